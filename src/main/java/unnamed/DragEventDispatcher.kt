/*
 * Applies a delta taken from the current event's value once, then loops until currentEvent.c.c is
 * set. Each pass replaces currentEvent.c with the result of ota.c and feeds the two packed halves
 * of its position into the node's trackers. If q29.e returns a pending entry, that entry is fed in
 * and merged the same way. The delta of the resulting event then goes through the same chain as
 * the first one.
 */
package unnamed

internal class DragEventDispatcher(
    private val node: q29,
    private val scrollLogic: ox7,
    private val currentEvent: dk7<o29>,
) {
    suspend fun run(scope: nx7) {
        val delta = scrollLogic.i(scrollLogic.e(currentEvent.c.a))
        val logic = node.a
        logic.g(logic.e(scope.a(1, logic.h(logic.d(delta)))))
        while (!currentEvent.c.c) {
            // The replacement is stored before the loop condition is checked again, so the exit
            // test always sees the newest event.
            currentEvent.c = ota.c(x83(node.f, null, 19))
            val event = currentEvent.c
            val tracker = node.e
            // The event position is packed as two float bit patterns in one long
            (tracker.f as kg9).a(Float.fromBits((event.a shr 32).toInt()), event.b)
            (tracker.i as kg9).a(Float.fromBits((event.a and 0xffffffffL).toInt()), event.b)
            // The pending entry is fed to the trackers before merging, so both samples reach them
            // and the merged event drives the next delta.
            val pending = q29.e(node.f)
            if (pending != null) {
                val pendingTracker = node.e
                (pendingTracker.f as kg9).a(Float.fromBits((pending.a shr 32).toInt()), pending.b)
                (pendingTracker.i as kg9).a(Float.fromBits((pending.a and 0xffffffffL).toInt()), pending.b)
                currentEvent.c = currentEvent.c.a(pending)
            }
            // This repeats the call chain used before the loop, so every event gets the same
            // treatment as the first one.
            val nextDelta = scrollLogic.i(scrollLogic.e(currentEvent.c.a))
            val nextLogic = node.a
            nextLogic.g(nextLogic.e(scope.a(1, nextLogic.h(nextLogic.d(nextDelta)))))
        }
    }
}
