package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings cards of the business settings list (by kind: 10, 11, 12), with the states each kind's constructor takes. */
public final class SettingsContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SettingsContent(Context context, NavController navigator, SharedPreferences preferences, MutableState dialogState, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = navigator;
        this.third = preferences;
        this.fourth = dialogState;
    }

    public SettingsContent(int kind, MutableState first, MutableState second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ProductManagementPartsKt.settingsTitle("Pengaturan " + kind, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
