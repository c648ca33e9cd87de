/*
 * Shares four helper instances created once, and offers two wrappers that build their results from
 * the given arguments.
 */
package unnamed

object FlowHelpers {

    val bufferPool = su7(10)
    val tickerState = yw7()
    val semaphore = zk3(1)
    val throttle = pj6(1)

    fun wrapFlow(
        flow: uv5,
        state: ix7,
        direction: ce6,
        enabled: Boolean,
        reversed: Boolean,
        source: l06,
        mask: Int,
    ): uv5 {
        return flow.d(
            xw7(state, direction, enabled, reversed, null, source)
        )
    }

    suspend fun awaitTimestamp(target: ox7, amount: Long): c96 {
        val result = ak7()
        // target.f is called before target.h reads result.c, and the returned c96 wraps that
        // value.
        target.f(y16.Default, r0(target, amount, result, null, 6))
        return c96(target.h(result.c))
    }
}
