/*
 * Thin static wrappers around Kotlin's string checks and its == equality, callable from Java
 * without the Kotlin facade names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Kotlin's StringsKt (isBlank, trim, contains) and Intrinsics.areEqual. */
public final class StringChecks {
    private StringChecks() {
    }

    /** isBlank(chars). */
    public static boolean isBlank(CharSequence chars) {
        // Both trim and isBlank treat any whitespace character as blank.
        return StringsKt.isBlank(chars);
    }

    /** trim(chars). */
    public static CharSequence trim(CharSequence chars) {
        return StringsKt.trim(chars);
    }

    /** contains(chars, other, ignoreCase). */
    public static boolean contains(CharSequence chars, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(chars, other, ignoreCase);
    }

    /** Intrinsics.areEqual(value, expected) (Kotlin's ==). */
    public static boolean matchesSale(Object value, Object expected) {
        // Null-safe: true when both are null, otherwise the result of value.equals(expected).
        return Intrinsics.areEqual(value, expected);
    }
}
