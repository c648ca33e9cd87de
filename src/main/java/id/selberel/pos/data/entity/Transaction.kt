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
    /** What was paid at the sale, after discount, under the name ShiftSummaryCalculator books to its method: totalAmount less the receivable it left. */
    val finalAmount: Double get() = totalAmount - receivableAmount

    /** That amount before the transaction discount (guess: finalAmount + discountAmount). */
    val subtotal: Double get() = finalAmount + discountAmount

    // The names the transaction summary and action panel read.
    val discount: Double get() = discountAmount
    val shippingFee: Double get() = deliveryFee
    val rounding: Double get() = roundingAmount
    val total: Double get() = totalAmount
    val paidAmount: Double get() = paymentAmount

    /** The sale's receivable when it was made: originalDebtAmount (debtAmount for rows from before that column). */
    val receivableAmount: Double get() = if (originalDebtAmount > 0.0) originalDebtAmount else debtAmount

    /** What is still owed of the receivable: debtAmount until the debt is paid. */
    val remainingReceivable: Double get() = if (isPaid) 0.0 else debtAmount

    /** The refund an exchange sale was made against. */
    val exchangeReturnId: Long? get() = exchangeRefundId

    /** The transaction a refund was made against (null for a sale). */
    val referenceId: Long? get() = refundedTransactionId

    /** The name the receipt and kitchen ticket print for the buyer (PrintHelper): the customerName column. */
    val userName: String? get() = customerName

    /** The same sale under another buyer name (PrintHelper's copy(userName = ...)). */
    fun copy(userName: String?): Transaction = copy(customerName = userName)

    /** additionalFee under the name the return screen reads (guess). */
    val otherCharges: Double get() = additionalFee

    /** taxAmount under the name the return screen reads. */
    val tax: Double get() = taxAmount

    /** deliveryFee under the name the return screen reads (guess). */
    val serviceFee: Double get() = deliveryFee

    /** The sale's document number under the name the list rows read. */
    val invoiceNumber: String? get() = documentNumber

    /** The sale's document number under the name PosSuspendTask case 4 reads. */
    val transactionCode: String? get() = documentNumber
}
