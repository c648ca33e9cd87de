package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** A merged holder of Compose flag helpers; mergeFlags is RecomposeScopeImplKt.updateChangedFlags. */
public final class BitUtil {
    private BitUtil() {
    }

    /** updateChangedFlags(flags). */
    public static int mergeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
