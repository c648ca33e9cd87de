package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode.ReflectiveCurveTo under another name. */
typealias SmoothCurveToNode = PathNode.ReflectiveCurveTo
