/*
 * Mirrors each constant of Kotlin's DurationUnit enum with a single wrapper instance, computing
 * its java.util.concurrent.TimeUnit once at construction so callers read both forms as plain
 * fields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnitKt;

/**
 * Kotlin's kotlin.time.DurationUnit (an enum, so this wraps its constants); timeUnit is the
 * java.util.concurrent.TimeUnit the Kotlin constant maps to (toTimeUnit()).
 */
public final class DurationUnit {
    /**
     * Seven fixed instances, one per Kotlin unit; the private constructor allows no others, so
     * identity comparison between them works.
     */
    public static final DurationUnit NANOSECONDS = new DurationUnit(kotlin.time.DurationUnit.NANOSECONDS);
    public static final DurationUnit MICROSECONDS = new DurationUnit(kotlin.time.DurationUnit.MICROSECONDS);
    public static final DurationUnit MILLISECONDS = new DurationUnit(kotlin.time.DurationUnit.MILLISECONDS);
    public static final DurationUnit SECONDS = new DurationUnit(kotlin.time.DurationUnit.SECONDS);
    public static final DurationUnit MINUTES = new DurationUnit(kotlin.time.DurationUnit.MINUTES);
    public static final DurationUnit HOURS = new DurationUnit(kotlin.time.DurationUnit.HOURS);
    public static final DurationUnit DAYS = new DurationUnit(kotlin.time.DurationUnit.DAYS);

    public final kotlin.time.DurationUnit unit;
    public final TimeUnit timeUnit;

    private DurationUnit(kotlin.time.DurationUnit unit) {
        this.unit = unit;
        // Computed once here, e.g. MILLISECONDS maps to TimeUnit.MILLISECONDS.
        this.timeUnit = DurationUnitKt.toTimeUnit(unit);
    }
}
