package id.selberel.pos.data.dao

/** Discounts of one month (month = yyyy-MM), from TransactionDao.getMonthlyDiscounts. */
data class MonthlyDiscount(
    val month: String = "",
    val totalDiscount: Double = 0.0,
)
