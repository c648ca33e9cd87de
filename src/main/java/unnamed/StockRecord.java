package unnamed;

/** A stock record of a product (variant null for the product itself), as ComposeSwitchLambda case 2 counts them. */
public class StockRecord {
    public final long productId;
    public final Object variant;

    public StockRecord(long productId, Object variant) {
        this.productId = productId;
        this.variant = variant;
    }
}
