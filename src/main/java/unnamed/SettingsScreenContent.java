/*
 * Acts as a three-argument composable body in one of two modes, chosen by kind. With kind -1 it
 * passes the unwrapped scope, scroll state, context, cloud flag and seven states on to
 * SettingsParts.settingsContent. With any other kind it draws a single label chosen by held. The
 * second constructor fills the settings fields and forces kind to -1; the first leaves them unset,
 * so only the -1 path reads them.
 */
package unnamed;

/**
 * The held-order screen's first navigation button label (kind 20): "Transaksi Baru" after a plain hold, else "Kembali ke Kasir";
 * and the settings screen's Scaffold body (built with the screen's states, kind -1).
 */
public final class SettingsScreenContent implements TriFunction {
    public final boolean held;
    public final int kind;
    public androidx.compose.foundation.ScrollState scroll;
    public android.content.Context context;
    public boolean hasCloud;
    public q16[] states;

    public SettingsScreenContent(boolean held, int kind) {
        this.held = held;
        this.kind = kind;
    }

    public SettingsScreenContent(androidx.compose.foundation.ScrollState scroll, android.content.Context context, boolean hasCloud, q16 namaKota,
                                 q16 noTelepon, q16 footerNota, q16 clientConfig, q16 showClientPin, q16 showReset, q16 showServer) {
        this(false, -1);
        this.scroll = scroll;
        this.context = context;
        this.hasCloud = hasCloud;
        // The array order is fixed: settingsContent receives s[0] as namaKota through s[6] as
        // showServer.
        this.states = new q16[]{namaKota, noTelepon, footerNota, clientConfig, showClientPin, showReset, showServer};
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == -1) {
            q16[] s = this.states;
            SettingsParts.settingsContent(((EdgeInsetsBox) scope).real, this.scroll, this.context, this.hasCloud, s[0], s[1], s[2], s[3], s[4], s[5], s[6],
                    composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        // The label is drawn only when composer.V returns true, and composer.Y runs otherwise. V
        // gets bit 0 of changed and whether changed & 17 differs from 16. For example, changed 16
        // passes false as the second argument, while 17 or 0 pass true.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            mx8.b(this.held ? "Transaksi Baru" : "Kembali ke Kasir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
