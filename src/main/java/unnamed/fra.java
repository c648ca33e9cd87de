package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** Merged holder; d(start, stop, fraction) is compose ui-util's lerp. */
public final class fra {
    private fra() {
    }

    public static float d(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** The report menu's cash-flow icon: Icons.Filled.Refresh (material-icons-core) as rr4. */
    public static rr4 c() {
        return new rr4(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
