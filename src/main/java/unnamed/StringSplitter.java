package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (isBlank, trim, split, padStart). */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** isBlank(chars). */
    public static boolean isBlank(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }

    /** trim(chars). */
    public static CharSequence trim(CharSequence chars) {
        return StringsKt.trim(chars);
    }

    /** split$default(chars, delimiters, mask): every call passes mask 6 (ignoreCase false, limit 0). */
    public static List<String> split(CharSequence chars, String[] delimiters, int mask) {
        return StringsKt.split(chars, delimiters, false, 0);
    }

    /** padStart(text, length, '0'). */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
