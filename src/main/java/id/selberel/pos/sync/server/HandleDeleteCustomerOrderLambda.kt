/*
 * Deletes the customer order whose id is parsed from the request URI. The row is looked up first
 * so that an unknown id gets an error response instead of reaching delete.
 */
package id.selberel.pos.sync.server

import kotlinx.coroutines.CoroutineScope

internal class HandleDeleteCustomerOrderLambda(
    private val server: SelberelSyncServer,
    private val uri: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = server.parseId(uri)
        val order = server.customerOrderDao.findById(id)
        if (order == null) return server.errorResponse(16, "Order not found")
        server.customerOrderDao.delete(order)
        return server.successMessage("Order deleted")
    }
}
