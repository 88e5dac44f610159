// Stand-in for Room's TableInfo.read: reads a table's layout from the open database.
package unnamed;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(SupportDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database.connection, tableName));
    }
}
