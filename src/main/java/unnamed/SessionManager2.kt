package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SessionManager2 {
    var session: s02? = null
    var retryCount: Int? = null
    var pending: List<Any?> = emptyList()
    var cache: g06 = g06()
    val coroutineScope: h26 = kta.a()
    /**
     * updateItem acts only on keys present here.
     */
    val pendingJobs = ConcurrentHashMap<Any, w02>()

    suspend fun processRequest(
        uuid: UUID,
        target: g12, options: e12, state: jy6, handler: h12, data: g06, callback: n0, previousState: jy6
    ) {
        // Runs on pl3.b when the caller's context carries an oua.r0 element, otherwise on pl3.a
        val context = if (coroutineContext[oua.r0] != null) pl3.b else pl3.a
        withContext(
            context,
            y02(this, target, options, previousState, data, state, handler, callback, uuid, null)
                as (suspend CoroutineScope.() -> Unit)
        )
    }

    suspend fun runInBackground(block: ae4) {
        // Always runs on pl3.a, unlike processRequest and updateItem, which choose by oua.r0.
        withContext(pl3.a, o0(this, block, null, 15) as (suspend CoroutineScope.() -> Unit))
    }

    suspend fun updateItem(key: Any, fraction: Float, target: s02, listener: m12) {
        // With no pending job for the key, the update is dropped without error.
        val job = pendingJobs[key] ?: return
        // Same context rule as processRequest.
        val context = if (coroutineContext[oua.r0] != null) pl3.b else pl3.a
        withContext(
            context,
            q02(job, fraction, target, listener, null, 1) as (suspend CoroutineScope.() -> Unit)
        )
    }
}
