/*
 * Draws the dialog's "Putuskan" button. A tap calls the view model's disconnect, then sets the
 * show state to false so the dialog closes.
 */
package unnamed;

import android.content.Context;

/** The client PIN dialog's confirm button (kind 0): leaves the server (back to standalone) and closes the dialog. */
public final class ClientPinDialogConfirm implements oe4 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final q16 show;
    public final int kind;

    public ClientPinDialogConfirm(SettingsViewModel viewModel, Context context, q16 show, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // The button is drawn only when composer.V returns true; otherwise composer.Y runs
        // instead. With changed = 2 the second argument, (2 & 3) != 2, is false; with 0 or 1 it is
        // true.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            SettingsParts.dialogButton("Putuskan", () -> {
                this.viewModel.disconnect();
                this.show.setValue(Boolean.FALSE);
                return h99.a;
            }, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
