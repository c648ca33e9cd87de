package unnamed;

/**
 * A row of the bundle editor (BundleEditorKt): the product with its variant and unit, the unit's conversion, the
 * price of one in that unit, and the quantity in the bundle. The rows are kept in the back stack entry's saved state
 * as JSON ("bundle_rows"); a product, variant and unit appear at most once (key).
 */
public final class BundleItem extends BundleSelection {
    public final String productName;
    public final String variantName;
    public final String unitName;
    public final double conversion;
    public final double price;
    public final String sku;
    public final String imageUri;
    public final double quantity;

    public BundleItem(long productId, String productName, Long variantId, String variantName, Long unitId, String unitName,
            double conversion, double price, String sku, String imageUri, double quantity) {
        super(productId, variantId, unitId);
        this.productName = productName;
        this.variantName = variantName;
        this.unitName = unitName;
        this.conversion = conversion;
        this.price = price;
        this.sku = sku;
        this.imageUri = imageUri;
        this.quantity = quantity;
    }

    /** The same row with another quantity. */
    public BundleItem withQuantity(double quantity) {
        return new BundleItem(productId, productName, variantId, variantName, unitId, unitName, conversion, price, sku, imageUri, quantity);
    }

    /** Product, variant and unit: what makes a row unique in a bundle. */
    public String key() {
        return productId + ":" + variantId + ":" + unitId;
    }

    /** The product's name, then the variant's and the unit's ("Kaos - Merah (lusin)"). */
    public String displayName() {
        String name = productName;
        if (variantName != null) name = name + " - " + variantName;
        if (unitName != null) name = name + " (" + unitName + ")";
        return name;
    }
}
