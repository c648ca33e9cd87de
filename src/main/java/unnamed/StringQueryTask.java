package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Query block of ProductVariantDao_Impl taking one String, new StringQueryTask(value, kind):
 * 4 findBySku, 5 findByBarcode (SQL of ProductVariantDao.findByBarcode), 6 search (SQL of
 * ProductVariantDao.search, columns as the schema names them, rows as VariantWithProduct).
 */
public final class StringQueryTask<R> implements Function1<Object, R> {
    public final String value;
    public final int kind;

    public StringQueryTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object connection) {
        return (R) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 4:
                return VariantRows.firstVariant(c, "SELECT * FROM product_variants WHERE sku = ? LIMIT 1", value);
            case 5:
                return VariantRows.firstVariant(c, "SELECT * FROM product_variants WHERE barcode = ? LIMIT 1", value);
            case 6:
                return VariantRows.withProducts(c, VariantRows.WITH_PRODUCT + " WHERE pv.sku LIKE '%' || ?1 || '%' OR pv.barcode LIKE '%' || ?1 || '%' OR pv.variant1Value LIKE '%' || ?1 || '%' OR pv.variant2Value LIKE '%' || ?1 || '%' OR p.name LIKE '%' || ?1 || '%' ORDER BY p.name ASC, pv.sku ASC LIMIT 50", value);
            default:
                throw new IllegalStateException("StringQueryTask: no query for kind " + kind);
        }
    }
}
