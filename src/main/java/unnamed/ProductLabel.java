/*
 * Adapts ContentRowsKt.productLabel to a three-argument callback: the constructor fixes the
 * selection flag, the click handler and the product, and each invoke draws the label with them.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

/** A product row's card content (ContentLambda case 7): ContentRowsKt.productLabel. */
public final class ProductLabel implements TriFunction {
    private final boolean selected;
    private final ae4 onClick;
    private final Product product;

    public ProductLabel(boolean selected, ae4 onClick, Product product) {
        this.selected = selected;
        this.onClick = onClick;
        this.product = product;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the incoming changed flags are ignored, and 0 is passed as the flags.
        ContentRowsKt.productLabel(selected, onClick, product, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
