package id.selberel.pos.data.entity

/**
 * Row of `transaction_payments` (one payment of a split payment; columns of the v57 CREATE TABLE).
 */
data class TransactionPayment(
    val id: Long = 0,
    val transactionId: Long = 0,
    val paymentMethodId: Long? = null,
    val paymentMethodName: String = "",
    val amount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val changeAmount: Double = 0.0,
    val paymentOrder: Int = 1,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /** paymentMethodName under the name the payment details section reads. */
    val methodName: String get() = paymentMethodName

    /** paymentMethodName under the name the transaction summary reads. */
    val paymentMethod: String get() = paymentMethodName

    /** What the customer handed over for this line (PrintHelper): the paidAmount column. */
    val cashReceived: Double get() = paidAmount
}
