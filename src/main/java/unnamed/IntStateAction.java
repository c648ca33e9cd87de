package unnamed;

/** The payment section's quick picks (Function0): 2 / 3 = the instalment count (text) set to the option, 4 / 5 = the interval in days set to the option (selected / not selected button). */
public final class IntStateAction implements yd4 {
    public final int value;
    public final int kind;
    public final q16 state;

    public IntStateAction(int value, int kind, q16 state) {
        this.value = value;
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object b() {
        switch (kind) {
            case 2:
            case 3:
                state.setValue(String.valueOf(value));
                break;
            case 4:
            case 5:
                state.setValue(value);
                break;
            default:
                throw new IllegalStateException("IntStateAction: kind " + kind + " is not served");
        }
        return h99.a;
    }
}
