package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeMoveTo under another name. */
typealias RelativeMoveToNode = PathNode.RelativeMoveTo
