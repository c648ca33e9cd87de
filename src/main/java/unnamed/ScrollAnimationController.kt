package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.Job

// foundation's bring-into-view animation (ContentInViewNode) as PosDataCoroutine case 1 reads it: the node, its
// request queue and animation state are internal in every served foundation release, so these names hold only what
// the case reads.

/** The bring-into-view node: its pending requests, the scroll it drives and its flags. */
interface ScrollAnimationController {
    val pendingRequests: ScrollRequestQueue
    var isAnimating: Boolean
    val scroller: ScrollableState
    var isTrackingTarget: Boolean
}

/** The pending bring-into-view requests: resumed when the animation ends, cancelled with its cancellation. */
interface ScrollRequestQueue {
    fun resumeAll()
    fun cancelAll(cause: Throwable?)
}

/** The animation's state (foundation's UpdatableAnimationState). */
interface ScrollAnimationState

/** How far to scroll for a request (foundation's BringIntoViewSpec). */
interface ScrollSpec

/** The scroll block of the animation; its body is foundation's internal animation loop, not served. */
class AnimateScrollBlock(
    private val state: ScrollAnimationState,
    private val controller: ScrollAnimationController,
    private val spec: ScrollSpec,
    private val targetId: Long,
    private val job: Job,
    completion: Any?,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        throw UnsupportedOperationException("foundation's bring-into-view animation is not served")
    }
}
