package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helpers over kotlin.jvm.internal.Intrinsics; new Assertions(10) is the Arrangement.spacedBy alignment lambda. */
public final class Assertions {
    private Assertions() {
    }

    /** The alignment lambda of Arrangement.spacedBy (spacedBy$1; new Assertions(10)): the third argument of kt/SpacedArrangement, which does not read it. */
    public Assertions(int id) {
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
