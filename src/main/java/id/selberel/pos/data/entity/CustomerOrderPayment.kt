package id.selberel.pos.data.entity

/**
 * Row of `customer_order_payments`. Columns: migration 69->70 CREATE TABLE plus transactionId
 * (72->73); appliedAmount, paymentCustomerId, paymentNote and shiftId are what callers store
 * (named arguments, getByShiftId) — guess: added after v76. `paymentMethod` and `paidAt` are the
 * names the receipt printer reads for paymentMethodName and createdAt.
 */
data class CustomerOrderPayment(
    val id: Long = 0,
    val orderId: Long = 0,
    val amount: Double = 0.0,
    val paymentMethodId: Long? = null,
    val paymentMethodName: String? = null,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val transactionId: Long? = null,
    val appliedAmount: Double = 0.0,
    val paymentCustomerId: Long? = null,
    val paymentNote: String? = null,
    val shiftId: Long? = null,
) {
    val paymentMethod: String? get() = paymentMethodName ?: paymentNote
    val paidAt: Long get() = createdAt
    /** The part of the amount beyond what the order still owed (the change). */
    val changeAmount: Double get() = if (amount > appliedAmount) amount - appliedAmount else 0.0

    /** The payment summary's name for what this payment paid beyond what was owed (the change). */
    val paidAmount: Double get() = changeAmount
}
