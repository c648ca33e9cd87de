/*
 * Clamps a long into a range by handing it to Kotlin's coerceIn. For example, 15 with bounds 0 and
 * 10 gives 10.
 */
package unnamed;

/** kotlin.ranges.RangesKt (coerceIn on longs). */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
