/*
 * Saves a customer order and its items, linking each item to the order id that the insert returns.
 */
package unnamed

import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem

class CustomerOrderItemSaver(
    private val repository: BalanceStore,
    private val order: CustomerOrder,
    private val items: List<CustomerOrderItem>
) {
    suspend fun save(): Long {
        val orderId = repository.customerOrderDao.insert(order)
        // Items are copied with the generated id, so the order insert must run before the item
        // insert.
        val orderItems = items.map { it.copy(orderId = orderId) }
        repository.customerOrderDao.insertItems(orderItems)
        return orderId
    }
}
