// Stand-in for Room's TableInfo as the schema delegate builds and compares it: wraps Room's own.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    /**
     * Each column, foreign key and index must be this package's wrapper, since they are cast and
     * unwrapped, whereas Room's constructor takes its own Column, ForeignKey and Index objects
     * directly.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            roomColumns.put((String) column.getKey(), ((TableInfoColumn) column.getValue()).column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> roomForeignKeys = new LinkedHashSet<>();
        for (Object foreignKey : foreignKeys) {
            roomForeignKeys.add(((ForeignKey) foreignKey).foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new LinkedHashSet<>();
        for (Object index : indices) {
            roomIndices.add(((TableIndex) index).index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
    }

    TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
