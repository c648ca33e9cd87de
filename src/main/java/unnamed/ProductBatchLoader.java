package unnamed;

import id.selberel.pos.data.entity.Product;

/** A stock-count card's batch callback (product, scope, the count's services, its session id), as ProductCardContent builds it. */
public final class ProductBatchLoader implements Function2 {
    public final Product product;
    public final CoroutineScope scope;
    public final StockOpnameServices services;
    public final long sessionId;

    public ProductBatchLoader(Product product, CoroutineScope scope, StockOpnameServices services, long sessionId) {
        this.product = product;
        this.scope = scope;
        this.services = services;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return kotlin.Unit.INSTANCE;
    }
}
