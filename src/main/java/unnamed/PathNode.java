package unnamed;

import androidx.core.graphics.PathParser;

/** VectorDrawableCompat.VPath (package-private there): a named path of the vector tree; the copy deep-copies the path data through androidx.core's PathParser. */
public abstract class PathNode extends VectorNode {
    public PathParser.PathDataNode[] nodes;
    public String pathName;
    public int pathFlags;

    public PathNode() {
    }

    public PathNode(PathNode source) {
        this.pathName = source.pathName;
        this.pathFlags = source.pathFlags;
        this.nodes = PathParser.deepCopyNodes(source.nodes);
    }
}
