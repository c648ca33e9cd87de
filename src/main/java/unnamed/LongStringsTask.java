package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Query block of ProductVariantDao_Impl taking a product id and two option values, new
 * LongStringsTask(productId, variant1Value, variant2Value, kind): 2 findByProductAndOptions (the
 * variant, or null), 3 countByProductAndOptions. New SQL from the method names.
 */
public final class LongStringsTask<R> implements Function1<Object, R> {
    public final long productId;
    public final String variant1Value;
    public final String variant2Value;
    public final int kind;

    public LongStringsTask(long productId, String variant1Value, String variant2Value, int kind) {
        this.productId = productId;
        this.variant1Value = variant1Value;
        this.variant2Value = variant2Value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object connection) {
        return (R) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 2:
                return VariantRows.firstVariant(c, "SELECT * FROM product_variants WHERE productId = ? AND variant1Value = ? AND variant2Value IS ? LIMIT 1", productId, variant1Value, variant2Value);
            case 3:
                return VariantRows.count(c, "SELECT COUNT(*) FROM product_variants WHERE productId = ? AND variant1Value = ? AND variant2Value IS ?", productId, variant1Value, variant2Value);
            default:
                throw new IllegalStateException("LongStringsTask: no query for kind " + kind);
        }
    }
}
