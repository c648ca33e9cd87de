/*
 * Static pass-through returning the Compose runtime's updateChangedFlags result for the given
 * flags word.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. */
public final class zaa {
    private zaa() {
    }

    public static int c(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
