package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/** Compose's FloatAnimationSpec under another name. */
typealias FloatAnimSpec = FloatAnimationSpec
