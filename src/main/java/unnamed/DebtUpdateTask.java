package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Debt update task of CustomerDao_Impl (amount, kind, updatedAt, customerId). Kind 0
 * (addCustomerDebt) adds amount to the customer's currentDebt. Kind 1 (updateCustomerBalance: add
 * or set is not established) is not recovered: it throws.
 */
public final class DebtUpdateTask implements ObjectFunction {
    public final double amount;
    public final int kind;
    public final long updatedAt;
    public final long customerId;

    public DebtUpdateTask(double amount, int kind, long updatedAt, long customerId) {
        this.amount = amount;
        this.kind = kind;
        this.updatedAt = updatedAt;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 0) {
            throw new UnsupportedOperationException("DebtUpdateTask kind " + kind + ": query not recovered from the first commit");
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE customers SET currentDebt = currentDebt + ?, updatedAt = ? WHERE id = ?");
        try {
            statement.bindDouble(1, amount);
            statement.bindLong(2, updatedAt);
            statement.bindLong(3, customerId);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
