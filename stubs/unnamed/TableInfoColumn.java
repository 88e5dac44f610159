// Stand-in for Room's TableInfo.Column in the argument order the schema delegate uses; Room's column does the comparing.
package unnamed;

import androidx.room.util.TableInfo;

public final class TableInfoColumn {
    public final TableInfo.Column column;

    public TableInfoColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
