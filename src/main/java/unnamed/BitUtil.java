/*
 * Gives one Compose flag helper eight static names. Each name passes its argument to
 * RecomposeScopeImplKt.updateChangedFlags and returns that result, so callers using any of the
 * names get identical results.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A merged holder of Compose flag helpers; mergeFlags and the other names here are all
 * RecomposeScopeImplKt.updateChangedFlags.
 */
public final class BitUtil {
    /**
     * The class holds only static forwarders, and the private constructor means it is never
     * instantiated.
     */
    private BitUtil() {
    }

    /** updateChangedFlags(flags). */
    public static int mergeFlags(int flags) {
        // The flags pass through untouched here, and any rewriting of the changed bits happens
        // inside the library call. That keeps the forwarders interchangeable.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int adjust(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int bit(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int bits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int pack(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags). */
    public static int text(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
