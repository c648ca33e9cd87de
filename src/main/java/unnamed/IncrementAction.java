/*
 * Adds one to a quantity in q16 state, checked against maxQuantity on every press, and keeps an
 * error state in step: set when refused, cleared on success.
 */
package unnamed;

/** The discount sheet's plus (Function0): one more, or "Stok tidak mencukupi" in the error when that passes maxQuantity. */
public final class IncrementAction implements Function0 {
    public final boolean allowDecimal;
    public final double maxQuantity;
    public final q16 quantity;
    public final q16 error;
    public final q16 quantityEdited;

    public IncrementAction(boolean allowDecimal, double maxQuantity, q16 quantity, q16 error, q16 quantityEdited) {
        this.allowDecimal = allowDecimal;
        this.maxQuantity = maxQuantity;
        this.quantity = quantity;
        this.error = error;
        this.quantityEdited = quantityEdited;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Same three-decimal rounding: 1.9996 + 1 scales to 2999.6, rounds to 3000, giving 3.0.
        double next = Math.round((((Number) quantity.getValue()).doubleValue() + 1.0) * 1000.0) / 1000.0;
        // On refusal quantity and quantityEdited keep their old values; only the message changes.
        if (next > maxQuantity) {
            error.setValue("Stok tidak mencukupi");
            return h99.a;
        }
        quantity.setValue(next);
        quantityEdited.setValue(Boolean.TRUE);
        // Clears a message left by an earlier refused press.
        error.setValue(null);
        return h99.a;
    }
}
