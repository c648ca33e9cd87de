package id.selberel.pos.data.dao

/** Cost of goods sold of one month (month = yyyy-MM), from TransactionDao.getMonthlyCogs. */
data class MonthlyCogs(
    val month: String = "",
    val totalCogs: Double = 0.0,
)
