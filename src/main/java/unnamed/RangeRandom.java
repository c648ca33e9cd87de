package unnamed;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges' range.random(): a number of the range drawn with Random.Default. */
public final class RangeRandom {
    private RangeRandom() {
    }

    public static int random(NumberRange range) {
        return RangesKt.random(new IntRange(range.getFirst(), range.getLast()), Random.Default);
    }
}
