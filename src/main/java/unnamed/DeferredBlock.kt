package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The block a blocking run (MultiActionContinuation tag 16) launches: runs block in the launched scope and completes deferred with its result or failure. */
class DeferredBlock(
    @JvmField val deferred: Deferred,
    @JvmField val block: kotlin.jvm.functions.Function2<*, *, *>,
    completion: Any?,
    kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    fun launchIn(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart): kotlinx.coroutines.Job =
        scope.launch(context, start) {
            val body = (block as Any) as suspend (Any?) -> Any?
            deferred.real.completeWith(runCatching { body(js2.of(this)) })
        }
}
