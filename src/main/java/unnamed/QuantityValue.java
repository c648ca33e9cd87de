package unnamed;

/** A quantity kept in a product map (the value ComposeItemContent kind 2 sums per product). */
public final class QuantityValue {
    public final double quantity;

    public QuantityValue(double quantity) {
        this.quantity = quantity;
    }
}
