package unnamed

/** The block a blocking run (MultiActionContinuation tag 16) waits in: deferred.await(). */
class AwaitContinuation(@JvmField val deferred: Deferred, completion: Any?, kind: Int) {
    suspend fun await(): Any? = deferred.real.await()
}
