package unnamed;

/** kotlin.ranges.IntProgression (first, last, step) under the name NumberRange. */
public class NumberRange extends kotlin.ranges.IntProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
