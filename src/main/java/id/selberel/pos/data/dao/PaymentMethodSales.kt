package id.selberel.pos.data.dao

/** Sales of one payment method in a period, from TransactionDao.getSalesByPaymentMethod. */
data class PaymentMethodSales(
    val paymentMethod: String = "",
    val transactionCount: Int = 0,
    val total: Double = 0.0,
)
