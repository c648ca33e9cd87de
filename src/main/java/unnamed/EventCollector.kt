package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The FlowCollector BatchTaskCoroutine collects Layout2.events with: passes each event to the receiver with its index. */
class EventCollector(private val receiver: EventReceiver, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = receiver.receive(index, value)
}
