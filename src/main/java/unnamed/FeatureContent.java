package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.pos.util.FeatureManager;

/**
 * A settings card of the business settings list (kind 5), over the list's preferences: the switches of the settings the
 * cashier and the reports read and no other screen writes, "Varian" (is_variant_enabled) and "Serial Number / IMEI"
 * (is_serial_tracking_enabled). No file holds the rest of its body.
 */
public final class FeatureContent implements Function3 {
    public final FeatureManager manager;
    public final MutableState panel;
    public final Context context;
    public final NavController navigator;
    public final SharedPreferences preferences;
    public final int kind;

    public FeatureContent(FeatureManager manager, MutableState panel, Context context, NavController navigator,
                          SharedPreferences preferences, int kind) {
        this.manager = manager;
        this.panel = panel;
        this.context = context;
        this.navigator = navigator;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ProductManagementPartsKt.preferenceToggleRow("Varian", preferences, 8, (androidx.compose.runtime.Composer) composer, 0);
        ProductManagementPartsKt.preferenceToggleRow("Serial Number / IMEI", preferences, 9, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
