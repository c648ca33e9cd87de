package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeLineTo under another name. */
typealias RelativeLineToNode = PathNode.RelativeLineTo
