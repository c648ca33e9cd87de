package unnamed;

/**
 * Task of CustomerDao_Impl.getCustomerDebtById (kind 0). Its query is not recovered from the first
 * commit (the method names of CustomerDao_Impl do not describe their queries), so it throws.
 */
public final class IdLookupTask implements ObjectFunction {
    public final long id;
    public final int kind;

    public IdLookupTask(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        throw new UnsupportedOperationException("IdLookupTask kind " + kind + ": query not recovered from the first commit");
    }
}
