package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Compose runtime's Flow.collectAsState(initial) as StateCollector.collect(flow, initial, composer, changed), and the
 * same for LiveData;
 * the State is handed back as a read-only q16 (setValue refuses).
 */
object StateCollector {
    @JvmStatic
    @Composable
    fun collect(flow: li5<*>, initial: Any?): q16<Any?> {
        @Suppress("UNCHECKED_CAST")
        val state = (flow as li5<Any?>).collectAsState(initial)
        return ReadOnly(state)
    }

    /** A plain Flow (a DAO's, as the bulk discount card's product count) collected the same way. */
    @JvmStatic
    @Composable
    fun collect(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?): q16<Any?> {
        @Suppress("UNCHECKED_CAST")
        val state = (flow as kotlinx.coroutines.flow.Flow<Any?>).collectAsState(initial)
        return ReadOnly(state)
    }

    /** LiveData observed while in composition (what compose-runtime-livedata's observeAsState does). */
    @JvmStatic
    @Composable
    fun collect(liveData: LiveData<*>, initial: Any?): q16<Any?> {
        val state = remember(liveData) { mutableStateOf(if (liveData.isInitialized) liveData.value else initial) }
        DisposableEffect(liveData) {
            val observer = Observer<Any?> { state.value = it }
            @Suppress("UNCHECKED_CAST")
            (liveData as LiveData<Any?>).observeForever(observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return ReadOnly(state)
    }

    /** A collected State under the MutableState alias; reads delegate, writes are refused. */
    class ReadOnly(val state: State<Any?>) : q16<Any?> {
        override var value: Any?
            get() = state.value
            set(_) = throw UnsupportedOperationException("a collected flow state is read-only")

        override fun component1(): Any? = state.value
        override fun component2(): (Any?) -> Unit = { value = it }
    }
}
