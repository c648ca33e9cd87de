package unnamed

import kotlinx.coroutines.CoroutineScope

/** What handles a deposit request in a scope (PosSuspendTask case 2). */
interface EventHost {
    suspend fun eventHandler(scope: CoroutineScope, request: DepositRequest): Any?
}

/** A deposit request for one customer (PosSuspendTask case 2). */
data class DepositRequest(val customerId: Long)
