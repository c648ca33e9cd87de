package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.VerticalTo under another name. */
typealias VerticalLineToNode = PathNode.VerticalTo
