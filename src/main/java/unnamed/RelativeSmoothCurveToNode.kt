package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.RelativeReflectiveCurveTo under another name. */
typealias RelativeSmoothCurveToNode = PathNode.RelativeReflectiveCurveTo
