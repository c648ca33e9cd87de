/*
 * Runs the amount-mode quantity update as a suspend block. m passes the paid amount and the
 * pay-by-amount, variant, unit and quantity states, all captured at construction, to
 * CartItemEditorEffects.quantityForAmount, then returns h99.a.
 */
package unnamed;

/** The amount-mode effect (a suspend block as oe4): CartItemEditorEffects.quantityForAmount. */
public final class QuantityHandler implements oe4 {
    /**
     * A primitive copy taken when the block is built, so later changes to its source do not reach
     * this call.
     */
    public final double paidAmount;
    public final q16 payByAmount;
    public final q16 selectedVariant;
    public final q16 selectedUnit;
    public final q16 quantity;

    public QuantityHandler(double paidAmount, q16 payByAmount, q16 selectedVariant, q16 selectedUnit, q16 quantity,
            xq2 continuation) {
        this.paidAmount = paidAmount;
        this.payByAmount = payByAmount;
        this.selectedVariant = selectedVariant;
        this.selectedUnit = selectedUnit;
        this.quantity = quantity;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        CartItemEditorEffects.quantityForAmount(paidAmount, payByAmount, selectedVariant, selectedUnit, quantity);
        return h99.a;
    }
}
