package unnamed;

import java.util.Arrays;

import kotlin.text.StringsKt;

/** String.format(format, *args) followed by Kotlin's replace(oldValue, newValue). */
public final class NumberFormats {
    private NumberFormats() {
    }

    /** String.format(format, args[0 until count]).replace(oldValue, newValue). */
    public static String format(Object[] args, int count, String format, String oldValue, String newValue) {
        return StringsKt.replace(String.format(format, Arrays.copyOf(args, count)), oldValue, newValue, false);
    }
}
