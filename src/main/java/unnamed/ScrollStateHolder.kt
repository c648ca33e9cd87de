package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Dp

/**
 * The state AnimatedWidthSuspendLambda reads its spec from: only the Dp animation spec the width
 * animates with (AnimationRunner2.animate takes it). Which library state stands behind it cannot
 * be told from the one caller, so this is the shape that caller reads, with no behaviour of its own.
 */
interface ScrollStateHolder {
    val animationSpec: AnimationSpec<Dp>
}
