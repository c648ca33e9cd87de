/*
 * Makes a finite duration-based spec repeat forever by folding play time into one period of the
 * source, either restarting each cycle or running alternate cycles backwards, and passing the
 * folded time to the source's evaluate or lerp. The period is the source's delay plus duration,
 * converted from milliseconds to nanoseconds, and the offset stays 0.
 */
package unnamed;

public final class LoopedTimeMapping implements TimeBasedSpec {
    public final LoopMode mode;
    public final long offset;
    public final long period;
    public final DurationSpec source;

    public LoopedTimeMapping(DurationSpec source, LoopMode mode) {
        this.source = source;
        this.mode = mode;
        // A delay of 100 ms plus a duration of 300 ms gives a period of 400,000,000 ns.
        this.period = (source.delayMillis() + source.durationMillis()) * 1000000L;
        this.offset = 0L;
    }

    @Override
    public final long computeDuration(VectorValue start, VectorValue end, VectorValue velocity) {
        // Long.MAX_VALUE reports that the repeating animation has no finite end.
        return Long.MAX_VALUE;
    }

    @Override
    public final boolean isRepeating() {
        return true;
    }

    /**
     * Times at or below zero map to 0. With a period of 400, time 500 is in cycle 1: restarting
     * gives 500 - 400 = 100, while alternating gives 2 * 400 - 500 = 300, running backwards from
     * the period's end.
     */
    public final long wrapTime(long playTime) {
        long wrapped;
        long offset = this.offset;
        if ((playTime + offset) <= 0) {
            return 0L;
        }
        long time = playTime + offset;
        long period = this.period;
        long cycle = time / period;
        // Odd cycles run backwards unless every cycle restarts from the beginning.
        if (this.mode == LoopMode.Restart || cycle % 2 == 0) {
            wrapped = time - (cycle * period);
        } else {
            wrapped = ((cycle + 1) * this.period) - time;
        }
        return wrapped;
    }

    /**
     * Past the first period, the source's value at the end of one period replaces the passed
     * value, which callers then hand to the source as its last argument.
     */
    public final VectorValue selectEnd(long time, VectorValue start, VectorValue velocity, VectorValue end) {
        return this.offset + time > this.period ? this.source.evaluate(this.period - this.offset, start, end, velocity) : velocity;
    }

    @Override
    public final VectorValue evaluate(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        long wrapTime = wrapTime(time);
        return this.source.evaluate(wrapTime, start, end, selectEnd(time, start, velocity, end));
    }

    @Override
    public final VectorValue lerp(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        long wrapTime = wrapTime(time);
        return this.source.lerp(wrapTime, start, end, selectEnd(time, start, velocity, end));
    }
}
