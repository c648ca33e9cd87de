package id.selberel.pos.data.dao

/** Result row of GoodsReceivingDao.sumByDateRange (read by u/MonthlyReportCollector). */
data class MonthlyPurchase(
    val month: String = "",
    val totalPurchase: Double = 0.0,
)
