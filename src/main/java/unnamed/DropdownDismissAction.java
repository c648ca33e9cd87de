/*
 * A no-argument callback that writes a Boolean into a shared MutableState: false for kind 9, true
 * for any other kind.
 */
package unnamed;

/** A dropdown's dismiss (kind 9): its open flag becomes false. */
public final class DropdownDismissAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public DropdownDismissAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 9:
                state.setValue(Boolean.FALSE);
                break;
            // Every other kind sets the flag to true.
            default:
                state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
