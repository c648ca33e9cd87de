package unnamed;

import android.content.SharedPreferences;

/**
 * A settings card's switch: the new value goes into the card's state and into its preference (kind 2 confirm before paying,
 * 4 hold transaction, 5 resto/cafe mode, 6 delivery note, 7 shift required, 8 variants, 9 serial numbers).
 */
public final class PreferenceToggle implements OneArgFunction {
    public final SharedPreferences preferences;
    public final StateHolder state;
    public final int kind;

    public PreferenceToggle(SharedPreferences preferences, StateHolder state, int kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        boolean enabled = ((Boolean) value).booleanValue();
        this.state.setValue(enabled);
        this.preferences.edit().putBoolean(key(this.kind), enabled).apply();
        return kotlin.Unit.INSTANCE;
    }

    static String key(int kind) {
        switch (kind) {
            case 2:
                return "is_payment_confirmation_enabled";
            case 4:
                return "is_hold_transaction_enabled";
            case 5:
                return "is_resto_cafe_enabled";
            case 6:
                return "delivery_note_enabled";
            case 8:
                return "is_variant_enabled";
            case 9:
                return "is_serial_tracking_enabled";
            default:
                return "is_shift_required";
        }
    }
}
