package unnamed;

import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarModelImpl;

import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;

/** material3's CalendarModel under its obfuscated name: b is its formatterCache, e the UTC zone id of CalendarModelImpl. */
public abstract class rt1 extends CalendarModel {
    public static final ZoneId e = CalendarModelImpl.Companion.getUtcTimeZoneId$material3_release();
    public final Map<String, Object> b;

    public rt1(Locale locale) {
        super(locale);
        this.b = getFormatterCache$material3_release();
    }
}
