package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * androidx.compose.animation.core.Animatable<Dp, AnimationVector1D> (a final class): wraps the real
 * Animatable. animate = animateTo, animateValue = snapTo; the Java shapes take the continuation
 * and return COROUTINE_SUSPENDED when the animation suspends.
 */
class AnimationRunner2(@JvmField val animatable: Animatable<Dp, AnimationVector1D>) {
    suspend fun animate(target: DpValue, spec: AnimationSpec<Dp>) {
        animatable.animateTo(target.dp, spec)
    }

    /** snapTo(target), called from Java with (continuation, target). */
    fun animateValue(continuation: Continuation<Any?>, target: DpValue): Any? {
        val block: suspend () -> Any? = { animatable.snapTo(target.dp) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /** animateTo$default(runner, target, spec, continuation, mask): initial velocity and end block left at their defaults. */
        @JvmStatic
        fun animate(runner: AnimationRunner2, target: DpValue, spec: SpringSpec<Dp>, continuation: Continuation<Any?>, mask: Int): Any? {
            val block: suspend () -> Any? = { runner.animate(target, spec) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
