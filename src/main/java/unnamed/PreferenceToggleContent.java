package unnamed;

import android.content.SharedPreferences;

/**
 * A switch card of the business settings list under ProductManagementScreen's name: the first commit's ModeHintContent of the
 * same kind (0 resto/cafe, 1 delivery note, 2 hold transaction, 3 confirm before paying, 4 shift required), over its state.
 */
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
        return new ModeHintContent(preferences, (StateHolder) state, kind).invoke(scope, composer, changed);
    }
}
