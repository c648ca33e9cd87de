package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.ArcTo under another name. */
typealias ArcToNode = PathNode.ArcTo
