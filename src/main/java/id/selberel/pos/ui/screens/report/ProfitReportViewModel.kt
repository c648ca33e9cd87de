package id.selberel.pos.ui.screens.report

import android.content.Context
import id.selberel.pos.data.dao.DailySalesReport
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.util.FeatureManager
import unnamed.ReportViewModel
import unnamed.SupportActions
import unnamed.awaitDecompiled
import java.util.Calendar

/** A report period: [from, to] in epoch millis, with the chip's label. */
data class ReportRange(val label: String, val from: Long, val to: Long)

/** The period chips of the report screens, as days back from today (0 = today only). */
val REPORT_RANGE_DAYS = listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29)

/** Today's start minus [daysBack] days up to the end of today. */
fun reportRange(label: String, daysBack: Int, now: Long = System.currentTimeMillis()): ReportRange {
    val cal = Calendar.getInstance().apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
    val endOfToday = cal.timeInMillis + 86_400_000L - 1
    cal.add(Calendar.DAY_OF_YEAR, -daysBack)
    return ReportRange(label, cal.timeInMillis, endOfToday)
}

/**
 * The period a report may cover: without a licence only today (SupportActions case 18 tells the user so and the
 * range stays today's); with one, the chosen period.
 */
fun allowedReportRange(context: Context, label: String, daysBack: Int): ReportRange {
    if (daysBack > 0 && !FeatureManager(context).isPremium()) {
        SupportActions(context, 18).b()
        return reportRange(REPORT_RANGE_DAYS[0].first, 0)
    }
    return reportRange(label, daysBack)
}

/** One product's margin in a period: what it sold for, what it cost at HPP, the difference and its share of the sales. */
data class ProductMarginRow(val productName: String, val quantity: Double, val revenue: Double, val cost: Double) {
    val profit: Double get() = revenue - cost
    val marginPercent: Double get() = if (revenue != 0.0) profit / revenue * 100.0 else 0.0
}

/** One sale's profit: its number, time, total and cost at HPP. */
data class TransactionProfitRow(val label: String, val createdAt: Long, val total: Double, val cost: Double) {
    val profit: Double get() = total - cost
}

/**
 * Every figure the profit reports show for a period, from the sales (transactions of type SALE), their items' HPP
 * (purchase price times quantity) and the expenses dated in it.
 */
data class ProfitReport(
    val grossSales: Double,
    val discount: Double,
    val netSales: Double,
    val additionalFees: Double,
    val deliveryFees: Double,
    val cost: Double,
    val expenses: Double,
    val expenseDays: Int,
    val saleCount: Int,
    val quantity: Double,
    val products: List<ProductMarginRow>,
    val transactions: List<TransactionProfitRow>,
    val days: List<DailySalesReport>,
) {
    /** Laba Kotor: Penjualan Bersih - HPP. */
    val grossProfit: Double get() = netSales - cost
    /** Laba Bersih: Laba Kotor - Biaya Operasional (the expenses). */
    val netProfit: Double get() = grossProfit - expenses
    val grossMarginPercent: Double get() = if (netSales != 0.0) grossProfit / netSales * 100.0 else 0.0
    val netMarginPercent: Double get() = if (netSales != 0.0) netProfit / netSales * 100.0 else 0.0
    /** Rata-rata/Hari: the expenses over the days that have one. */
    val dailyExpense: Double get() = if (expenseDays > 0) expenses / expenseDays else 0.0
    /** Rata-rata Margin per produk: the mean of the products' margins. */
    val averageProductMargin: Double get() = if (products.isEmpty()) 0.0 else products.sumOf { it.marginPercent } / products.size
    /** Profit per transaksi: the sales' profit, and its share of the sales. */
    val transactionProfit: Double get() = transactions.sumOf { it.profit }
    val transactionMarginPercent: Double get() {
        val total = transactions.sumOf { it.total }
        return if (total != 0.0) transactionProfit / total * 100.0 else 0.0
    }
}

/** The profit reports' figures over [range], read through the report view model's DAOs. */
suspend fun loadProfitReport(viewModel: ReportViewModel, range: ReportRange): ProfitReport {
    val dao = viewModel.transactionDao
    val sales: List<Transaction> = awaitDecompiled<List<Transaction>> { c -> dao.getSalesInRange(range.from, range.to, c) }
        .filter { it.type == "SALE" }
    val products = LinkedHashMap<Long, ProductMarginRow>()
    val transactions = ArrayList<TransactionProfitRow>()
    var cost = 0.0
    var quantity = 0.0
    for (sale in sales) {
        val items = dao.getItemsByTransactionId(sale.id)
        var saleCost = 0.0
        for (item in items) {
            val itemCost = item.productPurchasePrice * item.quantity
            saleCost += itemCost
            quantity += item.quantity
            val row = products[item.productId]
            products[item.productId] = if (row == null) ProductMarginRow(item.productName, item.quantity, item.subtotal, itemCost)
            else row.copy(quantity = row.quantity + item.quantity, revenue = row.revenue + item.subtotal, cost = row.cost + itemCost)
        }
        cost += saleCost
        transactions.add(TransactionProfitRow(sale.documentNumber ?: "#${sale.id}", sale.createdAt, sale.totalAmount, saleCost))
    }
    val expenses = viewModel.expenseDao.getExpensesBetween(range.from, range.to)
    val expenseDays = expenses.map { reportRange("", 0, it.date).from }.distinct().size
    return ProfitReport(
        grossSales = sales.sumOf { it.totalAmount + it.discountAmount },
        discount = sales.sumOf { it.discountAmount },
        netSales = sales.sumOf { it.totalAmount },
        additionalFees = sales.sumOf { it.additionalFee },
        deliveryFees = sales.sumOf { it.deliveryFee },
        cost = cost,
        expenses = expenses.sumOf { it.amount },
        expenseDays = expenseDays,
        saleCount = sales.size,
        quantity = quantity,
        products = products.values.sortedByDescending { it.profit },
        transactions = transactions.sortedByDescending { it.createdAt },
        days = dao.getDailySalesReport(range.from, range.to),
    )
}
