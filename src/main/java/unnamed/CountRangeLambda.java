package unnamed;

/**
 * Merged Room query lambda of TransactionDao_Impl.getTopProductsInRange (Function1 as ae4). Not
 * served: the top-product result row's type is not established.
 */
public final class CountRangeLambda implements ae4<Object, Object> {
    public final int limit;
    public final long from;
    public final long to;

    public CountRangeLambda(int limit, long from, long to) {
        this.limit = limit;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object p(Object value) {
        throw new IllegalStateException("CountRangeLambda (getTopProductsInRange) is not served");
    }
}
