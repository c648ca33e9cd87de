/*
 * Draws DiscountSheetParts.AddLineButton in the sheet's confirm slot from the limits, prices and
 * states it holds, so a tap checks the quantity and, if it is valid, calls onConfirm.
 */
package unnamed;

/** The discount sheet's confirm slot: DiscountSheetParts.AddLineButton, handing the line to onConfirm (a Function5). */
public final class DiscountInputContent implements oe4 {
    public final boolean allowDecimal;
    public final double maxQuantity;
    public final boolean priceEditable;
    public final double typedPrice;
    /**
     * When null, AddLineButton falls back to typedPrice if priceEditable and priceTyped are both
     * true, and to 0.0 otherwise. A non-null value is used as the price as it is.
     */
    public final Double amountUnitPrice;
    public final boolean priceTyped;
    public final Object onConfirm;
    public final q16 quantity;
    public final q16 error;
    public final q16 useAlternative;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;
    public final q16 note;

    public DiscountInputContent(boolean allowDecimal, double maxQuantity, boolean priceEditable, double typedPrice, Double amountUnitPrice,
            boolean priceTyped, Object onConfirm, q16 quantity, q16 error, q16 useAlternative, q16 discountType, q16 discountValue,
            q16 discountAmount, q16 note) {
        this.allowDecimal = allowDecimal;
        this.maxQuantity = maxQuantity;
        this.priceEditable = priceEditable;
        this.typedPrice = typedPrice;
        this.amountUnitPrice = amountUnitPrice;
        this.priceTyped = priceTyped;
        this.onConfirm = onConfirm;
        this.quantity = quantity;
        this.error = error;
        this.useAlternative = useAlternative;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
        this.note = note;
    }

    @Override
    public Object m(Object composer, Object changed) {
        zf4 c = (zf4) composer;
        // Two values from changed go to c.V: its low bit, and whether its two low bits differ from
        // 2. So changed 2 gives (0, false) and changed 3 gives (1, true).
        if (c.V(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            DiscountSheetParts.AddLineButton(allowDecimal, maxQuantity, priceEditable, typedPrice, amountUnitPrice, priceTyped, onConfirm,
                    quantity, error, discountAmount, note, c, 0, 0);
        } else {
            // When c.V returns false, only c.Y runs and no button is drawn on this pass.
            c.Y();
        }
        return h99.a;
    }
}
