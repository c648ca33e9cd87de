package unnamed;

/** An R8-merged click lambda of the action panel (kinds 12 and 13, "Bagikan SJ"): sets the state it holds to true. */
public final class StateCallback implements Function0 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateCallback(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
