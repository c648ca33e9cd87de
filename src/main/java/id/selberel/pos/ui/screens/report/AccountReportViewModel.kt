package id.selberel.pos.ui.screens.report

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.CustomerDebtReport
import id.selberel.pos.data.dao.CustomerLoyaltyReport
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.dao.DailyPurchaseReport
import id.selberel.pos.data.dao.DailySupplierPaymentReport
import id.selberel.pos.data.dao.DebtPaymentWithCustomer
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.PurchaseOrderWithSupplier
import id.selberel.pos.data.dao.SupplierDebtPaymentWithSupplier
import id.selberel.pos.data.dao.SupplierDebtReport
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.data.entity.SupplierDebt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DebtRepository
import unnamed.SupplierRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DAY = 86_400_000L

/** Stock value and low stock over the active stock-tracked products (report/stock_status). */
data class StockStatusSummary(
    val productCount: Int = 0,
    val totalUnits: Double = 0.0,
    val stockValue: Double = 0.0,
    val sellingValue: Double = 0.0,
    val lowStock: List<Product> = emptyList(),
    val outOfStock: Int = 0,
)

/** The loyalty report: the period's buyers in tiers, the points all customers hold, and what was earned and redeemed in the range (report/customer_loyalty). */
data class LoyaltySummary(
    val customers: List<CustomerLoyaltyReport> = emptyList(),
    val outstandingPoints: Long = 0,
    val earnedInRange: Long = 0,
    val redeemedInRange: Long = 0,
)

/** The figures of the customer and supplier reports and of stock status and batch expiry, read from the database. */
object AccountReportRules {
    /** Active stock-tracked products: units, value at purchase and selling price, those at or under their minimum (out of stock first). */
    fun stockStatus(products: List<Product>): StockStatusSummary {
        val tracked = products.filter { it.isActive && it.isStockTracked }
        return StockStatusSummary(
            productCount = tracked.size,
            totalUnits = tracked.sumOf { it.stock.coerceAtLeast(0.0) },
            stockValue = tracked.sumOf { it.stock.coerceAtLeast(0.0) * it.purchasePrice },
            sellingValue = tracked.sumOf { it.stock.coerceAtLeast(0.0) * it.sellingPrice },
            lowStock = tracked.filter { it.stock <= it.minStock || it.stock <= 0.0 }.sortedBy { it.stock },
            outOfStock = tracked.count { it.stock <= 0.0 },
        )
    }

    /** Unpaid debts per customer: count, outstanding, the part past its due date at [now], the earliest due date; most owed first. */
    fun customerDebts(customers: List<Customer>, debts: List<CustomerDebt>, now: Long): List<CustomerDebtReport> {
        val byId = customers.associateBy { it.id }
        return debts.filter { !it.isPaid && it.remainingAmount > 0.0 }.groupBy { it.customerId }.map { (id, own) ->
            val overdue = own.filter { it.dueDate != null && it.dueDate < now }
            val customer = byId[id]
            CustomerDebtReport(id, customer?.name ?: "Pelanggan #$id", customer?.phone, own.size, own.sumOf { it.remainingAmount },
                overdue.sumOf { it.remainingAmount }, overdue.size, own.mapNotNull { it.dueDate }.minOrNull())
        }.sortedByDescending { it.totalOutstanding }
    }

    /** Unpaid debts per supplier: count, outstanding and what was already paid on them; most owed first. */
    fun supplierDebts(suppliers: List<Supplier>, debts: List<SupplierDebt>): List<SupplierDebtReport> {
        val byId = suppliers.associateBy { it.id }
        return debts.filter { !it.isPaid && it.remainingAmount > 0.0 }.groupBy { it.supplierId }.map { (id, own) ->
            val supplier = byId[id]
            SupplierDebtReport(id, supplier?.name ?: "Supplier #$id", supplier?.phone, own.size,
                own.sumOf { it.remainingAmount }, own.sumOf { it.paidAmount })
        }.sortedByDescending { it.totalOutstanding }
    }

    /**
     * The loyalty tiers of the customers who bought in the period, ranked by what they spent (then how often):
     * the top 10% VIP (at least one), the next 20% Gold, the next 30% Silver, the rest Bronze.
     */
    fun loyaltyTiers(buyers: List<CustomerLoyaltyReport>): List<CustomerLoyaltyReport> {
        val ranked = buyers.sortedWith(compareByDescending<CustomerLoyaltyReport> { it.totalSpent }.thenByDescending { it.transactionCount })
        val n = ranked.size
        val vip = maxOf(1, Math.round(n * 0.1).toInt())
        val gold = vip + Math.round(n * 0.2).toInt()
        val silver = gold + Math.round(n * 0.3).toInt()
        return ranked.mapIndexed { i, r -> r.copy(tier = when { i < vip -> "VIP"; i < gold -> "Gold"; i < silver -> "Silver"; else -> "Bronze" }) }
    }

    /** Amounts summed per calendar day (yyyy-MM-dd), in day order. */
    fun <T> perDay(rows: List<T>, date: (T) -> Long, amount: (T) -> Double): List<Pair<String, Double>> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return rows.groupBy { format.format(Date(date(it))) }.mapValues { (_, v) -> v.sumOf(amount) }.toSortedMap().toList()
    }
}

/** The customer, supplier, purchase and stock reports (report/stock_status … supplier_payment): each figure from the database. */
class AccountReportViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val debts = DebtRepository(db)
    private val suppliers = SupplierRepository(db)

    private fun <T> rows(sql: String, vararg args: Any?, read: (Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(sql, arrayOf(*args)).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    private fun Cursor.longOrNull(i: Int): Long? = if (isNull(i)) null else getLong(i)

    suspend fun stockStatus(): StockStatusSummary = withContext(Dispatchers.IO) { AccountReportRules.stockStatus(db.productDao().getAllActive()) }

    /** Batches with stock whose expiry date is past or within their alert days of [now], the soonest first. */
    suspend fun expiringBatches(now: Long): List<ProductBatchDao.BatchWithProductInfo> = withContext(Dispatchers.IO) {
        rows("SELECT b.id, b.productId, b.variantId, b.batchNumber, b.quantity, b.expiryDate, b.receivedDate, b.purchasePrice, b.alertDays, " +
            "b.supplierInfo, p.name, p.unit, p.allowDecimalQuantity, p.imageUrl, p.barcode, p.categoryId, c.name, v.barcode, v.variant1Value || COALESCE(' ' || v.variant2Value, '') " +
            "FROM product_batches b JOIN products p ON p.id = b.productId LEFT JOIN categories c ON c.id = p.categoryId " +
            "LEFT JOIN product_variants v ON v.id = b.variantId " +
            "WHERE b.isActive = 1 AND b.quantity > 0 AND b.expiryDate IS NOT NULL AND b.expiryDate <= ? + b.alertDays * ? ORDER BY b.expiryDate",
            now, DAY) { c ->
            ProductBatchDao.BatchWithProductInfo(c.getLong(0), c.getLong(1), c.longOrNull(2), c.getString(3), c.getDouble(4), c.longOrNull(5),
                c.getLong(6), c.getDouble(7), c.getInt(8), c.getString(9), c.getString(10), c.getString(11), c.getInt(12) != 0,
                c.getString(13), c.getString(14), c.longOrNull(15), c.getString(16), c.getString(17), c.getString(18))
        }
    }

    suspend fun customerDebts(now: Long): List<CustomerDebtReport> = withContext(Dispatchers.IO) {
        AccountReportRules.customerDebts(debts.getCustomers(), debts.getUnpaidDebts(), now)
    }

    suspend fun customerDebtPayments(start: Long, end: Long): List<DebtPaymentWithCustomer> =
        withContext(Dispatchers.IO) { db.customerDebtPaymentDao().getPaymentsInRange(start, end) }

    /** Sales (type SALE) in the range per customer: their number, total and latest date, most bought first. */
    suspend fun customerSales(start: Long, end: Long): List<CustomerWithStats> = withContext(Dispatchers.IO) {
        rows("SELECT c.id, c.name, c.phone, c.currentDebt, SUM(t.totalAmount), COUNT(t.id), MAX(t.createdAt) FROM transactions t " +
            "JOIN customers c ON c.id = t.customerId WHERE t.type = 'SALE' AND t.createdAt BETWEEN ? AND ? GROUP BY c.id ORDER BY SUM(t.totalAmount) DESC",
            start, end) { c ->
            CustomerWithStats(id = c.getLong(0), name = c.getString(1), phone = c.getString(2), currentDebt = c.getDouble(3),
                totalPurchases = c.getDouble(4), totalTransactions = c.getInt(5), calculatedLastTransactionDate = c.getLong(6))
        }
    }

    suspend fun loyalty(start: Long, end: Long): LoyaltySummary = withContext(Dispatchers.IO) {
        val points = debts.getCustomers().associateBy { it.id }
        val buyers = customerSales(start, end).map { s ->
            val c = points[s.id]
            CustomerLoyaltyReport(s.id, s.name, c?.loyaltyPoints ?: 0, c?.totalPointsEarned ?: 0, c?.totalPointsRedeemed ?: 0, s.totalPurchases, s.totalTransactions)
        }
        val moved = rows("SELECT pointsType, SUM(ABS(pointsAmount)) FROM loyalty_points_history WHERE createdAt BETWEEN ? AND ? GROUP BY pointsType",
            start, end) { it.getString(0) to it.getLong(1) }.toMap()
        LoyaltySummary(AccountReportRules.loyaltyTiers(buyers), points.values.sumOf { it.loyaltyPoints }, moved["EARNED"] ?: 0L, moved["REDEEMED"] ?: 0L)
    }

    suspend fun purchases(start: Long, end: Long): Pair<List<PurchaseOrderWithSupplier>, List<DailyPurchaseReport>> = withContext(Dispatchers.IO) {
        val orders = db.purchaseOrderDao().getPurchaseOrdersWithSupplier(start, end)
        orders to AccountReportRules.perDay(orders, { it.orderDate }, { it.totalAmount }).map { DailyPurchaseReport(it.first, it.second) }
    }

    suspend fun supplierDebts(): List<SupplierDebtReport> = withContext(Dispatchers.IO) {
        val all = suppliers.getSuppliers()
        AccountReportRules.supplierDebts(all, all.flatMap { db.supplierDebtDao().getBySupplierId(it.id) })
    }

    suspend fun supplierPayments(start: Long, end: Long): Pair<List<SupplierDebtPaymentWithSupplier>, List<DailySupplierPaymentReport>> =
        withContext(Dispatchers.IO) {
            val payments = db.supplierDebtPaymentDao().getPaymentsWithSupplier(start, end)
            payments to AccountReportRules.perDay(payments, { it.paymentDate }, { it.amount }).map { DailySupplierPaymentReport(it.first, it.second) }
        }
}
