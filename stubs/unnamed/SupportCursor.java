// Stand-in for Room's cursor over a prepared statement (SQLiteStatement) as the given query bodies read it.
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class SupportCursor {
    public final SQLiteStatement statement;

    public SupportCursor(SQLiteStatement statement) {
        this.statement = statement;
    }

    public boolean moveToNext() {
        return statement.step();
    }

    public boolean isNull(int column) {
        return statement.isNull(column);
    }

    public long getLong(int column) {
        return statement.getLong(column);
    }

    public String getString(int column) {
        return statement.getText(column);
    }

    public void close() {
        statement.close();
    }
}
