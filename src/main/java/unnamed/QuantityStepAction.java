package unnamed;

/**
 * A QuantityStepper chip's action (yd4): a haptic tick, then the stepper's callback with the chip's amount. Kind 0
 * is the long-press subtract (LongPress feedback), kind 1 the tap add (TextHandleMove feedback). Kinds 2 and 3 are
 * ProductStockContent's number dialog buttons: one step down to the minimum (2) or up to the maximum (3), the text
 * rebuilt from the value (3.0 as "3", others "%.2f" trimmed) and the error cleared.
 */
public final class QuantityStepAction implements yd4 {
    public final ek4 haptic;
    public final ae4 onStep;
    public final double amount;
    public final int kind;
    public final double limit;
    public final q16 quantityState;
    public final q16 textState;
    public final q16 errorState;
    public final q16 messageState;

    public QuantityStepAction(ek4 haptic, ae4 onStep, double amount, int kind) {
        this.haptic = haptic;
        this.onStep = onStep;
        this.amount = amount;
        this.kind = kind;
        this.limit = 0.0;
        this.quantityState = null;
        this.textState = null;
        this.errorState = null;
        this.messageState = null;
    }

    public QuantityStepAction(double step, double limit, q16 quantityState, q16 textState, q16 errorState, q16 messageState, int kind) {
        this.haptic = null;
        this.onStep = null;
        this.amount = step;
        this.limit = limit;
        this.quantityState = quantityState;
        this.textState = textState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (this.kind == 2 || this.kind == 3) {
            java.math.BigDecimal current = java.math.BigDecimal.valueOf(((Number) this.quantityState.getValue()).doubleValue());
            java.math.BigDecimal step = java.math.BigDecimal.valueOf(this.amount);
            double next = (this.kind == 2 ? current.subtract(step) : current.add(step)).doubleValue();
            next = this.kind == 2 ? Math.max(next, this.limit) : Math.min(next, this.limit);
            this.quantityState.setValue(Double.valueOf(next));
            this.textState.setValue(text(next));
            this.errorState.setValue(Boolean.FALSE);
            this.messageState.setValue(null);
            return h99.a;
        }
        CartBridge.performHaptic(this.haptic, this.kind == 0);
        this.onStep.p(Double.valueOf(this.amount));
        return h99.a;
    }

    /** The number dialog's text of a value: a whole value without a fraction, others "%.2f" without trailing zeros. */
    public static String text(double value) {
        return value % 1.0 == 0.0 ? String.valueOf((int) value)
                : bj8.i0(bj8.i0(r72.q(new Object[]{Double.valueOf(value)}, 1, "%.2f", ",", "."), '0'), '.');
    }
}
