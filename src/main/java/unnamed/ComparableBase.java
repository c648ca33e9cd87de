package unnamed;

/** kotlin.ranges.ClosedRange (the supertype of ClosedFloatingPointRange, which ComparableRange mirrors). */
public interface ComparableBase extends kotlin.ranges.ClosedRange {
}
