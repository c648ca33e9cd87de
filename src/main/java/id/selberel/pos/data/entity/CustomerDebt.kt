package id.selberel.pos.data.entity

/** Row of `customer_debts`. Property order = the Room-expanded SELECT in unnamed/DaoQueryTask. */
data class CustomerDebt(
    val id: Long = 0,
    val customerId: Long = 0,
    val transactionId: Long? = null,
    val debtAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val dueDate: Long? = null,
    val isPaid: Boolean = false,
    val paidAt: Long? = null,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val documentNumber: String? = null,
    val plannedInstallments: Int? = null,
) {
    /** The debt's amount (PrintHelper): the debtAmount column. */
    val totalAmount: Double get() = debtAmount

    /** Whether the debt is paid in planned instalments (plannedInstallments, as the payment screen saves it). */
    val isInstallment: Boolean get() = (plannedInstallments ?: 0) > 0

    /** The instalment plan starts when the debt is made. */
    val installmentStartDate: Long? get() = if (isInstallment) createdAt else null

    val installmentCount: Int get() = plannedInstallments ?: 0

    val isPaidOff: Boolean get() = isPaid
    val paidOffAt: Long? get() = paidAt

    /** The planned instalments' due dates: no column holds them, so none (the receipt counts them). */
    val installments: List<Long>? get() = null

    /** One planned instalment's amount (the debt over its planned count); none without a plan. */
    val suggestedPayment: Double? get() = if (isInstallment) debtAmount / installmentCount else null

    /** The debt's document number, which the debt card's primary button needs. */
    val reference: String? get() = documentNumber
}
