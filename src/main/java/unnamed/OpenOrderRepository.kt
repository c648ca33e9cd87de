package unnamed

import id.selberel.pos.data.dao.OpenOrderDao
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.sync.client.SyncApiClient

/** Held (open) orders as the order form reads them: an order and its items by id; a client device's order and items are the server's ([api]). */
class OpenOrderRepository(val dao: OpenOrderDao, private val api: SyncApiClient? = null) {
    suspend fun getOrder(id: Long): OpenOrder? = if (api != null) api.getOpenOrder(id).getOrNull()?.order else dao.findById(id)

    suspend fun getItems(orderId: Long): List<OpenOrderItem> =
        if (api != null) api.getOpenOrder(orderId).getOrNull()?.items.orEmpty() else dao.findItemsByOrderId(orderId)
}
