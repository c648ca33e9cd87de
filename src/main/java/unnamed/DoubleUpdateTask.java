package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Write block of ProductVariantDao_Impl setting one REAL column of a variant, new
 * DoubleUpdateTask(value, kind, updatedAt, variantId): 13 updateStockAt / 14 updateStock (stock),
 * 15 updateMinStockAt (minStock), 16 updatePriceAt (price), 17 updatePurchasePriceAt
 * (purchasePrice); SQL of ProductVariantDao.kt with the schema's column names.
 */
public final class DoubleUpdateTask implements Function1<Object, kotlin.Unit> {
    public final double value;
    public final int kind;
    public final long updatedAt;
    public final long variantId;

    public DoubleUpdateTask(double value, int kind, long updatedAt, long variantId) {
        this.value = value;
        this.kind = kind;
        this.updatedAt = updatedAt;
        this.variantId = variantId;
    }

    @Override
    public kotlin.Unit invoke(Object connection) {
        return (kotlin.Unit) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 13:
            case 14:
                return VariantRows.execute(c, "UPDATE product_variants SET stock = ?, updatedAt = ? WHERE id = ?", value, updatedAt, variantId);
            case 15:
                return VariantRows.execute(c, "UPDATE product_variants SET minStock = ?, updatedAt = ? WHERE id = ?", value, updatedAt, variantId);
            case 16:
                return VariantRows.execute(c, "UPDATE product_variants SET price = ?, updatedAt = ? WHERE id = ?", value, updatedAt, variantId);
            case 17:
                return VariantRows.execute(c, "UPDATE product_variants SET purchasePrice = ?, updatedAt = ? WHERE id = ?", value, updatedAt, variantId);
            default:
                throw new IllegalStateException("DoubleUpdateTask: no query for kind " + kind);
        }
    }
}
