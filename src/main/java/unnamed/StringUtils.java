package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (isBlank, trim, trimEnd, contains, split, replace, padStart, take, firstOrNull). */
public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank(chars). */
    public static boolean isBlank(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }

    /** trim(chars). */
    public static CharSequence trim(CharSequence chars) {
        return StringsKt.trim(chars);
    }

    /** trimEnd(text, c). */
    public static String trimEndChar(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** contains(chars, other, ignoreCase). */
    public static boolean contains(CharSequence chars, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(chars, other, ignoreCase);
    }

    /** split$default(chars, delimiters, mask): every call passes mask 6 (ignoreCase false, limit 0). */
    public static List<String> split(CharSequence chars, String[] delimiters, int mask) {
        return StringsKt.split(chars, delimiters, false, 0);
    }

    /** replace(text, oldChar, newChar). */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** padStart(text, length, '0'). */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** take(text, n). */
    public static String firstChars(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** firstOrNull(chars). */
    public static Character firstChar(CharSequence chars) {
        return StringsKt.firstOrNull(chars);
    }
}
