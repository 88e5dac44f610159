// Stand-in for Room's SupportSQLiteDatabase as the given query bodies call it: an adapter over Room's SQLiteConnection.
package unnamed;

import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SupportDatabase {
    public final SQLiteConnection connection;

    public SupportDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The database on the SQLite connection under one of Room's pooled connections. */
    public static SupportDatabase of(Object pooledConnection) {
        return new SupportDatabase(((RawConnectionAccessor) pooledConnection).getRawConnection());
    }

    /** Prepares sql with args bound to its parameters in order; the cursor steps through its rows. */
    public SupportCursor query(String sql, Object... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg == null) {
                    statement.bindNull(i + 1);
                } else if (arg instanceof String) {
                    statement.bindText(i + 1, (String) arg);
                } else if (arg instanceof Boolean) {
                    statement.bindBoolean(i + 1, (Boolean) arg);
                } else {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                }
            }
        } catch (RuntimeException e) {
            statement.close();
            throw e;
        }
        return new SupportCursor(statement);
    }
}
