package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

/** Merged holder; d(start, stop, fraction) is compose ui-util's lerp. */
public final class fra {
    private fra() {
    }

    public static float d(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
