package unnamed;

import id.selberel.pos.data.entity.Product;

/** A product row's click (kind 0): hands the product to the list's onClick. */
public final class ProductSelectAction implements Function0 {
    public final kotlin.jvm.functions.Function1 onClick;
    public final Product product;
    public final int kind;

    public ProductSelectAction(kotlin.jvm.functions.Function1 onClick, Product product, int kind) {
        this.onClick = onClick;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(product);
        return kotlin.Unit.INSTANCE;
    }
}
