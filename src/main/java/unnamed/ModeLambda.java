package unnamed;

/**
 * The mode screen's (and the settings card's) "Server Mode" (kind 0) and "Client Mode" (kind 1): multi-cashier is a
 * licensed feature, so without a licence the device stays as it is and says so; with one, the mode's set-up dialog opens
 * (its flag state).
 */
public final class ModeLambda implements yd4, Function0 {
    public final boolean hasLicense;
    public final android.content.Context context;
    public final State mode;
    public final MutableState dialog;
    public final int kind;

    public ModeLambda(boolean hasLicense, android.content.Context context, State mode, MutableState dialog, int kind) {
        this.hasLicense = hasLicense;
        this.context = context;
        this.mode = mode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!hasLicense) {
            android.widget.Toast.makeText(context, "Multi Kasir butuh lisensi aktif", android.widget.Toast.LENGTH_SHORT).show();
            return kotlin.Unit.INSTANCE;
        }
        dialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b() {
        return invoke();
    }
}
