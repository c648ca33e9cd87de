package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** Join: the empty scroll block of foundation's ScrollableState.stopScroll (scroll(priority) { }); kind 3 is that block. */
class PagerScrollLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(p1: ScrollScope) {
    }
}
