package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** R8-outlined helpers under one holder name: formatDate(millis, format) = format.format(new Date(millis)). */
public final class NavigationUtils {
    private NavigationUtils() {}

    public static String formatDate(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
