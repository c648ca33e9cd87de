@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package id.selberel.pos

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The compose rule's effectContext (createAndroidComposeRule): effects go on in the main thread, as in the app. By
 * default the rule runs them on an unconfined dispatcher, so an effect that a Room query or an HTTP call resumed went on
 * in that thread while the main thread composed, and a frame could fall between two of its writes (the kasir's unit
 * picker cleared its product between the product and the flag that opens it). Here one resumed on the main thread goes
 * on at once, as before; one resumed in another thread goes on in the main thread, at the first of the rule's clock
 * (between frames) or the main looper (as the app's dispatcher posts it; a test that waits for idle runs that looper).
 * Not while the rule sends a tap, though: it moves the clock between the down and the up, and a late load going on then
 * could move the control from under the up (the tap was lost): it goes on after the gesture, at the looper or the clock.
 * Delays run on that clock, as before. The rule takes its dispatcher from this context's interceptor; the context itself
 * leaves no element in the recomposer's, where a second interceptor would stand in for the dispatcher of a withContext
 * in the app's code.
 */
class MainThreadEffects : CoroutineContext {
    private val dispatcher = object : TestDispatcher() {
        override val scheduler = TestCoroutineScheduler()
        private val main = Handler(Looper.getMainLooper())

        // always: the rule decides once, when it intercepts a coroutine (mostly on the main thread), whether its resumptions
        // go through dispatch at all; dispatch tells the threads apart at each one
        override fun isDispatchNeeded(context: CoroutineContext) = true

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) return block.run()
            val once = AtomicBoolean()
            val dispatcher = this
            val run = object : Runnable {
                override fun run() {
                    // again one frame on: past the gesture's own step of the clock (16 ms between its down and up)
                    if (inGesture()) scheduler.registerEvent(dispatcher, 16, this, context) { false }
                    else if (once.compareAndSet(false, true)) block.run()
                }
            }
            scheduler.registerEvent(this, 0, run, context) { false }
            main.post(run)
        }

        /** Whether the rule's input is sending a gesture's events now (it moves the clock between them). */
        private fun inGesture() = StackWalker.getInstance().walk { frames -> frames.anyMatch { it.className.startsWith("androidx.compose.ui.test.AndroidInputDispatcher") } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = if (key === ContinuationInterceptor) dispatcher as E else null

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) = initial

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = EmptyCoroutineContext
}
