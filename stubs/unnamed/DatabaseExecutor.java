// Stand-in for Room's execSQL helper as the schema delegate calls it.
package unnamed;

import androidx.sqlite.SQLite;

public final class DatabaseExecutor {
    private DatabaseExecutor() {
    }

    public static void execSQL(SupportDatabase database, String sql) {
        SQLite.execSQL(database.connection, sql);
    }
}
