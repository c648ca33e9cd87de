package unnamed;

/**
 * Task of CustomerDao_Impl.updateCreditLimit (amount, points, updatedAt, customerId, kind 0). The
 * name and the arguments disagree (a credit limit with points), so the query is not recovered: it
 * throws.
 */
public final class LoyaltyUpdateTask implements ObjectFunction {
    public final double amount;
    public final long points;
    public final long updatedAt;
    public final long customerId;
    public final int kind;

    public LoyaltyUpdateTask(double amount, long points, long updatedAt, long customerId, int kind) {
        this.amount = amount;
        this.points = points;
        this.updatedAt = updatedAt;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        throw new UnsupportedOperationException("LoyaltyUpdateTask kind " + kind + ": query not recovered from the first commit");
    }
}
