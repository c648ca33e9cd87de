package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (the JVM and number-conversion parts: replace, startsWith, toIntOrNull). */
public final class ij8 {
    private ij8() {
    }

    /** replace(text, oldValue, newValue). */
    public static String s(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean u(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(text). */
    public static Integer w(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
