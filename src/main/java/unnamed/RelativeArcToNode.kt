package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeArcTo under another name. */
typealias RelativeArcToNode = PathNode.RelativeArcTo
