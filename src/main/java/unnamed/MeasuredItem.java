package unnamed;

/** The item BoundsProvider.measure receives; the files use no member of it. */
public interface MeasuredItem {
}
