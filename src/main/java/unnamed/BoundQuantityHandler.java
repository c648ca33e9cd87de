package unnamed;

/** A quick amount of the decimal field (kind 11, Function1 as ae4): that quantity through setQuantity. */
public final class BoundQuantityHandler implements ae4 {
    public final int kind;
    public final ae4 setQuantity;
    public final q16 quantity;

    public BoundQuantityHandler(int kind, ae4 setQuantity, q16 quantity) {
        this.kind = kind;
        this.setQuantity = setQuantity;
        this.quantity = quantity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        setQuantity.invoke(((Number) value).doubleValue());
        return h99.a;
    }
}
