package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import id.selberel.pos.data.dao.CustomerTableRowsKt;

/**
 * Task of CustomerDao_Impl taking one id, chosen by kind. 26 (getCustomerById) and 29 (the flow of
 * observeCustomerById) read the customer with that id, or null. The queries of 24
 * (deleteCustomerDebts), 25 (updateCustomerStatus), 27 (getCustomerDebts) and 28
 * (deleteCustomerDebt, run as a read) are not recovered: they throw.
 */
public final class IdTask implements ObjectFunction {
    public final long id;
    public final int kind;

    public IdTask(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 26:
            case 29: {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM customers WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    return statement.step() ? CustomerTableRowsKt.readCustomer(statement) : null;
                } finally {
                    statement.close();
                }
            }
            default:
                throw new UnsupportedOperationException("IdTask kind " + kind + ": query not recovered from the first commit");
        }
    }
}
