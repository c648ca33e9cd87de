package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (trimEnd, isBlank) and string-template concatenation (see StringConcat). */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** before + first + between + second. */
    public static String joinNumbers(int first, int second, String before, String between) {
        return StringConcat.concat(before, first, between, second);
    }

    /** trimEnd(text, c). */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** isBlank(chars). */
    public static boolean isBlank(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }
}
