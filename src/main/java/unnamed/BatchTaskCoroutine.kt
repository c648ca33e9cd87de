package unnamed

/**
 * The run variants differ only in the index handed to the collector.
 */
class BatchTaskCoroutine(
	private val layout: Layout2,
	private val receiver: EventReceiver,
) {
	// The flow never completes, so each collect suspends for as long as the caller lives
	suspend fun run0() {
		layout.events.collect(EventCollector(receiver, 0))
	}

	suspend fun run1() {
		layout.events.collect(EventCollector(receiver, 1))
	}

	suspend fun run2() {
		layout.events.collect(EventCollector(receiver, 2))
	}

	suspend fun run3() {
		layout.events.collect(EventCollector(receiver, 3))
	}
}
