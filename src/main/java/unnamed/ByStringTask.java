package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import id.selberel.pos.data.dao.CustomerTableRowsKt;

/**
 * Query task of CustomerDao_Impl taking one String, chosen by kind: the customer with that name
 * (7, getCustomerByName), code (8, getCustomerByCode) or phone (9, findCustomerByPhone), or null.
 * Runs on the connection DatabaseCalls.perform passes.
 */
public final class ByStringTask implements ObjectFunction {
    public final String value;
    public final int kind;

    public ByStringTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        String sql;
        switch (kind) {
            case 7:
                sql = "SELECT * FROM customers WHERE name = ? LIMIT 1";
                break;
            case 8:
                sql = "SELECT * FROM customers WHERE code = ? LIMIT 1";
                break;
            case 9:
                sql = "SELECT * FROM customers WHERE phone = ? LIMIT 1";
                break;
            default:
                throw new IllegalStateException("ByStringTask: no query for kind " + kind);
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindText(1, value);
            return statement.step() ? CustomerTableRowsKt.readCustomer(statement) : null;
        } finally {
            statement.close();
        }
    }
}
