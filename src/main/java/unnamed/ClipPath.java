package unnamed;

/** VectorDrawableCompat.VClipPath (package-private there): a clip path of the vector tree. */
public class ClipPath extends PathNode {
    public ClipPath(ClipPath source) {
        super(source);
    }
}
