package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helper: Intrinsics.throwIllegalArgument(message), IllegalArgumentException with the message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    public static void illegalArgument(String message) {
        Intrinsics.throwIllegalArgument(message);
    }
}
