package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeVerticalTo under another name. */
typealias RelativeVerticalLineToNode = PathNode.RelativeVerticalTo
