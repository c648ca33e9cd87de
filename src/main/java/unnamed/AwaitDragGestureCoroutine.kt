package unnamed

suspend fun AwaitDragGestureCoroutine(
    counter: Counter,
    pointer: PointerSource,
    timeoutMillis: Long
): DragOutcome {
    val change = awaitDragSlop(pointer, timeoutMillis, MergedLambda(20, counter))
    // A drag needs a change and a stored value other than the unspecified sentinel
    if (change != null && (counter.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return DragOutcome.Drag
    }
    // Without a drag, a released first pointer gives Up and anything else gives Cancel.
    val first = pointer.pointers.currentEvent.changes.first()
    if (first.isUp) {
        first.release()
        return DragOutcome.Up
    }
    return DragOutcome.Cancel
}

suspend fun AwaitDragGestureLoop(pointer: PointerSource, start: PointerChange): PointerChange {
    // Wait until at least 40 ms have passed since the starting change
    val minTime = start.time + 40L
    while (true) {
        val event = AwaitPointerEvent(pointer, 3)
        // Earlier events are discarded, so a start at 1000 returns the first event timed at 1040
        // or later.
        if (event.time >= minTime) {
            return event
        }
    }
}
