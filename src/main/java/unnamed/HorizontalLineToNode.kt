package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.HorizontalTo under another name. */
typealias HorizontalLineToNode = PathNode.HorizontalTo
