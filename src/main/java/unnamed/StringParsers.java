/*
 * Static Java-callable wrappers over Kotlin string functions for replacing, prefix tests, equality
 * and number parsing. Several methods are identical pairs under different names: replace and
 * replaceSeparators, equals and equalsText, and toLongOrNull and parseNumber. A change to one of a
 * pair does not reach its twin.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (replace, startsWith, equals, toIntOrNull, toLongOrNull). */
public final class StringParsers {
    private StringParsers() {
    }

    /** replace(text, oldValue, newValue). */
    public static String replace(String text, String oldValue, String newValue) {
        // The false argument makes matching case-sensitive, and every occurrence of oldValue is
        // replaced, not only the first.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(text, oldValue, newValue). */
    public static String replaceSeparators(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** equals(text, other, ignoreCase). */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** equals(text, other, ignoreCase). */
    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** toIntOrNull(text). */
    public static Integer toIntOrNull(String text) {
        // Returns null instead of throwing when the text is not a valid int, for example "12a" or
        // a number beyond Int range.
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(text). */
    public static Long toLongOrNull(String text) {
        // Wider than toIntOrNull: "9999999999" parses here but gives null there.
        return StringsKt.toLongOrNull(text);
    }

    /** toLongOrNull(text). */
    public static Long parseNumber(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
