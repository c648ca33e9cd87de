package unnamed;

import id.selberel.pos.data.entity.Product;

/** ProductDetailSection's submit button. What it hands onPriceChange is not known (the section has no caller in the first commit), so it is not built. */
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
        throw new IllegalStateException("ProductSubmit is not built");
    }
}
