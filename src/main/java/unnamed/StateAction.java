package unnamed;

/**
 * The discount sheet's switches (Function0): 3 / 4 = the normal / alternative price chosen, 5 = quantity mode, 6 / 10 / 11 =
 * the quantity, discount or note dialog opened, 12 = the note dialog closed; 13 = the van settlement's confirmation opened; the payment section's type options (as yd4):
 * 14 / 15 / 16 = FULL_PAYMENT / PARTIAL_PAYMENT / FULL_CREDIT chosen.
 */
public final class StateAction implements Function0, yd4, BooleanSupplier {
    public final q16 state;
    public final int kind;

    public StateAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 3:
            case 5:
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
            case 6:
            case 10:
            case 11:
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue(PaymentMode.FULL_PAYMENT);
                break;
            case 15:
                state.setValue(PaymentMode.PARTIAL_PAYMENT);
                break;
            case 16:
                state.setValue(PaymentMode.FULL_CREDIT);
                break;
            default:
                throw new IllegalStateException("StateAction: kind " + kind + " is not served");
        }
        return h99.a;
    }

    @Override
    public Object b() {
        return invoke();
    }
}
