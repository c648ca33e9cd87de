/*
 * Calls source directly when caseIndex is 0, and for any other index wraps the same call in
 * runWithTimeout with 4000 ms.
 */
package unnamed

class TimedDelaySuspendLambda(
    private val caseIndex: Int,
    private val source: SuspendCallable,
) {
    suspend operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> source.call()
            else -> {
                // Runs the same call, limited to 4 seconds.
                runWithTimeout(4000L) { source.call() }
            }
        }
    }
}
