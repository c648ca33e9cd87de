package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Write block of ProductVariantDao_Impl.update, new VariantUpdateTask(sku, barcode, variant1Type,
 * variant1Value, variant2Type, variant2Value, price, purchasePrice, creditPrice, minStock, photo,
 * productId, id): ProductVariantDao.update's statement (matched on id and productId; stock,
 * isActive and updatedAt untouched), with creditPrice where the interface has stock, as the
 * _Impl passes it.
 */
public final class VariantUpdateTask implements Function1<Object, kotlin.Unit> {
    public final String sku;
    public final String barcode;
    public final String variant1Type;
    public final String variant1Value;
    public final String variant2Type;
    public final String variant2Value;
    public final double price;
    public final double purchasePrice;
    public final Double creditPrice;
    public final Double minStock;
    public final String photo;
    public final long productId;
    public final long id;

    public VariantUpdateTask(String sku, String barcode, String variant1Type, String variant1Value, String variant2Type,
            String variant2Value, double price, double purchasePrice, Double creditPrice, Double minStock, String photo,
            long productId, long id) {
        this.sku = sku;
        this.barcode = barcode;
        this.variant1Type = variant1Type;
        this.variant1Value = variant1Value;
        this.variant2Type = variant2Type;
        this.variant2Value = variant2Value;
        this.price = price;
        this.purchasePrice = purchasePrice;
        this.creditPrice = creditPrice;
        this.minStock = minStock;
        this.photo = photo;
        this.productId = productId;
        this.id = id;
    }

    @Override
    public kotlin.Unit invoke(Object connection) {
        return (kotlin.Unit) VariantRows.execute(connection, "UPDATE product_variants SET sku = ?, barcode = ?, variant1Type = ?, variant1Value = ?, variant2Type = ?, variant2Value = ?, price = ?, purchasePrice = ?, creditPrice = ?, minStock = ?, photo = ? WHERE id = ? AND productId = ?",
                sku, barcode, variant1Type, variant1Value, variant2Type, variant2Value, price, purchasePrice, creditPrice,
                minStock, photo, id, productId);
    }
}
