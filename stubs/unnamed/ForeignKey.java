// Stand-in for Room's TableInfo.ForeignKey as the schema delegate builds it.
package unnamed;

import androidx.room.util.TableInfo;
import java.util.List;

public final class ForeignKey {
    public final TableInfo.ForeignKey foreignKey;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
