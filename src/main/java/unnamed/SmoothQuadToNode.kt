package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.ReflectiveQuadTo under another name. */
typealias SmoothQuadToNode = PathNode.ReflectiveQuadTo
