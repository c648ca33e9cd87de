/*
 * Draws one of two server-dialog slots, chosen by kind, as a composable lambda that takes a
 * composer and changed flags. Kind 8 draws the server fields from the launcher and the client IP,
 * port and server name states. Any other kind draws a "Hubungkan" button whose tap calls
 * SettingsParts.connectServer with the view model and the same states plus targetDeviceId and
 * show.
 */
package unnamed;

import android.content.Context;

/** The server dialog's slots: kind 9 the "Hubungkan" button (connects as a client), kind 8 the fields and the QR scan. */
public final class ServerDialogContent implements oe4 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final wo5 launcher;
    public final q16 port;
    public final q16 clientIp;
    public final q16 serverName;
    public final q16 targetDeviceId;
    public final q16 show;
    public final int kind;

    /**
     * Leaves launcher null; only the kind-8 branch reads launcher, so this constructor suits the
     * button slot.
     */
    public ServerDialogContent(SettingsViewModel viewModel, Context context, q16 port, q16 clientIp, q16 serverName, q16 targetDeviceId,
                               q16 show, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = null;
        this.port = port;
        this.clientIp = clientIp;
        this.serverName = serverName;
        this.targetDeviceId = targetDeviceId;
        this.show = show;
        this.kind = kind;
    }

    /**
     * Leaves viewModel null; only the button branch reads viewModel, so this constructor suits the
     * kind-8 fields slot.
     */
    public ServerDialogContent(Context context, wo5 launcher, q16 show, q16 clientIp, q16 targetDeviceId, q16 port, q16 serverName, int kind) {
        this.viewModel = null;
        this.context = context;
        this.launcher = launcher;
        this.port = port;
        this.clientIp = clientIp;
        this.serverName = serverName;
        this.targetDeviceId = targetDeviceId;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // V decides from the changed bits whether to draw; for changed 2, (changed & 3) == 2 is
        // passed as false, and when V returns false the else branch calls Y instead of drawing.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 8) {
                SettingsParts.serverFields(this.launcher, this.clientIp, this.port, this.serverName, composer, 0);
            } else {
                SettingsParts.dialogButton("Hubungkan", () -> {
                    SettingsParts.connectServer(this.viewModel, this.clientIp, this.port, this.serverName, this.targetDeviceId, this.show);
                    return h99.a;
                }, composer, 0);
            }
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
