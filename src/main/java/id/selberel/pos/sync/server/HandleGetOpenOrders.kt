/*
 * Lists every open order paired with its items, running one separate items query per order.
 */
package id.selberel.pos.sync.server

suspend fun handleGetOpenOrders(server: SelberelSyncServer): Any? {
    val orders = server.openOrderDao().getAllOpenOrders()
    val ordersWithItems = orders.map { order ->
        mapOf("order" to order, "items" to server.openOrderDao().findItemsByOrderId(order.id()))
    }
    return server.toResponse(ordersWithItems)
}
