package unnamed;

/**
 * A QuantityStepper chip's action (yd4): a haptic tick, then the stepper's callback with the chip's amount. Kind 0
 * is the long-press subtract (LongPress feedback), kind 1 the tap add (TextHandleMove feedback).
 */
public final class QuantityStepAction implements yd4 {
    public final ek4 haptic;
    public final ae4 onStep;
    public final double amount;
    public final int kind;

    public QuantityStepAction(ek4 haptic, ae4 onStep, double amount, int kind) {
        this.haptic = haptic;
        this.onStep = onStep;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object b() {
        CartBridge.performHaptic(this.haptic, this.kind == 0);
        this.onStep.p(Double.valueOf(this.amount));
        return h99.a;
    }
}
