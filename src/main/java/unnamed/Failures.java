package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throw helper: Intrinsics.throwIllegalState(message), IllegalStateException with the message. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** The exception a dead Firebase encoder throws for its value (R8 kept only the throw). */
    public static RuntimeException of(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    /** Same as of(value). */
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
