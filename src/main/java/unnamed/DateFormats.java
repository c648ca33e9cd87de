package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/** format.format(Date()): the current time in the given format. */
public final class DateFormats {
    private DateFormats() {
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
