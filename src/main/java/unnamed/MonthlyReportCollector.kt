/*
 * Builds one profit summary row for each of the last monthCount months, ending with the current
 * month, and publishes the rows to viewModel.monthlyTotals. It fetches five per-month totals over
 * one millisecond range and indexes each by month key, then walks the range one month at a time,
 * using zero for missing months.
 */
package unnamed

import java.util.Calendar

suspend fun MonthlyReportCollector(monthCount: Int, viewModel: ReportViewModel) {
    val to = Calendar.getInstance()
    to.set(Calendar.HOUR_OF_DAY, 23)
    to.set(Calendar.MINUTE, 59)
    val endMs = MiscHelpers.calendarMillis(to, 13, 59, 14, 999)
    // Going back monthCount - 1 months keeps the current month in range: for monthCount 3 in May,
    // the start is March 1 at midnight.
    to.add(Calendar.MONTH, -(monthCount - 1))
    to.set(Calendar.DAY_OF_MONTH, 1)
    to.set(Calendar.HOUR_OF_DAY, 0)
    to.set(Calendar.MINUTE, 0)
    val startMs = MiscHelpers.calendarMillis(to, 13, 0, 14, 0)

    // Lookups below find these entries only when monthKeyFormat produces the same month strings
    // the DAOs return; otherwise that month reads as zeros.
    val salesMap = viewModel.transactionDao.getMonthlySales(startMs, endMs).associateBy { it.month }
    val discountMap = viewModel.transactionDao.getMonthlyDiscounts(startMs, endMs).associateBy { it.month }
    val cogsMap = viewModel.transactionDao.getMonthlyCogs(startMs, endMs).associateBy { it.month }
    val expenseMap = viewModel.expenseDao.getMonthlyExpenses(startMs, endMs).associateBy { it.month }
    val purchaseMap = viewModel.goodsReceivingDao.sumByDateRange(startMs, endMs).associateBy { it.month }

    val rows = mutableListOf<MonthlyReportRow>()
    val iter = Calendar.getInstance()
    iter.timeInMillis = startMs

    for (i in 0 until monthCount) {
        val key = viewModel.monthKeyFormat.format(iter.time)
        val label = viewModel.monthYearFormat.format(iter.time)
        val totalSales = salesMap[key]?.totalSales ?: 0.0
        val totalDiscounts = discountMap[key]?.totalDiscount ?: 0.0
        val totalReturns = salesMap[key]?.totalReturns ?: 0.0
        val totalTransactions = salesMap[key]?.transactionCount ?: 0
        val totalCogsVal = cogsMap[key]?.totalCogs ?: 0.0
        val totalGoodsReceiving = purchaseMap[key]?.totalPurchase ?: 0.0
        val totalExpenseVal = expenseMap[key]?.totalExpense ?: 0.0
        // For example, sales 1000, discounts 100, COGS 500, returns 50 and expenses 150 give net
        // sales 900, gross 400, net 200 and a margin of about 22.2 percent.
        val totalSalesNet = totalSales - totalDiscounts
        val grossProfit = totalSalesNet - totalCogsVal
        val netProfit = grossProfit - totalReturns - totalExpenseVal
        // When net sales are zero or negative, the margin is 0 instead of a division by zero.
        val marginPct = if (totalSalesNet > 0) (netProfit / totalSalesNet) * 100 else 0.0
        rows.add(MonthlyReportRow(
            monthKey = key, monthLabel = label,
            totalSales = totalSalesNet, totalCogs = totalCogsVal, totalGoodsReceiving = totalGoodsReceiving,
            grossProfit = grossProfit, returnsLoss = totalReturns, totalExpense = totalExpenseVal,
            netProfit = netProfit, marginPct = marginPct, transactionCount = totalTransactions))
        iter.add(Calendar.MONTH, 1)
    }
    // The list is assigned once, after every month is built.
    viewModel.monthlyTotals.value = rows
}
