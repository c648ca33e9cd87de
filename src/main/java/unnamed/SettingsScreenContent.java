package unnamed;

/** The held-order screen's first navigation button label (kind 20): "Transaksi Baru" after a plain hold, else "Kembali ke Kasir". */
public final class SettingsScreenContent implements TriFunction {
    public final boolean held;
    public final int kind;

    public SettingsScreenContent(boolean held, int kind) {
        this.held = held;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            mx8.b(this.held ? "Transaksi Baru" : "Kembali ke Kasir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
