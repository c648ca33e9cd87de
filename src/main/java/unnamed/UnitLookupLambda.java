package unnamed;

/** A product row's unit choice (kotlin Function1): the chosen unit goes under the product id. */
public final class UnitLookupLambda implements Function1 {
    public final ProductMap map;
    public final long productId;

    public UnitLookupLambda(ProductMap map, long productId) {
        this.map = map;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object unit) {
        map.put(productId, unit);
        return kotlin.Unit.INSTANCE;
    }
}
