package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/**
 * androidx.compose.animation.core.TweenSpec (a final class) under another name: an animation spec
 * that delegates to the real tween, kept in [spec].
 */
class SpringSpec<T> private constructor(@JvmField val spec: TweenSpec<T>) : DurationBasedAnimationSpec<T> by spec {
    /** The compiled defaults constructor: (durationMillis, easing, mask), mask bit 2 = delay left at 0. */
    constructor(durationMillis: Int, easing: Easing, mask: Int) : this(TweenSpec<T>(durationMillis, 0, easing))
}
