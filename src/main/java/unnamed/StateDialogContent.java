package unnamed;

/** The settings dialogs' slots over one state: kinds 0, 1 and 3 the "Batal" button that closes the dialog, kind 2 the server-mode dialog's port field. */
public final class StateDialogContent implements oe4 {
    public final q16 state;
    public final int kind;

    public StateDialogContent(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 2) {
                SettingsParts.stateField(this.state, "Port Server", composer, 0);
            } else {
                SettingsParts.dialogButton("Batal", new StateCloseAction(this.state, this.kind), composer, 0);
            }
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
