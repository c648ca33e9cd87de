package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Totals update task of CustomerDao_Impl (kind, updatedAt, customerId). No amount is passed, so the
 * total is recomputed from transactions by the rule of the first commit's stats query
 * (DaoQueryTask kinds 8/9/17: rows whose type is NULL or 'SALE'): kind 5 (updateCustomerPurchases)
 * sets totalPurchases to their SUM(totalAmount), kind 6 (updateCustomerTransactions) sets
 * totalTransactions to their count; both set updatedAt.
 */
public final class PurchasesUpdateTask implements ObjectFunction {
    public final int kind;
    public final long updatedAt;
    public final long customerId;

    public PurchasesUpdateTask(int kind, long updatedAt, long customerId) {
        this.kind = kind;
        this.updatedAt = updatedAt;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(Object connection) {
        String sql;
        switch (kind) {
            case 5:
                sql = "UPDATE customers SET totalPurchases = (SELECT COALESCE(SUM(t.totalAmount), 0.0) FROM transactions t"
                        + " WHERE t.customerId = customers.id AND (t.type IS NULL OR t.type = 'SALE')), updatedAt = ? WHERE id = ?";
                break;
            case 6:
                sql = "UPDATE customers SET totalTransactions = (SELECT COUNT(*) FROM transactions t"
                        + " WHERE t.customerId = customers.id AND (t.type IS NULL OR t.type = 'SALE')), updatedAt = ? WHERE id = ?";
                break;
            default:
                throw new IllegalStateException("PurchasesUpdateTask: no query for kind " + kind);
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            statement.bindLong(1, updatedAt);
            statement.bindLong(2, customerId);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
