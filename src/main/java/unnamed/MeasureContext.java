package unnamed;

/** The context BoundsProvider.measure receives; the files use no member of it. */
public interface MeasureContext {
}
