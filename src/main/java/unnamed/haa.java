package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt: a(value) = coerceAtLeast(value, 0.0). */
public final class haa {
    private haa() {}

    public static double a(double value) {
        return RangesKt.coerceAtLeast(value, 0.0);
    }

    /** coerceIn(value, min, max) for an Int. */
    public static int f(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
