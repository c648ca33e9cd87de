package unnamed;

/** A flag state's click (kinds the package lists use): 18 opens (true), 12 toggles, 13 closes (false). */
public final class ToggleStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public ToggleStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
