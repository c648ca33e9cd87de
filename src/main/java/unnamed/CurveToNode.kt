package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.CurveTo under another name. */
typealias CurveToNode = PathNode.CurveTo
