/*
 * Deletes the customer whose id is parsed from the request URI. The row is looked up first so that
 * an unknown id gets an error response instead of reaching delete.
 */
package id.selberel.pos.sync.server

import kotlinx.coroutines.CoroutineScope

internal class HandleDeleteCustomerLambda(
    private val server: SelberelSyncServer,
    private val uri: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = server.parseId(uri)
        val customer = server.customerDao.findById(id)
        if (customer == null) return server.errorResponse(16, "Customer not found")
        server.customerDao.delete(customer)
        return server.successMessage("Customer deleted")
    }
}
