/*
 * Creates an open order and its items from one request body. The order is inserted first so that
 * its returned id can be stamped onto each item through copyWithOrderId before the items are
 * inserted together.
 */
package id.selberel.pos.sync.server

import kotlinx.coroutines.CoroutineScope
import unnamed.Session

internal class HandleCreateOpenOrderLambda(
    private val server: SelberelSyncServer,
    private val session: Session,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val body = server.requestBody(session)
        val request = server.gson.fromJson(SelberelSyncServer.CreateOpenOrderRequest::class.java, body)
        val preparedOrder = request.order()
        val orderId = server.openOrderDao.insert(preparedOrder)
        val items = request.items().map { it.copyWithOrderId(orderId) }
        server.openOrderDao.insertItems(items)
        return server.successResponse(mapOf("orderId" to orderId, "success" to true))
    }
}
