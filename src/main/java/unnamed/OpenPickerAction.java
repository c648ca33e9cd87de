/*
 * A no-argument click action that sets its boolean state to true so the picker opens.
 */
package unnamed;

/** The add button's click (kind 13): the picker's open flag becomes true. */
public final class OpenPickerAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public OpenPickerAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Both branches set the same value, so the result is true for any kind, not only 13.
        switch (kind) {
            case 13:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
