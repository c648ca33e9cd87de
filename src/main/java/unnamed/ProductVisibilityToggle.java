package unnamed;

import id.selberel.pos.data.entity.Product;

/** A stock-count card's switch (kind 1): invoke(on) stores the new value in the shared toggle state. */
public final class ProductVisibilityToggle implements Function1 {
    public final Product product;
    public final MutableState state;
    public final int kind;

    public ProductVisibilityToggle(Product product, MutableState state, int kind) {
        this.product = product;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
