package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Product;
import kotlin.jvm.functions.Function2;

/** The suspend block a product card launches when the product becomes selected (kind 4: the stock-count card's details, keyed by product id in the map). */
public final class ProductCoroutineBlock implements Function2 {
    public final Product product;
    public final ac8 details;
    public final Context context;
    public final int kind;

    public ProductCoroutineBlock(Product product, ac8 details, Context context, kotlin.coroutines.Continuation continuation, int kind) {
        this.product = product;
        this.details = details;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
