package id.selberel.pos.data.dao

/** Result row of a daily purchase report (purchases per day; u/ReportTotalsCollector reads total). */
data class DailyPurchaseReport(
    val date: String = "",
    val total: Double = 0.0,
)
