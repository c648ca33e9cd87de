/*
 * Steps a quantity state down by one for the discount sheet. It computes the next value and, only
 * when that stays at or above the minimum, writes it, marks the quantity as edited and clears the
 * error.
 */
package unnamed;

/** The discount sheet's minus (kind 4, Function0): one less, never below 1 (0.001 with decimals); clears the error. */
public final class DecrementAction implements Function0 {
    public final boolean allowDecimal;
    public final q16 quantity;
    public final q16 quantityEdited;
    public final q16 error;
    public final int kind;

    public DecrementAction(boolean allowDecimal, q16 quantity, q16 quantityEdited, q16 error, int kind) {
        this.allowDecimal = allowDecimal;
        this.quantity = quantity;
        this.quantityEdited = quantityEdited;
        this.error = error;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        double minimum = allowDecimal ? 0.001 : 1.0;
        // Rounding to three decimals drops float drift: 2.3 gives 1.3 rather than
        // 1.2999999999999998.
        double next = Math.round((((Number) quantity.getValue()).doubleValue() - 1.0) * 1000.0) / 1000.0;
        // Without decimals, 1.0 gives 0.0, so nothing changes.
        if (next < minimum) {
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        error.setValue(null);
        return h99.a;
    }
}
