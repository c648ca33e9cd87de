package unnamed;

/** The packed center of an Arc; its body is not established. */
public final class ArcGeometry {
    private ArcGeometry() {
    }

    public static long centerOf(Arc arc) {
        throw new UnsupportedOperationException("ArcGeometry.centerOf: not established from the first commit");
    }
}
