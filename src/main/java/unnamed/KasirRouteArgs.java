package unnamed;

import android.os.Bundle;

/** Reads the cashier routes' arguments, which come as text or numbers depending on the route's argument types. */
final class KasirRouteArgs {
    private KasirRouteArgs() {
    }

    static String text(Bundle arguments, String key) {
        Object value = arguments != null ? arguments.get(key) : null;
        return value != null ? value.toString() : null;
    }

    /** A positive id, or null when the argument is missing, empty or not above 0 (the routes pass -1 or 0 for none). */
    static Long id(Bundle arguments, String key) {
        Object value = arguments != null ? arguments.get(key) : null;
        long id;
        if (value instanceof Number) {
            id = ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                id = Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        return id > 0 ? id : null;
    }
}
