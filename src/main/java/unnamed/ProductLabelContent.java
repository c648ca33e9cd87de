/*
 * Draws a product's name-and-category label through ComposeSwitchRows.productLabel whenever it is
 * called with a composer and change flags, using the product and category name fixed at
 * construction.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

/** A product row's label (kind 1): the product name and its category name. */
public final class ProductLabelContent implements oe4 {
    public final int kind;
    public final Product product;
    public final String categoryName;

    public ProductLabelContent(int kind, Product product, String categoryName) {
        this.kind = kind;
        this.product = product;
        this.categoryName = categoryName;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The check gets bit 0 of changed and whether bits 0–1 equal 2; when it fails, Y runs
        // instead and nothing is drawn.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            ComposeSwitchRows.productLabel(product, categoryName, composer, 0);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
