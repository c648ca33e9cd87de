package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.toDoubleOrNull under the name the callers use. */
public final class DoubleParsers {
    private DoubleParsers() {
    }

    /** toDoubleOrNull(text): the number, or null when text is not one. */
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** parseOrNull(text): the same toDoubleOrNull under VariantSorter's name. */
    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
