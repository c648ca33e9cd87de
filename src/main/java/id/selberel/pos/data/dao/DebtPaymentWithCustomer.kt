package id.selberel.pos.data.dao

/**
 * A customer_debt_payments row joined to its debt and the debt's customer (the `p`/`d`/`c`
 * SELECT in unnamed/DaoQueryTask kind 27). customerEmail is read by the payment search
 * (DebtPaymentLoader) and only filled by queries that select it.
 */
data class DebtPaymentWithCustomer @JvmOverloads constructor(
    val id: Long = 0,
    val debtId: Long = 0,
    val amount: Double = 0.0,
    val paymentDate: Long = 0,
    val paymentMethod: String? = null,
    val paymentMethodId: Long? = null,
    val notes: String? = null,
    val recordedBy: Long? = null,
    val createdAt: Long = 0,
    val deviceId: String? = null,
    val customerId: Long = 0,
    val debtAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
) {
    /** notes under the name the list row reads. */
    val note: String? get() = notes

    /** paymentDate under the name the list row reads. */
    val paidAt: Long get() = paymentDate

    /** The debt's remaining amount under the name the list row reads. */
    val remainingDebt: Double get() = remainingAmount
}
