package unnamed

import kotlinx.coroutines.Job

/**
 * MutatorMutex's running mutator (its priority and job) in the shape PosCoroutineTask kind 3 builds it; foundation keeps
 * its own Mutator class private.
 */
class b26(val priority: y16, val job: Job) {
    fun canInterrupt(other: b26): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationInterruptedException())
}

/** The cancellation a mutator of higher priority gives the one it interrupts. */
class MutationInterruptedException : kotlinx.coroutines.CancellationException("Mutation interrupted")
