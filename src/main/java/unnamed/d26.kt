package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * MutatorMutex in the shape PosCoroutineTask kind 3 (its mutate body) reads: the current mutator (a), the lock (b) and
 * tryMutateOrCancel (a(mutator)); foundation's MutatorMutex keeps these members private.
 */
class d26 {
    @JvmField val a = AtomicReference<b26?>(null)
    @JvmField val b = Mutex()

    /** Makes [mutator] the current one, cancelling the one it may interrupt, or throws when it may not. */
    fun a(mutator: b26) {
        while (true) {
            val old = a.get()
            if (old == null || mutator.canInterrupt(old)) {
                if (a.compareAndSet(old, mutator)) {
                    old?.cancel()
                    return
                }
            } else {
                throw kotlinx.coroutines.CancellationException("Current mutation had a higher priority")
            }
        }
    }
}
