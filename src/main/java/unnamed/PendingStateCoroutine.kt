/*
 * PendingStateCoroutine waits until the dialog state is ready. If there is a pending badge, it
 * runs a DeferredStateUpdate with the badge's label and amount on the target's dispatcher, and it
 * then always sets done. PendingToggleCoroutine sets the holder's active flag and suspends until
 * its stored continuation is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun PendingStateCoroutine(state: DialogState) {
    state.waitForReady()
    val pending = state.pendingBadge()
    if (pending != null) {
        val name = pending.label
        val amount = pending.amount.value
        val target = state.target
        if (target != null) {
            // The cast throws if target is not a DispatchingTarget.
            val dispatchingTarget = target as DispatchingTarget
            // An empty label or an empty amount skips the update, but done is still set.
            if (name.isNotEmpty() && !pending.amount.isEmpty()) {
                val update = DeferredStateUpdate(amount, null, dispatchingTarget, name)
                withContext(
                    dispatchingTarget.dispatcher,
                    MergedSuspendLambda(dispatchingTarget, update, null, 29)
                )
            }
        }
    }
    state.done = true
}

suspend fun PendingToggleCoroutine(flag: PendingFlag) {
    suspendCancellableCoroutine<Unit> { continuation ->
        flag.holder.active.value = true
        flag.completer = continuation
    }
}
