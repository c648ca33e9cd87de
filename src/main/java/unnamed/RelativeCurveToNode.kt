package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeCurveTo under another name. */
typealias RelativeCurveToNode = PathNode.RelativeCurveTo
