/*
 * Handles a confirmed quantity from the dialog. It stores the number and marks the quantity as
 * edited. It then recomputes the line price from the selected variant, unit, secondary-price flag
 * and tier price, and passes that price to CartItemEditorParts.refreshDiscount. Last, it closes
 * the dialog.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;

/** The quantity dialog's confirm (Function1 as ae4): the typed quantity, the discount again at the line's price, the dialog closed. */
public final class QuantityDialogConfirm implements ae4 {
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 discountType;
    public final q16 selectedUnit;
    public final q16 selectedVariant;
    public final q16 useSecondaryPrice;
    public final q16 tierPrice;
    public final q16 discountValue;
    public final q16 discountAmount;
    public final q16 dialogOpen;

    public QuantityDialogConfirm(q16 quantity, q16 quantityEdited, q16 discountType, q16 selectedUnit, q16 selectedVariant,
            q16 useSecondaryPrice, q16 tierPrice, q16 discountValue, q16 discountAmount, q16 dialogOpen) {
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.discountType = discountType;
        this.selectedUnit = selectedUnit;
        this.selectedVariant = selectedVariant;
        this.useSecondaryPrice = useSecondaryPrice;
        this.tierPrice = tierPrice;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.dialogOpen = dialogOpen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p(Object value) {
        // value must be a Number, such as 2.5; anything else throws ClassCastException.
        double newQuantity = ((Number) value).doubleValue();
        quantity.setValue(newQuantity);
        quantityEdited.setValue(Boolean.TRUE);
        ProductVariant variant = (ProductVariant) selectedVariant.getValue();
        // With no variant selected the discount state is left as it was, but the quantity is still
        // stored and the dialog still closes.
        if (variant != null) {
            // The secondary price is used only when the holder holds Boolean.TRUE, so a null reads
            // as false. The tier price goes to linePrice as it is, which may be null.
            double price = CartItemEditorParts.linePrice(variant, (ProductUnit) selectedUnit.getValue(),
                    Boolean.TRUE.equals(useSecondaryPrice.getValue()), (Double) tierPrice.getValue());
            // The new quantity is passed directly rather than read back from its holder.
            CartItemEditorParts.refreshDiscount(newQuantity, price, discountType, discountValue, discountAmount);
        }
        dialogOpen.setValue(Boolean.FALSE);
        return h99.a;
    }
}
