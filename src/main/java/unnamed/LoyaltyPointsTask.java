package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Points update task of CustomerDao_Impl (value, updatedAt, customerId). Kind 2
 * (adjustLoyaltyPoints) adds value to the customer's loyaltyPoints. Kind 1 (updateCustomerDebt,
 * whose long "amount" is not a debt column's type) is not recovered: it throws.
 */
public final class LoyaltyPointsTask implements ObjectFunction {
    public final long value;
    public final long updatedAt;
    public final long customerId;
    public final int kind;

    public LoyaltyPointsTask(long value, long updatedAt, long customerId, int kind) {
        this.value = value;
        this.updatedAt = updatedAt;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 2) {
            throw new UnsupportedOperationException("LoyaltyPointsTask kind " + kind + ": query not recovered from the first commit");
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE customers SET loyaltyPoints = loyaltyPoints + ?, updatedAt = ? WHERE id = ?");
        try {
            statement.bindLong(1, value);
            statement.bindLong(2, updatedAt);
            statement.bindLong(3, customerId);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
