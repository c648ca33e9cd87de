package unnamed;

import id.selberel.pos.data.entity.Product;

/** A product row's click (ContentLambda case 7): onClick gets the product. */
public final class ProductAction implements yd4 {
    private final ae4 onClick;
    private final Product product;

    public ProductAction(ae4 onClick, Product product, int kind) {
        this.onClick = onClick;
        this.product = product;
    }

    @Override
    public Object b() {
        onClick.p(product);
        return h99.a;
    }
}
