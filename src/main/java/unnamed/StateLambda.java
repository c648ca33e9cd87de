package unnamed;

/** A text field's value change (kind 27, the customer form's credit limit; kind 22, the unit form's name): the new value goes into the state. */
public final class StateLambda implements ae4<Object, Object>, Lambda1 {
    public final q16 state;
    public final int kind;

    public StateLambda(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        state.setValue(value);
        return h99.a;
    }
}
