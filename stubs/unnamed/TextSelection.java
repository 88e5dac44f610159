// Stand-in for Room's column lookup (SQLiteStatementUtil.getColumnIndexOrThrow) under the name the given query bodies call.
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

public final class TextSelection {
    private TextSelection() {
    }

    public static int getColumnIndex(SupportCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
