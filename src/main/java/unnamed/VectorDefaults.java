package unnamed;

/** ui-graphics vector defaults: fillType = PathFillType.NonZero (0), the default fill type of a vector path. */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int fillType = 0;
}
