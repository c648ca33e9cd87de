package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem

/** DAO of `open_orders` and `open_order_items` (parked carts shared between cashiers). */
interface OpenOrderDao {
    suspend fun insert(order: OpenOrder): Long

    suspend fun insertItems(items: List<OpenOrderItem>): List<Long>

    suspend fun findById(id: Long): OpenOrder?

    suspend fun getOpenOrder(id: Long): OpenOrder? = findById(id)

    /** Every open order, the latest first. */
    suspend fun getAllOpenOrders(): List<OpenOrder>

    suspend fun findItemsByOrderId(orderId: Long): List<OpenOrderItem>

    /** Deletes the order and its items. */
    suspend fun deleteById(id: Long)
}
