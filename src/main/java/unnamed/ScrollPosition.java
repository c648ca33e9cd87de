/*
 * Wraps a foundation ScrollState and exposes its current and maximum offsets as Number objects
 * that query the state on every read.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

/** foundation's ScrollState as ComparisonCheck and ProductBatchContent read it: value and maxValue as live numbers. */
public class ScrollPosition {
    public final ScrollState state;
    public final Number value;
    public final Number maxValue;

    public ScrollPosition(ScrollState state) {
        this.state = state;
        this.value = new Live(state, false);
        this.maxValue = new Live(state, true);
    }

    /**
     * A Number whose value is read from the state at each call; max chooses getMaxValue over
     * getValue.
     */
    private static final class Live extends Number {
        private final ScrollState state;
        private final boolean max;

        Live(ScrollState state, boolean max) {
            this.state = state;
            this.max = max;
        }

        /**
         * The other accessors widen this int, so an offset of 120 reads as 120L, 120.0f and 120.0.
         */
        @Override public int intValue() { return max ? state.getMaxValue() : state.getValue(); }
        @Override public long longValue() { return intValue(); }
        @Override public float floatValue() { return intValue(); }
        @Override public double doubleValue() { return intValue(); }
    }
}
