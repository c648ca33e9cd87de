package unnamed;

/** A dialog's close action (kinds 10, 11, 12, 16): sets its open flag back to false. */
public class StateCloseAction implements yd4 {
    public final q16 state;
    public final int kind;

    public StateCloseAction(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        this.state.setValue(Boolean.FALSE);
        return h99.a;
    }
}
