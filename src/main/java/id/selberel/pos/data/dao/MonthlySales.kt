package id.selberel.pos.data.dao

/** Sales of one month (month = yyyy-MM, local time), from TransactionDao.getMonthlySales. */
data class MonthlySales(
    val month: String = "",
    val totalSales: Double = 0.0,
    val totalReturns: Double = 0.0,
    val transactionCount: Int = 0,
)
