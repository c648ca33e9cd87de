package unnamed;

/**
 * A click action over one state (the compiled build's merged lambda class, by kind): kinds 17 and 18 open what the
 * state shows (the category picker, the add-product dialog: the state becomes true); kind 15 clears the exchange
 * banner's state (null).
 */
public final class ToggleAction implements yd4, Function0 {
    public final q16 state;
    public final int kind;

    public ToggleAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return b();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        state.setValue(kind == 15 ? null : Boolean.TRUE);
        return h99.a;
    }
}
