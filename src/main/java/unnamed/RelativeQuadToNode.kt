package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeQuadTo under another name. */
typealias RelativeQuadToNode = PathNode.RelativeQuadTo
