package unnamed;

import id.selberel.pos.data.entity.Product;

import java.util.HashMap;
import java.util.Map;

/** The product tile's stock callback (kind 0): the tile's new stock for the product goes into the stock map state. */
public final class ProductItemCallback implements Function1 {
    public final Product product;
    public final MutableState state;
    public final int kind;

    public ProductItemCallback(Product product, MutableState state, int kind) {
        this.product = product;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object stock) {
        Map map = new HashMap((Map) state.getValue());
        map.put(product.getId(), stock);
        state.setValue(map);
        return kotlin.Unit.INSTANCE;
    }
}
