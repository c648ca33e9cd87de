package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** The stdlib throw helpers R8 merged into j (j is also an alignment lambda elsewhere; not declared here). */
public final class j {
    private j() {
    }

    /** Throws IllegalStateException(message). */
    public static void v(String message) {
        Intrinsics.throwIllegalState(message);
    }

    /** Throws IllegalArgumentException(message) (a failed require). */
    public static void r(String message) {
        Intrinsics.throwIllegalArgument(message);
    }

    /** Throws NoWhenBranchMatchedException (a when with no matching branch). */
    public static void d() {
        throw new NoWhenBranchMatchedException();
    }
}
