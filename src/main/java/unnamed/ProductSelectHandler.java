package unnamed;

/** The "Combo" (kind 0) and "Beda Produk" (kind 1) promo types: the minimum purchase is cleared, and for kind 1 the second product too. */
public final class ProductSelectHandler implements Action {
    public final MutableState promoType;
    public final MutableState freeProduct;
    public final MutableState buyProduct2;
    public final MutableState minPurchase;
    public final int kind;

    public ProductSelectHandler(MutableState promoType, MutableState freeProduct, MutableState buyProduct2, MutableState minPurchase, int kind) {
        this.promoType = promoType;
        this.freeProduct = freeProduct;
        this.buyProduct2 = buyProduct2;
        this.minPurchase = minPurchase;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        promoType.setValue(kind == 0 ? "COMBO_PRODUCT" : "DIFFERENT_PRODUCT");
        if (kind == 1) {
            buyProduct2.setValue(null);
        }
        minPurchase.setValue("");
        return UnitValue.INSTANCE;
    }
}
