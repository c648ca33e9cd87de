package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** androidx.room.util.SQLiteStatementUtil as the compiled build named it: l = getColumnIndexOrThrow. */
public final class wfa {
    private wfa() {
    }

    public static int l(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
