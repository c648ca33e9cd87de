package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeHorizontalTo under another name. */
typealias RelativeHorizontalLineToNode = PathNode.RelativeHorizontalTo
