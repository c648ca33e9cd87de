package id.selberel.pos.data.dao

/**
 * A customer_order_payments row with its order's number and customer, for the cash-flow export
 * (paymentDate is the payment's createdAt).
 */
data class CustomerOrderPaymentWithOrder(
    val id: Long = 0,
    val orderId: Long = 0,
    val amount: Double = 0.0,
    val paymentMethodId: Long? = null,
    val paymentMethodName: String? = null,
    val notes: String? = null,
    val paymentDate: Long = 0,
    val orderNumber: String = "",
    val customerName: String = "",
)
