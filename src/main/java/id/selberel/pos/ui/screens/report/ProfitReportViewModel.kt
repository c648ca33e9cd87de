package id.selberel.pos.ui.screens.report

import android.content.Context
import id.selberel.pos.data.dao.DailySalesReport
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.FeatureManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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
 * (purchase price times quantity) and the expenses dated in it; the period's refunds (type REFUND) and their items
 * come off the net sales, the HPP, the quantities and the products, and are listed among the transactions.
 */
data class ProfitReport(
    val grossSales: Double,
    val discount: Double,
    val refunds: Double,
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
    val refunds: List<Transaction> = awaitDecompiled<List<Transaction>> { c -> dao.getRefundsInRange(range.from, range.to, c) }
    @Suppress("UNCHECKED_CAST")
    val refundedItems = ((dao.observeRefundedItemsInRange(range.from, range.to) as Flow<*>).first() as List<TransactionItem>)
        .groupBy { it.transactionId }
    var cost = 0.0
    var quantity = 0.0
    // Adds a sale's (sign 1) or a refund's (sign -1) lines to the products and the quantity; returns their HPP.
    fun addItems(items: List<TransactionItem>, sign: Double): Double {
        var itemsCost = 0.0
        for (item in items) {
            val itemCost = sign * item.productPurchasePrice * item.quantity
            itemsCost += itemCost
            quantity += sign * item.quantity
            val row = products[item.productId]
            products[item.productId] = if (row == null) ProductMarginRow(item.productName, sign * item.quantity, sign * item.subtotal, itemCost)
            else row.copy(quantity = row.quantity + sign * item.quantity, revenue = row.revenue + sign * item.subtotal, cost = row.cost + itemCost)
        }
        return itemsCost
    }
    for (sale in sales) {
        val saleCost = addItems(dao.getItemsByTransactionId(sale.id), 1.0)
        cost += saleCost
        transactions.add(TransactionProfitRow(sale.documentNumber ?: "#${sale.id}", sale.createdAt, sale.totalAmount, saleCost))
    }
    for (refund in refunds) {
        val refundCost = addItems(refundedItems[refund.id].orEmpty(), -1.0)
        cost += refundCost
        transactions.add(TransactionProfitRow(refund.documentNumber ?: "#${refund.id}", refund.createdAt, -refund.totalAmount, refundCost))
    }
    val expenses = viewModel.expenseDao.getExpensesBetween(range.from, range.to)
    val expenseDays = expenses.map { reportRange("", 0, it.date).from }.distinct().size
    return ProfitReport(
        grossSales = sales.sumOf { it.totalAmount + it.discountAmount },
        discount = sales.sumOf { it.discountAmount },
        refunds = refunds.sumOf { it.totalAmount },
        netSales = sales.sumOf { it.totalAmount } - refunds.sumOf { it.totalAmount },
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
