/*
 * Removes the open order whose id is parsed from the URI by calling deleteById directly, with no
 * lookup first, and then replies with a success message.
 */
package id.selberel.pos.sync.server

import kotlinx.coroutines.CoroutineScope

internal class HandleDeleteOpenOrderLambda(
    private val server: SelberelSyncServer,
    private val uri: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val id = server.parseId(uri)
        server.openOrderDao.deleteById(id)
        return server.successMessage("Order deleted")
    }
}
