package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.QuadTo under another name. */
typealias QuadToNode = PathNode.QuadTo
