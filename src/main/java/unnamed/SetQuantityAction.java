package unnamed;

/**
 * The item editor's quantity setter under the name its caller (ProductCheckoutKt) builds: the first commit's
 * DiscountInputHandler kind 1 (the quantity, the edited flag, then the discount again at unitPrice).
 */
public final class SetQuantityAction extends DiscountInputHandler implements ae4<Object, Object> {
    public SetQuantityAction(double unitPrice, q16 quantity, q16 quantityEdited, q16 discountType, q16 discountValue, q16 discountAmount) {
        super(unitPrice, (MutableState) quantity, (MutableState) quantityEdited, (MutableState) discountType, (MutableState) discountValue,
                (MutableState) discountAmount);
    }

    @Override
    public Object p(Object quantity) {
        return invoke(((Number) quantity).doubleValue());
    }
}
