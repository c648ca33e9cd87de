package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.MoveTo under another name. */
typealias MoveToNode = PathNode.MoveTo
