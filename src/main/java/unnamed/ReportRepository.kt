package unnamed

import android.content.Context
import android.database.Cursor
import id.selberel.pos.data.dao.CustomerDebtPaymentDao
import id.selberel.pos.data.dao.CustomerOrderPaymentDao
import id.selberel.pos.data.dao.DailyExpenseReport
import id.selberel.pos.data.dao.ExpenseDao
import id.selberel.pos.data.dao.PurchaseOrderDao
import id.selberel.pos.data.dao.SupplierDebtPaymentDao
import id.selberel.pos.data.dao.TransactionDao
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cash in and out of a date range (the cash flow report and its export). */
data class CashFlowSummary(
    val salesCash: Double = 0.0,
    val debtPayments: Double = 0.0,
    val preOrderPayments: Double = 0.0,
    val depositTopUps: Double = 0.0,
    val ownerCapital: Double = 0.0,
    val adjustmentIn: Double = 0.0,
    val expenses: Double = 0.0,
    val supplierDebtPayments: Double = 0.0,
    val purchases: Double = 0.0,
    val refunds: Double = 0.0,
    val depositRefunds: Double = 0.0,
    val ownerPrive: Double = 0.0,
    val adjustmentOut: Double = 0.0,
) {
    val totalCashIn: Double get() = salesCash + debtPayments + preOrderPayments + depositTopUps + ownerCapital + adjustmentIn
    val totalCashOut: Double get() = expenses + supplierDebtPayments + purchases + refunds + depositRefunds + ownerPrive + adjustmentOut
    val netCashFlow: Double get() = totalCashIn - totalCashOut
}

/** Expenses of one category in a date range. */
data class ExpenseCategoryTotal(val category: String, val total: Double, val count: Int)

/** One customer deposit movement with its customer's name (signed amount: top-ups in, usage and refunds out). */
data class CustomerDepositReportRow(
    val id: Long, val customerName: String, val type: String, val amount: Double, val balanceAfter: Double,
    val paymentMethod: String?, val createdAt: Long,
)

/**
 * The reports' data: the DAOs the cash flow export reads (transactionDao, debtPaymentDao, expenseDao,
 * supplierDebtPaymentDao, purchaseOrderDao, orderPaymentDao), the payment method names it looks up, and the
 * sums of a date range (cash flow, expenses by category and by day, deposit movements).
 */
class ReportRepository(private val database: SelberelDatabase) {
    constructor(context: Context) : this(SelberelDatabase.getDatabase(context))

    val transactionDao: TransactionDao get() = database.transactionDao()
    val debtPaymentDao: CustomerDebtPaymentDao get() = database.customerDebtPaymentDao()
    val expenseDao: ExpenseDao get() = database.expenseDao()
    val supplierDebtPaymentDao: SupplierDebtPaymentDao get() = database.supplierDebtPaymentDao()
    val purchaseOrderDao: PurchaseOrderDao get() = database.purchaseOrderDao()
    val orderPaymentDao: CustomerOrderPaymentDao get() = database.customerOrderPaymentDao()

    /** Payment method names by id (an expense's paymentMethodId). */
    suspend fun getExpensePaymentMethodNames(): Map<Long, String> =
        rows("SELECT id, name FROM payment_methods") { it.getLong(0) to it.getString(1) }.toMap()

    /** The methods each sale of the range was paid with (split payments joined by " + "), by transaction id. */
    suspend fun getTransactionPaymentMethodNames(startDate: Long, endDate: Long): Map<Long, String> = rows(
        "SELECT tp.transactionId, GROUP_CONCAT(tp.paymentMethodName, ' + ') FROM transaction_payments tp " +
            "JOIN transactions t ON t.id = tp.transactionId WHERE t.createdAt BETWEEN ? AND ? GROUP BY tp.transactionId",
        startDate, endDate,
    ) { it.getLong(0) to it.getString(1) }.toMap()

    /**
     * Cash in: what sales took at the till (total less the part left as debt), debt payments, pre-order payments (those
     * of an order not yet picked up: a picked-up order's sale holds them, as in ShiftSummaryCalculator),
     * deposit top-ups, manual balance additions; cash out: expenses, supplier debt payments, what was paid at each goods
     * receiving of a purchase (its value less the debt it left; a consignment owes nothing at receiving), refunds,
     * deposit refunds, manual balance withdrawals. Owner capital and prive have no record type in the app's data and
     * stay 0.
     */
    suspend fun getCashFlow(startDate: Long, endDate: Long): CashFlowSummary = CashFlowSummary(
        salesCash = sum(
            "SELECT SUM(totalAmount - CASE WHEN originalDebtAmount > 0 THEN originalDebtAmount ELSE debtAmount END) " +
                "FROM transactions WHERE (type IS NULL OR type = 'SALE') AND createdAt BETWEEN ? AND ?", startDate, endDate,
        ),
        debtPayments = sum("SELECT SUM(amount) FROM customer_debt_payments WHERE paymentDate BETWEEN ? AND ?", startDate, endDate),
        preOrderPayments = sum("SELECT SUM(amount) FROM customer_order_payments WHERE transactionId IS NULL AND createdAt BETWEEN ? AND ?", startDate, endDate),
        depositTopUps = sum("SELECT SUM(amount) FROM customer_deposits WHERE type = 'TOP_UP' AND createdAt BETWEEN ? AND ?", startDate, endDate),
        adjustmentIn = sum("SELECT SUM(ABS(amount)) FROM balance_movements WHERE type = 'MANUAL_IN' AND createdAt BETWEEN ? AND ?", startDate, endDate),
        expenses = sum("SELECT SUM(amount) FROM expenses WHERE date BETWEEN ? AND ?", startDate, endDate),
        supplierDebtPayments = sum("SELECT SUM(amount) FROM supplier_debt_payments WHERE paymentDate BETWEEN ? AND ?", startDate, endDate),
        purchases = sum(
            "SELECT SUM(gr.totalAmount - (SELECT COALESCE(SUM(d.debtAmount), 0) FROM supplier_debts d WHERE d.goodsReceivingId = gr.id)) " +
                "FROM goods_receivings gr JOIN purchase_orders po ON po.id = gr.purchaseOrderId " +
                "WHERE po.type != 'CONSIGNMENT' AND gr.receivingDate BETWEEN ? AND ?", startDate, endDate,
        ),
        refunds = sum("SELECT SUM(totalAmount) FROM transactions WHERE type = 'REFUND' AND createdAt BETWEEN ? AND ?", startDate, endDate),
        depositRefunds = sum("SELECT SUM(ABS(amount)) FROM customer_deposits WHERE type = 'REFUND' AND createdAt BETWEEN ? AND ?", startDate, endDate),
        adjustmentOut = sum("SELECT SUM(ABS(amount)) FROM balance_movements WHERE type = 'MANUAL_OUT' AND createdAt BETWEEN ? AND ?", startDate, endDate),
    )

    /** Expenses of the range by category (none = "Lainnya"), the largest first. */
    suspend fun getExpensesByCategory(startDate: Long, endDate: Long): List<ExpenseCategoryTotal> = rows(
        "SELECT COALESCE(NULLIF(category, ''), 'Lainnya') AS c, SUM(amount) AS total, COUNT(*) FROM expenses " +
            "WHERE date BETWEEN ? AND ? GROUP BY c ORDER BY total DESC",
        startDate, endDate,
    ) { ExpenseCategoryTotal(it.getString(0), it.getDouble(1), it.getInt(2)) }

    /** Expenses of the range by day, oldest first. */
    suspend fun getExpensesByDay(startDate: Long, endDate: Long): List<DailyExpenseReport> = expenseDao.getDailyExpenseReport(startDate, endDate)

    /** Deposit movements of the range with the customer's name, newest first. */
    suspend fun getDepositMovements(startDate: Long, endDate: Long): List<CustomerDepositReportRow> = rows(
        "SELECT d.id, COALESCE(c.name, '-'), d.type, d.amount, d.balanceAfter, d.paymentMethod, d.createdAt FROM customer_deposits d " +
            "LEFT JOIN customers c ON c.id = d.customerId WHERE d.createdAt BETWEEN ? AND ? ORDER BY d.createdAt DESC, d.id DESC",
        startDate, endDate,
    ) { CustomerDepositReportRow(it.getLong(0), it.getString(1), it.getString(2), it.getDouble(3), it.getDouble(4), it.getString(5), it.getLong(6)) }

    /** The deposit balance all customers hold now. */
    suspend fun getTotalDepositBalance(): Double = sum("SELECT SUM(amount) FROM customer_deposits")

    private suspend fun sum(sql: String, vararg args: Any): Double =
        rows(sql, *args) { if (it.isNull(0)) 0.0 else it.getDouble(0) }.firstOrNull() ?: 0.0

    private suspend fun <T> rows(sql: String, vararg args: Any, read: (Cursor) -> T): List<T> = withContext(Dispatchers.IO) {
        database.openHelper.readableDatabase.query(sql, args).use { cursor ->
            val out = ArrayList<T>()
            while (cursor.moveToNext()) out.add(read(cursor))
            out
        }
    }
}
