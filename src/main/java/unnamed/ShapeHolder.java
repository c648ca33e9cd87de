package unnamed;

/** A shape made from a path (Edit), set on a LayerConfig. */
public final class ShapeHolder {
    public final Edit path;

    public ShapeHolder(Edit path) {
        this.path = path;
    }
}
