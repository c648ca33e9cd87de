package unnamed;

import id.selberel.pos.data.entity.Product;

/** A product row's click (kinds 0 and 1): the product becomes the state's selected product. */
public final class ProductItemAction implements Function0 {
    public final Product product;
    public final MutableState state;
    public final int kind;

    public ProductItemAction(Product product, MutableState state, int kind) {
        this.product = product;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(product);
        return kotlin.Unit.INSTANCE;
    }
}
