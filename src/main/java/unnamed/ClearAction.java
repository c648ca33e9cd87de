package unnamed;

/** A text field's change (kinds 2, 3, 4: threshold, unit, variant unit): the typed text becomes the state's. */
public final class ClearAction implements ae4 {
    public final q16 state;
    public final int kind;

    public ClearAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object p(Object text) {
        state.setValue(text);
        return h99.a;
    }
}
