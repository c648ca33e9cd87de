package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Holder of androidx.compose.animation.core easings: linear = LinearEasing, STANDARD =
 * FastOutSlowInEasing (the Material standard curve, cubic (0.4, 0, 0.2, 1)).
 */
public final class Easings {
    public static final Easing linear = EasingKt.getLinearEasing();
    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
