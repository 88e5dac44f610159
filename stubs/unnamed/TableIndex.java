// Stand-in for Room's TableInfo.Index as the schema delegate builds it.
package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

public final class TableIndex {
    public final TableInfo.Index index;

    public TableIndex(String name, boolean unique, List columns, List orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}
