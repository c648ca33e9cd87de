/*
 * Reads every sales report from the database with hand-written SQL and serves it to the report
 * screens. SalesReportQueries joins transactions with their items and lookup tables, and filters
 * each query on createdAt BETWEEN from and to. It nets refunds out through the SIGN factor and
 * maps each cursor row into a row class here or a DAO result type. bestWorst builds on
 * productSales and daySummaries, and orderTypeShares post-processes orderTypeSales.
 * SalesReportViewModel wraps the queries in suspend functions that run them on the IO dispatcher
 * against the readable database.
 */
package id.selberel.pos.ui.screens.report

import android.app.Application
import android.database.Cursor
import androidx.lifecycle.AndroidViewModel
import androidx.sqlite.db.SupportSQLiteDatabase
import id.selberel.pos.data.dao.BundleComponentRow
import id.selberel.pos.data.dao.BundleSalesRow
import id.selberel.pos.data.dao.DetailedSalesItem
import id.selberel.pos.data.dao.DetailedSalesTxSummary
import id.selberel.pos.data.dao.OrderTypeSalesReport
import id.selberel.pos.data.dao.PaymentMethodSales
import id.selberel.pos.data.dao.TransactionDaySummary
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.OrderTypeShare
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A product's sales in a period: quantity sold, revenue (the lines' subtotals) and cost (purchase price × quantity). */
data class ProductSalesRow(
    val productId: Long = 0,
    val productName: String = "",
    val quantity: Double = 0.0,
    val revenue: Double = 0.0,
    val cost: Double = 0.0,
) {
    /**
     * Gross profit of the product, e.g. revenue 150,000 and cost 90,000 give 60,000; it turns
     * negative when cost or refunds outweigh sales.
     */
    val profit: Double get() = revenue - cost
}

/** A variant's sales in a period. */
data class VariantSalesRow(
    val productId: Long = 0,
    val variantId: Long = 0,
    val productName: String = "",
    val variantName: String = "",
    val quantity: Double = 0.0,
    val revenue: Double = 0.0,
)

/** A category's sales in a period (null id: products without a category). */
data class CategorySalesRow(
    val categoryId: Long? = null,
    val categoryName: String = "",
    val quantity: Double = 0.0,
    val revenue: Double = 0.0,
    val profit: Double = 0.0,
)

/** A cashier's sales in a period. */
data class UserSalesRow(
    val userId: Long? = null,
    val userName: String = "",
    val transactionCount: Int = 0,
    val total: Double = 0.0,
)

/** Best and worst sellers of a period (by quantity; unsold active products count as worst) and its busiest and quietest days. */
data class BestWorstReport(
    val best: List<ProductSalesRow> = emptyList(),
    val worst: List<ProductSalesRow> = emptyList(),
    val busiestDay: TransactionDaySummary? = null,
    val quietestDay: TransactionDaySummary? = null,
)

/**
 * The sales reports' figures (report/product_sales … user_sales), each read from the database over [from, to]
 * (createdAt in millis, both ends included). Sales are transactions of type SALE (or none); the product, variant,
 * category, payment method, cashier, day and bundle figures and the billed total net the refunds (type REFUND) of the period out.
 */
object SalesReportQueries {
    /**
     * A transaction with no type counts as a sale in every filter here.
     */
    private const val SALE = "(t.type IS NULL OR t.type = 'SALE')"
    /**
     * Sales and refunds together. The queries that filter on it multiply amounts by SIGN so that a
     * refund's lines and totals come off. A NULL type fails the CASE test in SIGN and counts as
     * +1.
     */
    private const val SALE_OR_REFUND = "(t.type IS NULL OR t.type IN ('SALE', 'REFUND'))"
    /** +1 for a sale, -1 for a refund (its lines and amounts come off). */
    private const val SIGN = "(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END)"
    /**
     * Every query that uses it refers to items as ti and to their transaction as t; lines without
     * a matching transaction drop out of the inner join.
     */
    private const val ITEMS = "transaction_items ti INNER JOIN transactions t ON ti.transactionId = t.id"

    /**
     * Runs the query with its bound args, reads each row through read until moveToNext is false,
     * and closes the cursor through use. read must return non-null, since a null would end the
     * list early.
     */
    private fun <T> rows(db: SupportSQLiteDatabase, sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
        db.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    /**
     * For nullable id columns such as a missing category or cashier.
     */
    private fun Cursor.longOrNull(i: Int): Long? = if (isNull(i)) null else getLong(i)

    /**
     * Per product with refunds netted, e.g. 3 sold for 30,000 and 1 refunded for 10,000 give
     * quantity 2 and revenue 20,000. Cost uses each line's stored purchase price. The name is MAX
     * over the lines, and rows are ordered by revenue (column 4), then quantity (column 3).
     */
    fun productSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<ProductSalesRow> = rows(db,
        "SELECT ti.productId, MAX(ti.productName), SUM($SIGN * ti.quantity), SUM($SIGN * ti.subtotal), SUM($SIGN * ti.productPurchasePrice * ti.quantity) " +
            "FROM $ITEMS WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND GROUP BY ti.productId ORDER BY 4 DESC, 3 DESC",
        arrayOf(from, to)) { ProductSalesRow(it.getLong(0), it.getString(1) ?: "", it.getDouble(2), it.getDouble(3), it.getDouble(4)) }

    /**
     * Only lines with a variant, grouped per product and variant and ordered by revenue, column 6.
     */
    fun variantSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<VariantSalesRow> = rows(db,
        "SELECT ti.productId, ti.variantId, MAX(ti.productName), MAX(ti.variantName), SUM($SIGN * ti.quantity), SUM($SIGN * ti.subtotal) " +
            "FROM $ITEMS WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND AND ti.variantId IS NOT NULL " +
            "GROUP BY ti.productId, ti.variantId ORDER BY 6 DESC",
        arrayOf(from, to)) { VariantSalesRow(it.getLong(0), it.getLong(1), it.getString(2) ?: "", it.getString(3) ?: "", it.getDouble(4), it.getDouble(5)) }

    /**
     * Left joins keep lines whose product or category is gone: they fall under a NULL categoryId
     * with the name Tanpa Kategori. Profit is each line's subtotal minus purchase price ×
     * quantity, signed, so refunds take it off too; rows are ordered by revenue.
     */
    fun categorySales(db: SupportSQLiteDatabase, from: Long, to: Long): List<CategorySalesRow> = rows(db,
        "SELECT p.categoryId, COALESCE(MAX(c.name), 'Tanpa Kategori'), SUM($SIGN * ti.quantity), SUM($SIGN * ti.subtotal), " +
            "SUM($SIGN * (ti.subtotal - ti.productPurchasePrice * ti.quantity)) FROM $ITEMS LEFT JOIN products p ON p.id = ti.productId " +
            "LEFT JOIN categories c ON c.id = p.categoryId WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND GROUP BY p.categoryId ORDER BY 4 DESC",
        arrayOf(from, to)) { CategorySalesRow(it.longOrNull(0), it.getString(1), it.getDouble(2), it.getDouble(3), it.getDouble(4)) }

    /**
     * Per payment method: a split sale counts under each of its methods with the amount paid by it, a credit sale with
     * what was paid at it (not its receivable); a refund comes off the amount of the method it was paid back with (the
     * count is of sales).
     */
    fun paymentMethodSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<PaymentMethodSales> = rows(db,
        "SELECT method, COUNT(DISTINCT tid), SUM(amount) FROM (" +
            "SELECT COALESCE(pm.name, 'Cash') AS method, CASE WHEN t.type = 'REFUND' THEN NULL ELSE t.id END AS tid, " +
            "$SIGN * (t.totalAmount - CASE WHEN t.originalDebtAmount > 0 THEN t.originalDebtAmount ELSE t.debtAmount END) AS amount " +
            "FROM transactions t LEFT JOIN payment_methods pm ON pm.id = t.paymentMethodId " +
            "WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND AND t.isSplitPayment = 0 " +
            "UNION ALL SELECT tp.paymentMethodName, t.id, tp.amount FROM transaction_payments tp INNER JOIN transactions t ON t.id = tp.transactionId " +
            "WHERE t.createdAt BETWEEN ? AND ? AND $SALE AND t.isSplitPayment = 1) GROUP BY method ORDER BY 3 DESC",
        arrayOf(from, to, from, to)) { PaymentMethodSales(it.getString(0), it.getInt(1), it.getDouble(2)) }

    /**
     * Covers sales only, with refunds left out, and a NULL orderType counts as DINE_IN. The eight
     * columns go into OrderTypeSalesReport in the select's order, and rows are ordered by total
     * sales.
     */
    fun orderTypeSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<OrderTypeSalesReport> = rows(db,
        "SELECT COALESCE(t.orderType, 'DINE_IN'), COUNT(*), SUM(t.totalAmount), AVG(t.totalAmount), SUM(t.discountAmount), " +
            "SUM(t.taxAmount), SUM(t.additionalFee), SUM(t.deliveryFee) FROM transactions t WHERE t.createdAt BETWEEN ? AND ? AND $SALE " +
            "GROUP BY 1 ORDER BY 3 DESC",
        arrayOf(from, to)) {
        OrderTypeSalesReport(it.getString(0), it.getInt(1), it.getDouble(2), it.getDouble(3), it.getDouble(4), it.getDouble(5), it.getDouble(6), it.getDouble(7))
    }

    /** Each order type with its share of the transactions and of the sales, in percent. */
    fun orderTypeShares(reports: List<OrderTypeSalesReport>): List<OrderTypeShare> {
        // Both totals come from the same list, so each set of shares adds up to about 100, e.g.
        // counts 30 and 10 give 75.0 and 25.0. A zero total gives 0.0 instead of a division.
        val count = reports.sumOf { it.transactionCount }
        val total = reports.sumOf { it.totalSales }
        return reports.map {
            OrderTypeShare(it, if (count > 0) it.transactionCount * 100.0 / count else 0.0, if (total > 0.0) it.totalSales * 100.0 / total else 0.0)
        }
    }

    /**
     * Per cashier. The name is the full name, else the username, else Tanpa Kasir. The count
     * covers sales only, since refund rows give COUNT a NULL, while the total subtracts refunds.
     * Transactions with no user share one NULL group.
     */
    fun userSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<UserSalesRow> = rows(db,
        "SELECT t.userId, COALESCE(MAX(u.fullName), MAX(u.username), 'Tanpa Kasir'), COUNT(CASE WHEN t.type = 'REFUND' THEN NULL ELSE 1 END), " +
            "SUM($SIGN * t.totalAmount) FROM transactions t " +
            "LEFT JOIN users u ON u.id = t.userId WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND GROUP BY t.userId ORDER BY 4 DESC",
        arrayOf(from, to)) { UserSalesRow(it.longOrNull(0), it.getString(1), it.getInt(2), it.getDouble(3)) }

    /** Sales per local day (yyyy-MM-dd), in day order; a refund comes off its day's quantity, revenue and profit. */
    fun daySummaries(db: SupportSQLiteDatabase, from: Long, to: Long): List<TransactionDaySummary> {
        // Locale.US keeps the day key in ASCII digits, and the yyyy-MM-dd key sorts by date, which
        // the sorted map below relies on.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // One row per sale or refund with its time, signed total, signed item quantity, signed
        // profit and the sign itself; each correlated subquery gives 0 for a transaction without
        // items.
        val sales = rows(db, "SELECT t.createdAt, $SIGN * t.totalAmount, " +
            "$SIGN * (SELECT COALESCE(SUM(ti.quantity), 0) FROM transaction_items ti WHERE ti.transactionId = t.id), " +
            "$SIGN * (SELECT COALESCE(SUM(ti.subtotal - ti.productPurchasePrice * ti.quantity), 0) FROM transaction_items ti WHERE ti.transactionId = t.id), " +
            "$SIGN FROM transactions t WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND", arrayOf(from, to)) {
            // The time is stored as a Double in the array; epoch millis are well within the range
            // a Double holds exactly.
            arrayOf(it.getLong(0).toDouble(), it.getDouble(1), it.getDouble(2), it.getDouble(3), it.getDouble(4))
        }
        // Groups by local calendar day, sorts the keys and sums each day. The count takes only
        // rows with a positive sign, the sales, while quantity, total and profit net the refunds.
        return sales.groupBy { format.format(Date(it[0].toLong())) }.toSortedMap().map { (day, own) ->
            TransactionDaySummary(day, own.count { it[4] > 0 }, own.sumOf { it[2] }, own.sumOf { it[1] }, own.sumOf { it[3] })
        }
    }

    /**
     * The [limit] best sellers (most quantity, then revenue) and the [limit] worst: the active products sold least,
     * those not sold at all first; the busiest and the quietest day by revenue (the quietest only when it differs).
     */
    fun bestWorst(db: SupportSQLiteDatabase, from: Long, to: Long, limit: Int = 5): BestWorstReport {
        val sold = productSales(db, from, to)
        // Best sellers have the most quantity, with ties broken by revenue, and there are at most
        // limit of them.
        val best = sold.sortedWith(compareByDescending<ProductSalesRow> { it.quantity }.thenByDescending { it.revenue }).take(limit)
        val soldIds = sold.map { it.productId }.toSet()
        // Active products with no sale or refund line in the period, in alphabetical order; they
        // lead the worst list.
        val unsold = rows(db, "SELECT id, name FROM products WHERE isActive = 1 ORDER BY name", arrayOf()) { ProductSalesRow(it.getLong(0), it.getString(1)) }
            .filter { it.productId !in soldIds }
        // The worst list puts unsold products first, then sold ones from least quantity and
        // revenue upward. Anything already in best is removed and the list is cut to limit, so it
        // can be shorter than limit, or empty, when there are few products.
        val worst = (unsold + sold.sortedWith(compareBy<ProductSalesRow> { it.quantity }.thenBy { it.revenue }))
            .filter { row -> best.none { it.productId == row.productId } }
            .take(limit)
        val days = daySummaries(db, from, to)
        val busiest = days.maxByOrNull { it.revenue }
        // With one day only, that day is the busiest and no quietest day is reported.
        val quietest = days.minByOrNull { it.revenue }?.takeIf { days.size > 1 }
        return BestWorstReport(best, worst, busiest, quietest)
    }

    /**
     * Every sale and refund line with its transaction, ordered by time, then item. The type
     * defaults to SALE, the customer to the stored customerName, and the price to productPrice
     * when unitPrice is missing. The last column is the line's unsigned profit.
     */
    fun detailedSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<DetailedSalesItem> = rows(db,
        "SELECT t.id, t.documentNumber, COALESCE(t.type, 'SALE'), t.createdAt, COALESCE(c.name, t.customerName), ti.productName, " +
            "ti.variantName, ti.unitName, ti.bundleName, ti.quantity, COALESCE(ti.unitPrice, ti.productPrice), ti.isCustomPrice, " +
            "ti.itemDiscountType, ti.itemDiscountValue, ti.itemDiscountAmount, ti.allocatedTransactionDiscount, ti.subtotal, " +
            "ti.subtotal - ti.productPurchasePrice * ti.quantity FROM $ITEMS LEFT JOIN customers c ON c.id = t.customerId " +
            "WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND')) ORDER BY t.createdAt, ti.id",
        arrayOf(from, to)) {
        val price = it.getDouble(10)
        // A custom price is passed on only when isCustomPrice is set; otherwise that argument is
        // 0.0.
        val custom = it.getInt(11) != 0
        DetailedSalesItem(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3), it.getString(4), it.getString(5) ?: "",
            it.getString(6), it.getString(7), it.getString(8), it.getDouble(9), price, custom, if (custom) price else 0.0,
            it.getString(12) ?: "NONE", it.getDouble(13), it.getDouble(14), it.getDouble(15), it.getDouble(16), it.getDouble(17))
    }

    /**
     * Signed sums of the period's discounts, tax, fees, rounding and totals. An aggregate query
     * always yields one row and COALESCE turns an empty period into 0; the default summary covers
     * a missing row.
     */
    fun detailedSummary(db: SupportSQLiteDatabase, from: Long, to: Long): DetailedSalesTxSummary = rows(db,
        "SELECT COALESCE(SUM($SIGN * discountAmount), 0), COALESCE(SUM($SIGN * taxAmount), 0), COALESCE(SUM($SIGN * additionalFee), 0), " +
            "COALESCE(SUM($SIGN * deliveryFee), 0), COALESCE(SUM($SIGN * roundingAmount), 0), COALESCE(SUM($SIGN * totalAmount), 0) FROM transactions t " +
            "WHERE t.createdAt BETWEEN ? AND ? AND $SALE_OR_REFUND",
        arrayOf(from, to)) { DetailedSalesTxSummary(it.getDouble(0), it.getDouble(1), it.getDouble(2), it.getDouble(3), it.getDouble(4), it.getDouble(5)) }
        .firstOrNull() ?: DetailedSalesTxSummary()

    /** Per bundle sold in the period (refunds netted): bundles sold, price, the components' normal value, saving, revenue, cost. */
    fun bundleSales(db: SupportSQLiteDatabase, from: Long, to: Long): List<BundleSalesRow> = rows(db,
        "SELECT ti.bundleId, COALESCE(MAX(b.name), MAX(ti.bundleName)), MAX(b.isActive), MAX(b.id), " +
            "COUNT(DISTINCT CASE WHEN t.type = 'REFUND' THEN NULL ELSE ti.bundleInstanceId END) - COUNT(DISTINCT CASE WHEN t.type = 'REFUND' THEN ti.bundleInstanceId END), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * ti.originalPrice * ti.quantity), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * ti.subtotal), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * ti.productPurchasePrice * ti.quantity), MAX(b.price) " +
            "FROM $ITEMS LEFT JOIN bundles b ON b.id = ti.bundleId WHERE t.createdAt BETWEEN ? AND ? " +
            "AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND')) AND ti.isBundleComponent = 1 AND ti.bundleId IS NOT NULL " +
            "GROUP BY ti.bundleId ORDER BY 5 DESC",
        arrayOf(from, to)) {
        // Bundles sold are the distinct bundle instances in sales minus those in refunds, e.g. 4
        // sold and 1 refunded give 3.
        val sold = it.getInt(4)
        // Normal value is the components' original price × quantity, signed. Normal minus revenue
        // below is the saving, e.g. 120,000 and 100,000 give 20,000.
        val normal = it.getDouble(5)
        val revenue = it.getDouble(6)
        val cogs = it.getDouble(7)
        // The bundle's current price when its row still exists, else revenue per bundle sold, else
        // 0.0 when refunds leave no bundle sold.
        val unitPrice = if (!it.isNull(8)) it.getDouble(8) else if (sold > 0) revenue / sold else 0.0
        // Active is null when the bundle row is gone (MAX(b.id) is NULL); gross profit is revenue
        // minus cost.
        BundleSalesRow(it.getLong(0), it.getString(1), if (it.isNull(3)) null else it.getInt(2) != 0, sold, unitPrice, normal,
            normal - revenue, revenue, cogs, revenue - cogs)
    }

    /** The components of one bundle sold in the period (refunds netted): quantity in their unit and in base pieces, revenue share, cost. */
    fun bundleComponents(db: SupportSQLiteDatabase, bundleId: Long, from: Long, to: Long): List<BundleComponentRow> = rows(db,
        "SELECT ti.productId, MAX(ti.productName), ti.variantName, ti.unitName, " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * COALESCE(ti.unitQuantity, ti.quantity)), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * COALESCE(ti.baseQuantity, ti.quantity)), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * ti.subtotal), " +
            "SUM(CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END * ti.productPurchasePrice * ti.quantity) " +
            "FROM $ITEMS WHERE ti.bundleId = ? AND ti.isBundleComponent = 1 AND t.createdAt BETWEEN ? AND ? " +
            "AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND')) GROUP BY ti.productId, ti.variantId, ti.unitName ORDER BY MIN(ti.bundleItemIndex)",
        arrayOf(bundleId, from, to)) {
        // One row per product, variant and unit of the bundle, in the order the components first
        // appear in it; unit and base quantities fall back to the line quantity when missing.
        BundleComponentRow(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getDouble(4), it.getDouble(5), it.getDouble(6), it.getDouble(7))
    }
}

/** The sales reports' view model: each report of [from, to] read on the IO dispatcher. */
class SalesReportViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The database singleton; sql fetches its readable handle on each use.
     */
    private val db = SelberelDatabase.getInstance(app)
    private val sql: SupportSQLiteDatabase get() = db.openHelper.readableDatabase

    /**
     * Runs a blocking cursor query on the IO dispatcher, so the screens can call these from their
     * effects without blocking the main thread.
     */
    private suspend fun <T> io(block: (SupportSQLiteDatabase) -> T): T = withContext(Dispatchers.IO) { block(sql) }

    suspend fun productSales(from: Long, to: Long) = io { SalesReportQueries.productSales(it, from, to) }
    suspend fun variantSales(from: Long, to: Long) = io { SalesReportQueries.variantSales(it, from, to) }
    suspend fun categorySales(from: Long, to: Long) = io { SalesReportQueries.categorySales(it, from, to) }
    suspend fun paymentMethodSales(from: Long, to: Long) = io { SalesReportQueries.paymentMethodSales(it, from, to) }
    /**
     * The query and the share computation run in the same IO block.
     */
    suspend fun orderTypeShares(from: Long, to: Long) = io { SalesReportQueries.orderTypeShares(SalesReportQueries.orderTypeSales(it, from, to)) }
    suspend fun userSales(from: Long, to: Long) = io { SalesReportQueries.userSales(it, from, to) }
    /**
     * Uses the default limit of 5 for each list.
     */
    suspend fun bestWorst(from: Long, to: Long) = io { SalesReportQueries.bestWorst(it, from, to) }
    suspend fun detailedSales(from: Long, to: Long) = io { SalesReportQueries.detailedSales(it, from, to) }
    suspend fun detailedSummary(from: Long, to: Long) = io { SalesReportQueries.detailedSummary(it, from, to) }
    suspend fun bundleSales(from: Long, to: Long) = io { SalesReportQueries.bundleSales(it, from, to) }
}
