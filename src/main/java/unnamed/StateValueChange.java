package unnamed;

/** The payment section's field handlers (Function1): 4 = the instalment count text (digits only), 5 = the interval in days (its digits as a number, null when empty). */
public final class StateValueChange implements ae4 {
    public final q16 state;
    public final int kind;

    public StateValueChange(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        switch (kind) {
            case 4:
                state.setValue(digits.toString());
                break;
            case 5:
                state.setValue(ij8.w(digits.toString()));
                break;
            default:
                throw new IllegalStateException("StateValueChange: kind " + kind + " is not served");
        }
        return h99.a;
    }
}
