package unnamed;

/** A flag state's click (kinds of the two-picker row): 21 opens (true), 22 toggles, 23 closes (false). */
public final class StateFlagAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateFlagAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The same click over a state held as q16 (every state the app makes is both). */
    public StateFlagAction(q16 state, int kind) {
        this((MutableState) (Object) state, kind);
    }
}
