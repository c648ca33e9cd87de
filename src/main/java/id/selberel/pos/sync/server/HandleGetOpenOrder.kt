/*
 * Returns one open order together with its items, or error code 16 when the parsed id matches no
 * order.
 */
package id.selberel.pos.sync.server

suspend fun handleGetOpenOrder(server: SelberelSyncServer, uri: String): Any? {
    val id = server.parseId(uri)
    val order = server.openOrderDao().findById(id)
    if (order == null) {
        return server.errorResponse(16, "Order not found")
    }
    val items = server.openOrderDao().findItemsByOrderId(id)
    val result = mapOf("order" to order, "items" to items)
    return server.toResponse(result)
}
