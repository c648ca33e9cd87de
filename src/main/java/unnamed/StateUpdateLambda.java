package unnamed;

/** A change handler (Function1) that sets a state: 4 = the payment row's dropdown expanded flag. */
public final class StateUpdateLambda implements ae4 {
    public final q16 state;
    public final int kind;

    public StateUpdateLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object p(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("StateUpdateLambda: kind " + kind + " is not served");
        }
        state.setValue(value);
        return h99.a;
    }
}
