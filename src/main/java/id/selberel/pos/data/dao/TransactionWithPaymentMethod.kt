package id.selberel.pos.data.dao

/** A sale with the name of its payment method, from TransactionDao.getTransactionsWithPaymentMethod. */
data class TransactionWithPaymentMethod(
    val id: Long = 0,
    val createdAt: Long = 0,
    val totalAmount: Double = 0.0,
    val paymentMethod: String = "",
)
