package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

/**
 * The per-flow collector of kotlinx.coroutines' combine: sends each value of flow [index] to the
 * channel with its index; the last flow to finish closes the channel. [mode] is not read.
 */
@Suppress("UNUSED_PARAMETER")
class FlowUpdateSender(
    private val flows: Array<out Flow<*>>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val channel: Channel<IndexedValue<Any?>>,
    mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { value ->
                channel.send(IndexedValue(index, value))
                yield()
            }
        } finally {
            if (nonClosed.decrementAndGet() == 0) channel.close()
        }
    }
}
