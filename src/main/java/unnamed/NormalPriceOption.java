/*
 * Shows the normal-price choice with the stored price, marked selected unless the shared holder's
 * value is Boolean.TRUE.
 */
package unnamed;

/** The normal-price choice (kind 8): "Harga Normal" and the price. */
public final class NormalPriceOption implements oe4 {
    public final double normalPrice;
    public final q16 useSecondaryPrice;
    public final int kind;

    public NormalPriceOption(double normalPrice, q16 useSecondaryPrice, int kind) {
        this.normalPrice = normalPrice;
        this.useSecondaryPrice = useSecondaryPrice;
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // Passes bit 0 of changed and whether its low two bits differ from 2, so changed = 2 gives
        // (0, false) and changed = 3 gives (1, true).
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.PriceOption("Harga Normal", normalPrice, !Boolean.TRUE.equals(useSecondaryPrice.getValue()), c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
