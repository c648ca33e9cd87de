/*
 * Filters each edit of the quantity field. The new text and the product go to
 * ProductDetailParts.quantityInput, and its result, not the raw text, becomes quantityState's
 * value.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;

/** ProductDetailSection's quantity field onValueChange (kind 7): keeps the text ProductDetailParts.quantityInput allows. */
public final class ProductStateCallback implements ae4 {
    public final int kind;
    public final Product product;
    public final q16 quantityState;

    public ProductStateCallback(int kind, Product product, q16 quantityState) {
        this.kind = kind;
        this.product = product;
        this.quantityState = quantityState;
    }

    @Override
    public Object p(Object text) {
        // A cast failure would occur if the callback were given anything but a String.
        quantityState.setValue(ProductDetailParts.quantityInput(product, (String) text));
        return h99.a;
    }
}
