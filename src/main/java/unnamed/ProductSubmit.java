/*
 * When submit is pressed, builds one CartItem from the detail section's current state and passes
 * it to onPriceChange. The quantity text, the price field's text, and the selected unit and
 * variant are read at that moment; every other CartItem argument is a fixed value.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.model.CartItem;

import java.util.Collections;

/** ProductDetailSection's submit button: the chosen variant and unit, the typed quantity and price as one line, handed to onPriceChange. */
public final class ProductSubmit implements yd4 {
    public final Product product;
    public final ae4 onPriceChange;
    public final double baseQuantity;
    public final q16 quantityState;
    public final q16 priceState;
    public final q16 selectedVariant;
    public final q16 selectedUnit;

    public ProductSubmit(Product product, ae4 onPriceChange, double baseQuantity, q16 quantityState, q16 priceState, q16 selectedVariant, q16 selectedUnit) {
        this.product = product;
        this.onPriceChange = onPriceChange;
        this.baseQuantity = baseQuantity;
        this.quantityState = quantityState;
        this.priceState = priceState;
        this.selectedVariant = selectedVariant;
        this.selectedUnit = selectedUnit;
    }

    @Override
    public Object b() {
        // If the quantity text yields null, the item is sent with quantity 0.0.
        Double quantity = hj8.m((String) quantityState.getValue());
        // The price text is taken from the price state's value through its a.f fields and then
        // passed to yl4.f with "\\D".
        String priceText = ((zw8) priceState.getValue()).a.f;
        Double price = yl4.f("\\D", priceText, priceText, "");
        // The unit and variant are cast straight from their states, so each must hold a
        // ProductUnit or ProductVariant or null.
        onPriceChange.invoke(new CartItem(product, quantity != null ? quantity : 0.0, (ProductUnit) selectedUnit.getValue(), null,
                (ProductVariant) selectedVariant.getValue(), false, null, false, false, null, null, 1, false, null, "NONE", 0.0, 0.0,
                Collections.emptyList(), Collections.emptyList(), "", price, null, null, null, null, null, null));
        return h99.a;
    }
}
