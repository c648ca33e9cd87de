package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Compose's PathNode.Close (the close-path node) under another name. */
public final class CloseNode {
    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;

    private CloseNode() {
    }
}
