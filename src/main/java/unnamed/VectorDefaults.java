package unnamed;

/** ui-graphics vector defaults: fillType = PathFillType.NonZero (0), the default fill type of a vector path. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int fillType = 0;

    /** PathFillType.NonZero under the promo card's name. */
    public static final int defaultFillType = 0;
}
