/*
 * Declares how pre-order payments are stored and read back: by shift, by order, or within a date
 * range joined with each payment's order number and customer name.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.CustomerOrderPayment

/** Payments on customer pre-orders. */
interface CustomerOrderPaymentDao {
  suspend fun insert(payment: CustomerOrderPayment): Long

  suspend fun getByShiftId(shiftId: Long): List<CustomerOrderPayment>

  suspend fun getByOrderId(orderId: Long): List<CustomerOrderPayment>

  suspend fun getOrderPaymentsWithOrder(startDate: Long, endDate: Long): List<CustomerOrderPaymentWithOrder>
}
