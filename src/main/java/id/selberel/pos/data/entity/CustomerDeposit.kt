package id.selberel.pos.data.entity

/**
 * Row of `customer_deposits` (deposit ledger: type TOP_UP / USAGE / REFUND). No SQL for this table
 * survives; the columns come from the getters callers use (DepositDetailContent, HistoryEntryContent,
 * deposit receipt) and from the DAO queries callers name (by transaction, by shift).
 * `note` is the name some callers use for notes.
 */
data class CustomerDeposit(
    val id: Long = 0,
    val customerId: Long = 0,
    val type: String = "TOP_UP",
    val amount: Double = 0.0,
    val balanceBefore: Double = 0.0,
    val balanceAfter: Double = 0.0,
    val paymentMethod: String? = null,
    val paymentMethodId: Long? = null,
    val transactionId: Long? = null,
    val transactionNumber: String? = null,
    val shiftId: Long? = null,
    val description: String? = null,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    val note: String? get() = notes

    /** The movement's type as a chip shows it (ContentLambda2 case 14). */
    val label: String get() = when (type) {
        "TOP_UP" -> "Top Up"
        "USAGE" -> "Pemakaian"
        "REFUND" -> "Refund"
        else -> type
    }
}
