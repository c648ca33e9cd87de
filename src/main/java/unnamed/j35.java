/*
 * Draws the stock history's product card for one captured product; kind is stored, but m does not
 * read it.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

/** Merged composable lambda (composer, changed): kind 13 = the stock history's product card content (ProductPricingScreens kind 2). */
public final class j35 implements oe4<Object, Object, Object> {
    public final int kind;
    public final Product product;

    public j35(int kind, Product product) {
        this.kind = kind;
        this.product = product;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the two low bits equal 2: for example, changed 2
        // gives false and changed 3 gives true. A false result from V leads to Y instead of the
        // card.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            StockOverviewParts.productCard(product, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
