package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (the __StringsKt part: contains, isBlank, split, trim ...). */
public final class bj8 {
    private bj8() {
    }

    /** firstOrNull(chars). */
    public static Character F(CharSequence chars) {
        return StringsKt.firstOrNull(chars);
    }

    /** isBlank(chars). */
    public static boolean L(CharSequence chars) {
        return StringsKt.isBlank(chars);
    }

    /** removePrefix(text, prefix). */
    public static String S(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split$default(chars, delimiters, mask): every call passes mask 6 (ignoreCase false, limit 0). */
    public static List<String> W(CharSequence chars, String[] delimiters, int mask) {
        return StringsKt.split(chars, delimiters, false, 0);
    }

    /** substringAfterLast(text, '/'): the last path segment of a request uri. */
    public static String b0(String text) {
        return StringsKt.substringAfterLast(text, '/', text);
    }

    /** substringBefore(text, delimiter). */
    public static String c0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(text, n), with the count first. */
    public static String f0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim(chars). */
    public static CharSequence h0(CharSequence chars) {
        return StringsKt.trim(chars);
    }

    /** trimEnd(text, c). */
    public static String i0(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    /** contains(chars, other, ignoreCase). */
    public static boolean z(CharSequence chars, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(chars, other, ignoreCase);
    }
}
