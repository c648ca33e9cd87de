package unnamed;

/** R8-merged click action with its captures; kind 12 (the cart line row's quantity button) puts the line into the state (the line being edited). */
public final class CapturedAction implements Callback {
    private final int kind;
    private final Object captured;
    private final StateHolder state;

    public CapturedAction(int kind, Object captured, StateHolder state) {
        this.kind = kind;
        this.captured = captured;
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        state.setValue(captured);
        return h99.a;
    }
}
