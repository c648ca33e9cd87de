/*
 * Composes one stock product row as a composable lambda: the product, its no-variant-stock flag,
 * record count and variant counts are fixed at construction and passed unchanged to
 * ComposeSwitchRows.productRow on each call of m.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

/** A stock product row's body: the product name, its record count and variant count. */
public final class ProductRowContent implements oe4 {
    public final Product product;
    public final boolean noVariantStock;
    public final int records;
    public final VariantCountMap variantCounts;

    public ProductRowContent(Product product, boolean noVariantStock, int records, VariantCountMap variantCounts) {
        this.product = product;
        this.noVariantStock = noVariantStock;
        this.records = records;
        this.variantCounts = variantCounts;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // V gets changed's low bit and whether its two low bits differ from 2; for example,
        // changed 2 gives 0 and false. The row is composed only when V returns true; otherwise Y
        // runs instead.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            ComposeSwitchRows.productRow(product, noVariantStock, records, variantCounts, composer, 0);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
