/*
 * Captures every argument of one renderDiscountRow call so that m can repeat that call with a new
 * composer. Only changed is altered, by setting its lowest bit.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.BulkDiscountApplier;

/** DiscountRowRenderer.renderDiscountRow's restart block: the same call again with changed | 1. */
public final class DiscountRowRecompose implements oe4 {
    public final Product product;
    public final ProductUnit unit;
    public final double qty;
    public final boolean canEdit;
    public final Object modifier;
    public final Function0 onDismissRequest;
    public final Function2 onConfirm;
    public final boolean allowDiscount;
    public final BulkDiscountApplier.Result discountResult;
    /**
     * The changed bits of the captured call. For example, 6 is passed again as 7, and 7 stays 7.
     */
    public final int changed;

    public DiscountRowRecompose(Product product, ProductUnit unit, double qty, boolean canEdit, Object modifier, Function0 onDismissRequest,
            Function2 onConfirm, boolean allowDiscount, BulkDiscountApplier.Result discountResult, int changed) {
        this.product = product;
        this.unit = unit;
        this.qty = qty;
        this.canEdit = canEdit;
        this.modifier = modifier;
        this.onDismissRequest = onDismissRequest;
        this.onConfirm = onConfirm;
        this.allowDiscount = allowDiscount;
        this.discountResult = discountResult;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        // The second argument of m is not read. composer must be a Composer, or the cast throws
        // ClassCastException.
        DiscountRowRenderer.renderDiscountRow(product, unit, qty, canEdit, modifier, onDismissRequest, onConfirm, allowDiscount, discountResult,
                (Composer) composer, changed | 1);
        return h99.a;
    }
}
