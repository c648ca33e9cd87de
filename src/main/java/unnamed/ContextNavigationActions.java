package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * The cashier's scan button: starts a barcode scanner through the launcher (the ZXing scan intent, whose result extra
 * SCAN_RESULT KasirScreen's launcher reads); without a scanner app it says so.
 */
public final class ContextNavigationActions implements yd4, Function0 {
    public final Context context;
    public final wo5 launcher;
    public final int kind;

    public ContextNavigationActions(Context context, wo5 launcher, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    /** The product list's scan button: the launcher held by its WholesaleSettings. */
    public ContextNavigationActions(Context context, WholesaleSettings settings, int kind) {
        this(context, settings.launcher, kind);
    }

    @Override
    public Object invoke() {
        return b();
    }

    @Override
    public Object b() {
        try {
            launcher.launch(new Intent("com.google.zxing.client.android.SCAN"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Aplikasi pemindai tidak ditemukan", Toast.LENGTH_SHORT).show();
        }
        return h99.a;
    }
}
