/*
 * Adds one to a quantity kept in q16 state, refusing the step when stock is tracked and the result
 * would pass maxQuantity; on success it marks the quantity edited and has
 * CartItemEditorParts.refreshDiscount recompute the discount.
 */
package unnamed;

/** The stepper's plus (Function0 as yd4): one more, not past maxQuantity when stock is tracked, then the discount again. */
public final class IncreaseQuantityAction implements yd4 {
    public final boolean allowDecimal;
    public final boolean trackStock;
    public final double maxQuantity;
    public final double unitPrice;
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 discountType;
    public final q16 discountValue;
    public final q16 discountAmount;

    public IncreaseQuantityAction(boolean allowDecimal, boolean trackStock, double maxQuantity, double unitPrice, q16 quantity,
            q16 quantityEdited, q16 discountType, q16 discountValue, q16 discountAmount) {
        this.allowDecimal = allowDecimal;
        this.trackStock = trackStock;
        this.maxQuantity = maxQuantity;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.discountType = discountType;
        this.discountValue = discountValue;
        this.discountAmount = discountAmount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        // Rounds to three decimals so steps on a fractional quantity don't drift: 2.4996 + 1
        // scales to 3499.6, rounds to 3500, giving 3.5.
        double next = Math.round((((Number) quantity.getValue()).doubleValue() + 1.0) * 1000.0) / 1000.0;
        // Refused, not clamped: with maxQuantity 5 and quantity 4.5, next is 5.5 and nothing
        // changes. Without trackStock there is no upper bound.
        if (trackStock && next > maxQuantity) {
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        // Gets next directly rather than rereading the state, after quantity has been written, so
        // both carry the same value.
        CartItemEditorParts.refreshDiscount(next, unitPrice, discountType, discountValue, discountAmount);
        return h99.a;
    }
}
