package id.selberel.pos.data.dao

/** Result row of a daily supplier-payment report (payments per day; u/ReportTotalsCollector reads total). */
data class DailySupplierPaymentReport(
    val date: String = "",
    val total: Double = 0.0,
)
