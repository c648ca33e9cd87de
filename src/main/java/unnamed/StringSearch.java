/*
 * Exposes Kotlin's substring test to Java as one static method, with case sensitivity chosen by
 * the caller.
 */
package unnamed;

/** Kotlin's CharSequence.contains(other, ignoreCase). */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
