/*
 * Static wrappers over Kotlin's Intrinsics helpers that throw argument, state or null-pointer
 * exceptions, or compare two objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Checks over kotlin.jvm.internal.Intrinsics. */
public final class Checks {
    private Checks() {
    }

    /** IllegalArgumentException(message), a failed require. */
    public static void fail(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** areEqual(first, second). */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /** IllegalStateException(message) unless the condition holds. */
    public static void checkState(String message, boolean condition) {
        // The message comes first and the condition second, the reverse of Kotlin's
        // check(condition).
        if (!condition) {
            Intrinsics.throwIllegalState(message);
        }
    }

    /** java.lang.NullPointerException(message). */
    public static void e(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
