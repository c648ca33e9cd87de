package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** The stdlib throw helpers R8 merged into j; new j(10) is the Arrangement.spacedBy alignment lambda. */
public final class j {
    private j() {
    }

    /** The alignment lambda of Arrangement.spacedBy (spacedBy$1; new j(10)): the third argument of kt/SpacedArrangement, which does not read it. */
    public j(int id) {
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
