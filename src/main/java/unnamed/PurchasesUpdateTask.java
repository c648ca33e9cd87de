package unnamed;

/**
 * Task of CustomerDao_Impl.updateCustomerPurchases (kind 5) and updateCustomerTransactions (kind 6),
 * (kind, updatedAt, customerId). Which totals each recomputes is not recovered from the first
 * commit, so both throw.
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
        throw new UnsupportedOperationException("PurchasesUpdateTask kind " + kind + ": query not recovered from the first commit");
    }
}
