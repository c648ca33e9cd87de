/*
 * Runs an animation from a copy of the current state, starting at startTime, and reports whether
 * it ended by reaching a bound or by finishing; on cancellation c() still runs before the
 * exception is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun jm.animateToInternal(
    initialVelocity: Any?,
    animation: jt8,
    startTime: Long,
): tn {
    try {
        c.i = a.a.p(initialVelocity) as bo
        e.setValue(animation.c)
        d.setValue(true)

        // Copy of the current state with the finish time left unset.
        val state = c
        val endState = wn(state.c, state.f.getValue(), zba.f(state.i), state.r, Long.MIN_VALUE, state.Z)
        val boundReached = yj7()
        dra.b(endState, animation, startTime, d4(this, endState, boundReached, 1))
        // If boundReached.c is true once dra.b returns, the reason is BoundReached, otherwise
        // Finished.
        val endReason = if (boundReached.c) rn.BoundReached else rn.Finished
        c()
        return tn(endState, endReason)
    } catch (e: CancellationException) {
        c()
        throw e
    }
}
