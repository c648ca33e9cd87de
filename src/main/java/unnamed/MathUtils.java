package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Kotlin's MathKt and RangesKt (roundToInt, coerceIn, coerceAtLeast). */
public final class MathUtils {
    private MathUtils() {
    }

    /** roundToInt(value). */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** coerceIn(value, min, max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(value, 0.0). */
    public static double coerceNonNegative(double value) {
        return RangesKt.coerceAtLeast(value, 0.0);
    }
}
