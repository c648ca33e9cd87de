package unnamed;

/** Sets the line's quantity (Function1 as ae4) and the discount again at unitPrice. */
public final class SetQuantityAction implements ae4 {
    public final double unitPrice;
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    public SetQuantityAction(double unitPrice, q16 quantity, q16 quantityEdited, q16 discountType, q16 discountValue,
            q16 discountAmount) {
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        double newQuantity = ((Number) value).doubleValue();
        quantity.setValue(newQuantity);
        quantityEdited.setValue(Boolean.TRUE);
        CartItemEditorParts.refreshDiscount(newQuantity, unitPrice, discountType, discountValue, discountAmount);
        return h99.a;
    }
}
