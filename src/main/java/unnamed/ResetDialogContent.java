/*
 * A composable lambda for a dialog's confirm button: m(composer, changed) draws a "Jadikan Server"
 * SettingsParts.dialogButton, or calls Y instead when composer.V returns false. The button's click
 * hands the stored context, port and show values to SettingsParts.startServer and returns h99.a.
 */
package unnamed;

import android.content.Context;

/** The server-mode dialog's confirm button (kind 23): this device becomes the server on the port typed. */
public final class ResetDialogContent implements oe4 {
    public final Object viewModel;
    public final Object context;
    public final Object port;
    public final Object show;
    public final int kind;

    public ResetDialogContent(Object viewModel, Object context, Object port, Object show, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.port = port;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            SettingsParts.dialogButton("Jadikan Server", () -> {
                // The fields are stored as Object and cast only on click, so a wrong type fails
                // then with a ClassCastException.
                SettingsParts.startServer((Context) this.context, (q16) this.port, (q16) this.show);
                return h99.a;
            }, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
