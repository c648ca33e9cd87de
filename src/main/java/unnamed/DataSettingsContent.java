/*
 * Holds the values the business settings list passes to its data card: three MutableState holders,
 * the Context, the NavController and the SharedPreferences. Its invoke ignores the scope, composer
 * and change flags it receives.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The data card of the business settings list. No file holds its body: it draws nothing. */
public final class DataSettingsContent implements Function3 {
    public final MutableState sectionState;
    public final MutableState sectionValue;
    public final Context context;
    public final NavController navigator;
    public final SharedPreferences preferences;
    public final MutableState sectionExtra;

    /**
     * Stores each argument as given, with no null checks.
     */
    public DataSettingsContent(MutableState sectionState, MutableState sectionValue, Context context, NavController navigator,
                               SharedPreferences preferences, MutableState sectionExtra) {
        this.sectionState = sectionState;
        this.sectionValue = sectionValue;
        this.context = context;
        this.navigator = navigator;
        this.preferences = preferences;
        this.sectionExtra = sectionExtra;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // No captured field is read here, so changing them has no visible effect on the card.
        return kotlin.Unit.INSTANCE;
    }
}
