package unnamed;

/** ProductDetailContent's checkbox (ae4, kind 1): reports (checked, quantity) to the row's callback, at least 1. */
public final class QuantityChangeWrapper implements ae4 {
    public final double quantity;
    public final int kind;
    public final oe4 onQuantityChange;

    public QuantityChangeWrapper(double quantity, int kind, oe4 onQuantityChange) {
        this.quantity = quantity;
        this.kind = kind;
        this.onQuantityChange = onQuantityChange;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object checked) {
        onQuantityChange.invoke((Boolean) checked, quantity > 0.0 ? quantity : 1.0);
        return h99.a;
    }
}
