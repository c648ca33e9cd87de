/*
 * Declares the reads and writes on customer_orders and customer_order_items. The two default
 * members only forward, updateOrder to update and findById to getById, so an implementation
 * supplies every other method and the aliases follow it.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem

/** Customer pre-orders and their items. The server's other names are default members. */
interface CustomerOrderDao {
  suspend fun insert(order: CustomerOrder): Long

  suspend fun insertItems(items: List<CustomerOrderItem>): List<Long>

  suspend fun update(order: CustomerOrder)

  suspend fun updateOrder(order: CustomerOrder) = update(order)

  suspend fun delete(order: CustomerOrder)

  suspend fun deleteItemsByOrderId(orderId: Long)

  suspend fun getById(id: Long): CustomerOrder?

  suspend fun findById(id: Long): CustomerOrder? = getById(id)

  suspend fun updateStatus(id: Long, status: String, updatedAt: Long)

  suspend fun getAll(): List<CustomerOrder>

  suspend fun getItemsByOrderId(orderId: Long): List<CustomerOrderItem>

  /**
   * Writes only the fee and total columns plus updatedAt, so the caller passes totals it has
   * already worked out.
   */
  suspend fun updateFees(
      id: Long, discountAmount: Double, taxAmount: Double, additionalFee: Double, deliveryFee: Double,
      totalAmount: Double, remainingAmount: Double, updatedAt: Long,
  )
}
