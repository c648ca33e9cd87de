package unnamed

import id.selberel.pos.data.dao.OpenOrderDao
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem

/** Held (open) orders as the order form reads them: an order and its items by id. */
class OpenOrderRepository(val dao: OpenOrderDao) {
    suspend fun getOrder(id: Long): OpenOrder? = dao.findById(id)

    suspend fun getItems(orderId: Long): List<OpenOrderItem> = dao.findItemsByOrderId(orderId)
}
