package unnamed;

/** An R8-merged state setter (kinds 18 and 19 seen: the points screen's search query and its tab), as a ChangeHandler: puts the value into the state. */
public final class StateLambdas implements ChangeHandler {
    public final StateHolder state;
    public final int kind;

    public StateLambdas(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
