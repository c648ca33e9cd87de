package unnamed;

/** The "Min. Belanja" promo type (kind 1): no product is bought for it, so the bought product and its quantity are cleared. */
public final class MinPurchaseHandler implements Action {
    public final MutableState promoType;
    public final MutableState buyProduct;
    public final MutableState buyQuantity;
    public final int kind;

    public MinPurchaseHandler(MutableState promoType, MutableState buyProduct, MutableState buyQuantity, int kind) {
        this.promoType = promoType;
        this.buyProduct = buyProduct;
        this.buyQuantity = buyQuantity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        promoType.setValue("MIN_PURCHASE");
        buyProduct.setValue(null);
        buyQuantity.setValue("");
        return UnitValue.INSTANCE;
    }
}
