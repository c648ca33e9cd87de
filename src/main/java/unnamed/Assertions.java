package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helpers over kotlin.jvm.internal.Intrinsics (Assertions is also an alignment lambda elsewhere; not declared here). */
public final class Assertions {
    private Assertions() {
    }

    /** IllegalArgumentException(message), a failed require. */
    public static void assertFalse(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** IllegalArgumentException(message). */
    public static void illegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** IllegalStateException(message), a failed check or error(). */
    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** IndexOutOfBoundsException(message). */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
