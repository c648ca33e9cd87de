package unnamed;

/** The discount card's description (kind 0, text) and active switch (kind 1, Boolean): the state takes the new value. */
public final class ToggleHandler implements ValueCallback {
    public final MutableState state;
    public final int kind;

    public ToggleHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
