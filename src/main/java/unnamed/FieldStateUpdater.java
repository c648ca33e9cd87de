package unnamed;

/** A text field's onValueChange (kinds 22 table, 23 note): the typed text into the state. */
public final class FieldStateUpdater implements Function1 {
    public final MutableState state;
    public final int kind;

    public FieldStateUpdater(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object text) {
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
