package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Query block of ProductVariantDao_Impl taking a String and a long, new StringLongTask(sku,
 * excludeId, kind): 13 existsBySkuExcluding, which the _Impl types ProductVariant? (the variant
 * holding that sku other than excludeId, or null; ProductVariantDao.kt has it as an EXISTS).
 */
public final class StringLongTask<R> implements Function1<Object, R> {
    public final String value;
    public final long id;
    public final int kind;

    public StringLongTask(String value, long id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object connection) {
        return (R) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 13:
                return VariantRows.firstVariant(c, "SELECT * FROM product_variants WHERE sku = ? AND id != ? LIMIT 1", value, id);
            default:
                throw new IllegalStateException("StringLongTask: no query for kind " + kind);
        }
    }
}
