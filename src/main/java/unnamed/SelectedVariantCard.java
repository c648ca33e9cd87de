/*
 * A composable lambda that hands the captured variant, stock flag, available quantity, decimal
 * flag and the tier-price and selected-variant states to CartItemEditorParts.SelectedVariantBody.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** The picked variant's card: name, price (the tier price when held), free stock and "Ganti", which clears the pick. */
public final class SelectedVariantCard implements oe4 {
    public final ProductVariant variant;
    public final boolean trackStock;
    public final double available;
    public final boolean allowDecimal;
    public final q16 tierPrice;
    public final q16 selectedVariant;

    public SelectedVariantCard(ProductVariant variant, boolean trackStock, double available, boolean allowDecimal, q16 tierPrice, q16 selectedVariant) {
        this.variant = variant;
        this.trackStock = trackStock;
        this.available = available;
        this.allowDecimal = allowDecimal;
        this.tierPrice = tierPrice;
        this.selectedVariant = selectedVariant;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // The body is drawn only when c.V accepts bit 0 of changed together with (changed & 3) !=
        // 2; for example, changed 2 gives false as the second argument, and if V returns false,
        // c.Y() runs instead.
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            // Both q16 states are passed as state objects rather than as their current values.
            CartItemEditorParts.SelectedVariantBody(variant, trackStock, available, allowDecimal, tierPrice, selectedVariant, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
