package unnamed;

import java.util.Arrays;

/** R8-outlined formatting: formatPrefixed(format, args, count, prefix) = prefix + String.format(format, args). */
public final class FormatUtils {
    private FormatUtils() {}

    public static String formatPrefixed(String format, Object[] args, int count, String prefix) {
        return prefix.concat(String.format(format, Arrays.copyOf(args, count)));
    }
}
