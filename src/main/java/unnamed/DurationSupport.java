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
}
