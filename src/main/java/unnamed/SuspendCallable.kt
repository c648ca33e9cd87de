package unnamed

/** A suspending call that TimedDelaySuspendLambda runs, with or without a time limit. */
fun interface SuspendCallable {
    suspend fun call(): Any?
}
