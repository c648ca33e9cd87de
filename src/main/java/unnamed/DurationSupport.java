package unnamed;

import kotlin.time.DurationKt;

/** Kotlin's kotlin.time.DurationKt (raw Duration values as longs). */
public final class DurationSupport {
    private DurationSupport() {
    }

    /**
     * durationOfMillis(millis), reached through toDuration(millis, MILLISECONDS): the callers pass
     * only amounts beyond the nanosecond range, which toDuration stores in milliseconds too.
     */
    public static long fromMillis(long millis) {
        return DurationKt.toDuration(millis, kotlin.time.DurationUnit.MILLISECONDS);
    }

    /**
     * Sum of two millisecond amounts of raw Duration values, saturating at Long.MIN_VALUE /
     * Long.MAX_VALUE on overflow (what Duration.plus needs before it clamps to the infinite range;
     * the stdlib's own helper is internal).
     */
    public static long addMillis(long first, long second) {
        long sum = first + second;
        if (((first ^ sum) & (second ^ sum)) < 0) {
            return first < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return sum;
    }
}
