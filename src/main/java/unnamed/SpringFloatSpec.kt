package unnamed

import androidx.compose.animation.core.FloatSpringSpec

/** Compose's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold) under another name. */
typealias SpringFloatSpec = FloatSpringSpec
