package unnamed;

import kotlin.time.DurationJvmKt;

/** kotlin.time's durationAssertionsEnabled, read as an int (1 when enabled). */
public final class DurationChecks {
    public static final int level = DurationJvmKt.getDurationAssertionsEnabled() ? 1 : 0;

    private DurationChecks() {
    }
}
