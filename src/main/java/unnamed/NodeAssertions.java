package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helper: Intrinsics.throwIllegalState(message), IllegalStateException with the message. */
public final class NodeAssertions {
    private NodeAssertions() {
    }

    public static void checkFailed(String message) {
        Intrinsics.throwIllegalState(message);
    }
}
