/*
 * Two static names for Room's getColumnIndexOrThrow, which finds a result column's index by its
 * name on a prepared statement.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** androidx.room.util.getColumnIndexOrThrow under two names. */
public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    /**
     * A name missing from the statement's columns makes Room throw rather than return -1.
     */
    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int find(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
