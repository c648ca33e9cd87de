package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helper: Intrinsics.throwIllegalState(message), IllegalStateException with the message. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
