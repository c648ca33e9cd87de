package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Query block of ProductVariantDao_Impl taking one long, new LongArgTask(arg, kind), run on the
 * connection the Room call hands it. Kinds: 21 getById, 22 deleteUnitsByProductId, 23
 * getByProductId, 24 findByIdWithProduct, 25 getByProductIdWithProduct, 26 observeByProductId,
 * 27 deleteUnitsByVariantIdOnly / 28 deleteUnitsByVariantId (the same statement), 29
 * countByProductId, 30 getTotalStockByProductId. SQL as ProductVariantDao.kt gives it where it has the method (its snake_case
 * columns and stock_units table written as the schema has them: camelCase, product_units), new
 * otherwise.
 */
public final class LongArgTask<R> implements Function1<Object, R> {
    public final long arg;
    public final int kind;

    public LongArgTask(long arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object connection) {
        return (R) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 21:
                return VariantRows.firstVariant(c, "SELECT * FROM product_variants WHERE id = ?", arg);
            case 22:
                return VariantRows.execute(c, "DELETE FROM product_units WHERE productId = ?", arg);
            case 23:
                return VariantRows.variants(c, "SELECT * FROM product_variants WHERE productId = ?", arg);
            case 24:
                return VariantRows.firstWithProduct(c, VariantRows.WITH_PRODUCT + " WHERE pv.id = ?", arg);
            case 25:
                return VariantRows.withProducts(c, VariantRows.WITH_PRODUCT + " WHERE pv.productId = ? ORDER BY pv.variant1Value, pv.variant2Value", arg);
            case 26:
                return VariantRows.variants(c, "SELECT * FROM product_variants WHERE productId = ? ORDER BY variant1Value, variant2Value", arg);
            case 27:
            case 28:
                return VariantRows.execute(c, "DELETE FROM product_units WHERE variantId = ?", arg);
            case 29:
                return VariantRows.count(c, "SELECT COUNT(*) FROM product_variants WHERE productId = ?", arg);
            case 30:
                return VariantRows.total(c, "SELECT SUM(stock) FROM product_variants WHERE productId = ?", arg);
            default:
                throw new IllegalStateException("LongArgTask: no query for kind " + kind);
        }
    }
}
