package unnamed;

import java.util.Arrays;

/** R8-merged helpers: String.format over the first count arguments, then one replace ("%,d" with "," to "."). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String formatGrouped(Object[] args, int count, String format, String from, String to) {
        return String.format(format, Arrays.copyOf(args, count)).replace(from, to);
    }
}
