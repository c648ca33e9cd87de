package unnamed;

/**
 * The payment section's effect (LaunchedEffect keyed on whether an amount is paid now), kind 2: once something is
 * paid, "Hutang Penuh" is no longer offered, so a full-credit choice becomes a partial payment.
 */
public final class BooleanStateEffect implements oe4 {
    public final boolean flag;
    public final q16 state;
    public final int kind;

    public BooleanStateEffect(boolean flag, q16 state, Object completion, int kind) {
        this.flag = flag;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object m(Object scope, Object continuation) {
        switch (kind) {
            case 2:
                if (flag && state.getValue() == PaymentMode.FULL_CREDIT) {
                    state.setValue(PaymentMode.PARTIAL_PAYMENT);
                }
                return h99.a;
            default:
                throw new IllegalStateException("BooleanStateEffect: kind " + kind + " is not served");
        }
    }
}
