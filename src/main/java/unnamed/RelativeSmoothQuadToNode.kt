package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeReflectiveQuadTo under another name. */
typealias RelativeSmoothQuadToNode = PathNode.RelativeReflectiveQuadTo
