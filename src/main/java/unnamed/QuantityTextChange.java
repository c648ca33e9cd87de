package unnamed;

/**
 * ProductStockContent's number dialog field (ae4, kind 1): keeps the typed text, and takes it as the value when it reads
 * as a number within [minimum, maximum]; otherwise flags the error, with "Min: "/"Maks: " and the limit as the message
 * (none while the field is empty).
 */
public final class QuantityTextChange implements ae4 {
    public final double minimum;
    public final double maximum;
    public final q16 textState;
    public final q16 errorState;
    public final q16 messageState;
    public final q16 quantityState;
    public final int kind;

    public QuantityTextChange(double minimum, double maximum, q16 textState, q16 errorState, q16 messageState, q16 quantityState, int kind) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.textState = textState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.quantityState = quantityState;
        this.kind = kind;
    }

    @Override
    public Object p(Object input) {
        String text = (String) input;
        this.textState.setValue(text);
        Double value;
        try {
            value = text.trim().isEmpty() ? null : Double.valueOf(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            value = null;
        }
        String message = null;
        if (value == null || value.isNaN()) {
            message = text.trim().isEmpty() ? null : "Angka tidak valid";
        } else if (value < this.minimum) {
            message = "Min: " + QuantityStepAction.text(this.minimum);
        } else if (value > this.maximum) {
            message = "Maks: " + QuantityStepAction.text(this.maximum);
        } else {
            this.quantityState.setValue(value);
            this.errorState.setValue(Boolean.FALSE);
            this.messageState.setValue(null);
            return h99.a;
        }
        this.errorState.setValue(Boolean.TRUE);
        this.messageState.setValue(message);
        return h99.a;
    }
}
