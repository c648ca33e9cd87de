package unnamed

/**
 * One month of the monthly profit-and-loss report (MonthlyReportCollector). The report's Excel export reads
 * label, sales, cogs, refund, expenses, marginPercent and purchaseInfo, the same values under its names; the month card
 * (MonthlyDetailRenderer) reads month and purchases.
 */
data class MonthlyReportRow(
    @JvmField val monthKey: String = "",
    @JvmField val monthLabel: String = "",
    @JvmField val totalSales: Double = 0.0,
    @JvmField val totalCogs: Double = 0.0,
    @JvmField val totalGoodsReceiving: Double = 0.0,
    @JvmField val grossProfit: Double = 0.0,
    @JvmField val returnsLoss: Double = 0.0,
    @JvmField val totalExpense: Double = 0.0,
    @JvmField val netProfit: Double = 0.0,
    @JvmField val marginPct: Double = 0.0,
    @JvmField val transactionCount: Int = 0,
) {
    @JvmField val label: String = monthLabel
    @JvmField val sales: Double = totalSales
    @JvmField val cogs: Double = totalCogs
    @JvmField val refund: Double = returnsLoss
    @JvmField val expenses: Double = totalExpense
    @JvmField val marginPercent: Double = marginPct
    @JvmField val purchaseInfo: Double = totalGoodsReceiving
    @JvmField val month: String = monthLabel
    @JvmField val purchases: Double = totalGoodsReceiving
}
