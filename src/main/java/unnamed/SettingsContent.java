package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings cards of the business settings list (by kind: 10, 11, 12), with the states each kind's constructor takes. No file
 * holds their bodies; nothing else in the list reads the dialog, confirm and extra-section states or the second preferences,
 * and kind 10's others are the resto switch's state and what the feature and data cards take. Nothing settles what they
 * show: they draw nothing.
 */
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
        return kotlin.Unit.INSTANCE;
    }
}
