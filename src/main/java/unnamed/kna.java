/*
 * Calls material3's private CalendarModelImpl.Companion.getCachedDateTimeFormatter by reflection,
 * passing the pattern, locale and caller's cache map.
 */
package unnamed;

import androidx.compose.material3.internal.CalendarModelImpl;

import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

/** CalendarModelImpl.Companion's getCachedDateTimeFormatter(pattern, locale, cache) (private in the library, reached by reflection). */
public final class kna {
    private kna() {
    }

    public static DateTimeFormatter b(String pattern, Locale locale, Map<String, Object> cache) {
        try {
            // Looked up on every call; the parameter classes must match the declared signature
            // exactly.
            Method method = CalendarModelImpl.Companion.class.getDeclaredMethod("getCachedDateTimeFormatter", String.class, Locale.class, Map.class);
            method.setAccessible(true);
            return (DateTimeFormatter) method.invoke(CalendarModelImpl.Companion, pattern, locale, cache);
        } catch (ReflectiveOperationException e) {
            // Lookup failures and exceptions thrown inside the method surface as
            // IllegalStateException with the cause.
            throw new IllegalStateException(e);
        }
    }
}
