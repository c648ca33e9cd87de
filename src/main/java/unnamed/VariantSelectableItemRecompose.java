/*
 * Holds the exact arguments of one VariantSelectableItem call so that call can be run again later
 * with a new composer.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

/** VariantSelectableItem's restart block: the same call again with changed | 1. */
public final class VariantSelectableItemRecompose implements oe4 {
    public final ProductVariant variant;
    public final ae4 onSelect;
    public final boolean showDetail;
    public final boolean trackStock;
    public final double availableStock;
    public final boolean decimalStock;
    public final int changed;

    public VariantSelectableItemRecompose(ProductVariant variant, ae4 onSelect, boolean showDetail, boolean trackStock,
            double availableStock, boolean decimalStock, int changed) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.showDetail = showDetail;
        this.trackStock = trackStock;
        this.availableStock = availableStock;
        this.decimalStock = decimalStock;
        this.changed = changed;
    }

    /**
     * The second argument is not used; the stored changed is sent with bit 0 set, so a stored 6
     * goes as 7 and a stored 7 stays 7.
     */
    @Override
    public Object m(Object composer, Object ignored) {
        ProductCheckoutKt.VariantSelectableItem(variant, onSelect, showDetail, trackStock, availableStock, decimalStock,
                (zf4) composer, changed | 1);
        return h99.a;
    }
}
