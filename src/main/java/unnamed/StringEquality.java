/*
 * Gives Java callers one static entry to Kotlin's string equality, with case sensitivity chosen
 * per call.
 */
package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.equals(String, String, ignoreCase). */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
