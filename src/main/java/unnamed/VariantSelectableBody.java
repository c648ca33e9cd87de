/*
 * Draws one selectable variant row by passing every stored value to
 * CartItemEditorParts.VariantRow, or calls the composer's Y when its V check returns false.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** VariantSelectableItem's row content: name, price and, when tracked, the free stock. */
public final class VariantSelectableBody implements oe4 {
    public final boolean trackStock;
    public final double availableStock;
    public final boolean showDetail;
    public final ProductVariant variant;
    public final boolean enabled;
    public final boolean decimalStock;

    public VariantSelectableBody(boolean trackStock, double availableStock, boolean showDetail, ProductVariant variant, boolean enabled, boolean decimalStock) {
        this.trackStock = trackStock;
        this.availableStock = availableStock;
        this.showDetail = showDetail;
        this.variant = variant;
        this.enabled = enabled;
        this.decimalStock = decimalStock;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // V gets bit 0 of changed and whether the low two bits differ from 2; changed 2 gives V(0,
        // false), while changed 3 gives V(1, true).
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            CartItemEditorParts.VariantRow(variant, trackStock, availableStock, showDetail, enabled, decimalStock, c, 0);
        } else {
            c.Y();
        }
        return h99.a;
    }
}
