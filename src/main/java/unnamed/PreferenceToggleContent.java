package unnamed;

import android.content.SharedPreferences;

/** A settings card of the business settings list (by kind): a switch over its state, kind 1 saved as delivery_note_enabled. */
public final class PreferenceToggleContent implements Function3 {
    public final SharedPreferences preferences;
    public final MutableState state;
    public final int kind;

    public PreferenceToggleContent(SharedPreferences preferences, MutableState state, int kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String title = kind == 1 ? "Surat Jalan" : "Pengaturan " + kind;
        ProductManagementPartsKt.preferenceToggleRow(title, kind == 1 ? "delivery_note_enabled" : null, preferences, state,
                (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
