package id.selberel.pos.data.dao

/** Sales total of one day (date = yyyy-MM-dd, local time), from TransactionDao.getDailySalesReport. */
data class DailySalesReport(
    val date: String = "",
    val total: Double = 0.0,
    val transactionCount: Int = 0,
)
