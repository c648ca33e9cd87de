package id.selberel.pos.sync.server

import unnamed.u26

internal suspend fun SelberelSyncServer.handleUpdateCustomerOrder(uri: String, session: u26): Any {
    val orderId = parseId(uri)
    val body = readBody(session)
    val req = getJson(this).decode(SelberelSyncServer.UpdateCustomerOrderRequest::class.java, body)
    // The path's order id overrides any id in the body.
    getCustomerOrderDao(this).updateOrder(req.order.copy(id = orderId))
    // Items are replaced as a whole: old ones are removed before the new ones are inserted
    getCustomerOrderDao(this).deleteItemsByOrderId(orderId)
    // Every item is re-tagged with the path's order id, so item order ids in the body are ignored.
    getCustomerOrderDao(this).insertItems(req.items.map { it.copy(orderId = orderId) })
    return successResponse("Order updated")
}
