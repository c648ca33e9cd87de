/*
 * Static forwarders to Kotlin's StringsKt for Java callers.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (isBlank, trim). */
public final class TextChecks {
    private TextChecks() {
    }

    /** isBlank(chars). */
    public static boolean isBlank(CharSequence chars) {
        // Empty or all-whitespace input counts as blank.
        return StringsKt.isBlank(chars);
    }

    /** trim(chars). */
    public static CharSequence trim(CharSequence chars) {
        return StringsKt.trim(chars);
    }
}
