package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.LineTo under another name. */
typealias LineToNode = PathNode.LineTo
