/*
 * Each method waits n92.a, passes value to source.a, then stores it on node: update sets Q0, and
 * updateM0 sets M0.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DeferredStateUpdate(
    private val source: l06,
    private val value: lx6,
    private val node: w0,
) {
    suspend fun update() {
            delay(n92.a)
            source.a(value)
            node.Q0 = value
    }

    suspend fun updateM0() {
            delay(n92.a)
            source.a(value)
            node.M0 = value
    }
}
