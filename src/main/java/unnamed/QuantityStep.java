package unnamed;

import id.selberel.pos.data.entity.Product;

/** ProductDetailSection's step buttons: kind 0 one less, kind 1 one more (ProductDetailParts.stepQuantity on the quantity text). */
public final class QuantityStep implements yd4 {
    public final Product product;
    public final q16 quantityState;
    public final int kind;

    public QuantityStep(Product product, q16 quantityState, int kind) {
        this.product = product;
        this.quantityState = quantityState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        quantityState.setValue(ProductDetailParts.stepQuantity((String) quantityState.getValue(), kind == 0 ? -1 : 1));
        return h99.a;
    }
}
