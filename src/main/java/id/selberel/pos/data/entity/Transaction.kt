package id.selberel.pos.data.entity

/**
 * Row of `transactions` (29 columns, in the order of the insert adapter in TransactionDao_Impl).
 */
data class Transaction(
    val id: Long = 0,
    val totalAmount: Double = 0.0,
    val paymentMethodId: Long = 0,
    val paymentAmount: Double = 0.0,
    val changeAmount: Double = 0.0,
    val discountAmount: Double = 0.0,
    val taxAmount: Double = 0.0,
    val additionalFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val roundingAmount: Double = 0.0,
    val userId: Long? = null,
    val customerId: Long? = null,
    val customerName: String? = null,
    val debtAmount: Double = 0.0,
    val originalDebtAmount: Double = 0.0,
    val isPaid: Boolean = true,
    val orderType: String? = null,
    val shiftId: Long? = null,
    val type: String = "SALE",
    val refundedTransactionId: Long? = null,
    val refundReason: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val notes: String? = null,
    val deviceId: String? = null,
    val documentNumber: String? = null,
    val isSplitPayment: Boolean = false,
    val stockLoadId: Long? = null,
    val exchangeRefundId: Long? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** The amount after discount under the name ShiftSummaryCalculator reads: totalAmount. */
    val finalAmount: Double get() = totalAmount

    /** The amount before the transaction discount (guess: totalAmount + discountAmount). */
    val subtotal: Double get() = totalAmount + discountAmount

    /** The sale's total under the name the list rows read: totalAmount. */
    val total: Double get() = totalAmount

    /** The sale's document number under the name the list rows read. */
    val invoiceNumber: String? get() = documentNumber
}
