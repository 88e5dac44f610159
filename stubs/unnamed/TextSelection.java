// Stand-in for Compose's Updater under the name MainTabContent uses, and for Room's column lookup
// (SQLiteStatementUtil.getColumnIndexOrThrow) under the name the given query bodies call.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

public final class TextSelection {
    private TextSelection() {
    }

    public static void applySetter(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void refreshHash(Composer composer) {
        Updater.updateKeyHash(composer);
    }

    public static int getColumnIndex(SupportCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
