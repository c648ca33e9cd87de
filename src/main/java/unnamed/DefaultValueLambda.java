package unnamed;

/** A product row's quantity change (kotlin Function2): (quantity, unused) puts the quantity under the product id, null removes it. */
public final class DefaultValueLambda implements Function2<Object, Object, Object> {
    public final ProductMap map;
    public final long productId;

    public DefaultValueLambda(ProductMap map, long productId) {
        this.map = map;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object quantity, Object unused) {
        if (quantity == null) {
            map.remove(productId);
        } else {
            map.put(productId, quantity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
