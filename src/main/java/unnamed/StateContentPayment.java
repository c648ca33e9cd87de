package unnamed;

/** The payment section's field trailing contents (StateContent(q16, kind)): 14 = clear the instalment count (to ""), 15 = clear the interval in days (to null). */
public final class StateContentPayment implements oe4 {
    public final q16 state;
    public final int kind;

    public StateContentPayment(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        switch (kind) {
            case 14:
                PaymentSectionPartsKt.ClearFieldButton(state, "", (androidx.compose.runtime.Composer) composer, 0);
                return h99.a;
            case 15:
                PaymentSectionPartsKt.ClearFieldButton(state, null, (androidx.compose.runtime.Composer) composer, 0);
                return h99.a;
            default:
                throw new IllegalStateException("StateContentPayment: kind " + kind + " is not served");
        }
    }
}
