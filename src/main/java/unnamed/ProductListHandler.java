/*
 * Sets the promo form's states for the same-product promo when invoked; all six states come in at
 * construction, and one call writes four of them.
 */
package unnamed;

/** The "Produk Sama" promo type: the free product is the bought one; the second product and the minimum purchase are cleared. */
public final class ProductListHandler implements Action {
    public final MutableState promoType;
    public final MutableState freeProduct;
    public final MutableState buyProduct;
    public final MutableState buyProduct2;
    public final MutableState buyQuantity;
    public final MutableState minPurchase;

    public ProductListHandler(MutableState promoType, MutableState freeProduct, MutableState buyProduct, MutableState buyProduct2,
                              MutableState buyQuantity, MutableState minPurchase) {
        this.promoType = promoType;
        this.freeProduct = freeProduct;
        this.buyProduct = buyProduct;
        this.buyProduct2 = buyProduct2;
        this.buyQuantity = buyQuantity;
        this.minPurchase = minPurchase;
    }

    @Override
    public Object invoke() {
        promoType.setValue("SAME_PRODUCT");
        // This copies the bought product's value at the moment of the call, so a later change to
        // buyProduct does not carry over to freeProduct.
        freeProduct.setValue(buyProduct.getValue());
        buyProduct2.setValue(null);
        minPurchase.setValue("");
        return UnitValue.INSTANCE;
    }
}
