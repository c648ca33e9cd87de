package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt: a(value) = coerceAtLeast(value, 0.0). */
public final class haa {
    private haa() {}

    public static double a(double value) {
        return RangesKt.coerceAtLeast(value, 0.0);
    }
}
