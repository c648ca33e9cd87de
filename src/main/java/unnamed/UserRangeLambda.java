package unnamed;

/**
 * Merged Room query lambda of TransactionDao_Impl.observeCashierSalesInRange (Function1 as ae4).
 * Not served: the cashier-sales result row's type is not established.
 */
public final class UserRangeLambda implements ae4<Object, Object> {
    public final long from;
    public final long to;
    public final long id;
    public final Long filterId;

    public UserRangeLambda(long from, long to, long id, Long filterId) {
        this.from = from;
        this.to = to;
        this.id = id;
        this.filterId = filterId;
    }

    @Override
    public Object p(Object value) {
        throw new IllegalStateException("UserRangeLambda (observeCashierSalesInRange) is not served");
    }
}
