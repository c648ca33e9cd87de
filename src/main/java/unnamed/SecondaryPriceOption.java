/*
 * A composable lambda that draws the credit-price option through CartItemEditorParts.PriceOption,
 * marked selected when the useSecondaryPrice state holds TRUE.
 */
package unnamed;

/** The credit-price choice (kind 14): "Harga Kredit" and the price. */
public final class SecondaryPriceOption implements oe4 {
    public final int kind;
    public final Double secondaryPrice;
    public final q16 useSecondaryPrice;

    public SecondaryPriceOption(int kind, Double secondaryPrice, q16 useSecondaryPrice) {
        this.kind = kind;
        this.secondaryPrice = secondaryPrice;
        this.useSecondaryPrice = useSecondaryPrice;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The second V argument is (changed & 3) != 2, so changed 2 gives false and 1 or 3 gives
        // true; when V returns false, Y runs instead.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // A null or non-Boolean state value counts as unselected, because Boolean.TRUE.equals
            // is false for it.
            CartItemEditorParts.PriceOption("Harga Kredit", secondaryPrice, Boolean.TRUE.equals(useSecondaryPrice.getValue()), c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
