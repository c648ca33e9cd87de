package id.selberel.pos.data.entity

/** Row of `customer_debt_payments`. Property order = the Room-expanded SELECT in unnamed/DaoQueryTask. */
data class CustomerDebtPayment(
    val id: Long = 0,
    val debtId: Long = 0,
    val amount: Double = 0.0,
    val paymentDate: Long = System.currentTimeMillis(),
    val paymentMethod: String? = null,
    val paymentMethodId: Long? = null,
    val notes: String? = null,
    val recordedBy: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
    val shiftId: Long? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /**
     * The payment as display text (unnamed/DaoQueryTask's default kind maps a payment to it). The
     * original's format is not recovered, so it is the data class's text form.
     */
    fun toDisplay(): String = toString()

    val paidAt: Long get() = paymentDate

    /** The payment's note (PrintHelper): the notes column. */
    val note: String? get() = notes

    /** A payment's reference number: no column holds one, so there is none. */
    val reference: String? get() = null
}
