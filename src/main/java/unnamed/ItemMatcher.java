package unnamed;

/** The value a matching suspend predicate (MultiActionContinuation tag 18) compares by identity; no member of it is used. */
public class ItemMatcher implements ae4 {
    public final int kind;
    public final id.selberel.pos.data.entity.Product product;

    public ItemMatcher() {
        this(0, null);
    }

    /** Kind 24: a cart line of this product (the serial picker replaces the product's lines). */
    public ItemMatcher(int kind, id.selberel.pos.data.entity.Product product) {
        this.kind = kind;
        this.product = product;
    }

    @Override
    public Object p(Object item) {
        return ((id.selberel.pos.data.model.CartItem) item).getProduct().getId() == product.getId();
    }
}
