/*
 * Declares the transaction store in two layers. The first layer is continuation-style members
 * returning `Any?` and `observe…` members returning flows, all supplied by an implementing class.
 * The second layer is suspend default members that Kotlin callers use. Most defaults take one
 * snapshot, either the `first()` emission of a flow or the awaited result of a continuation-style
 * member, and then filter, group, sort or sum it in memory. Daily and monthly reports bucket
 * `createdAt` by local date text through `localDate`. The two payment-method reports run their own
 * SQL on the implementing class's `RoomDatabase`, which `openDatabase` finds by reflection. That
 * only works if the implementing class keeps it in a field named `__db`.
 */
package id.selberel.pos.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import unnamed.AmountUpdateContinuation
import unnamed.CountContinuation
import unnamed.DeleteContinuation
import unnamed.DebtContinuation
import unnamed.DetailContinuation
import unnamed.HistoryContinuation
import unnamed.ItemCountContinuation
import unnamed.ListContinuation
import unnamed.LoadContinuation
import unnamed.LookupContinuation
import unnamed.PendingContinuation
import unnamed.QueryPagingSource
import unnamed.RangeContinuation
import unnamed.RangeCountContinuation
import unnamed.RangeTotalContinuation
import unnamed.SuspendContinuation
import unnamed.TaskContinuation
import unnamed.TextContinuation
import unnamed.TransactionsFlow
import unnamed.awaitDecompiled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * DAO of `transactions` and `transaction_items`. The first group is the decompiled shape that the
 * first commit's TransactionDao_Impl.java implements (Object results, continuation last); the second group
 * holds the names Kotlin callers use, as suspend members with bodies reaching the first group.
 */
interface TransactionDao {
  /**
   * Each member of this group returns `Any?` and takes its continuation as the last parameter. The
   * suspend defaults below reach them through a helper that suspends until that continuation is
   * resumed, never by calling them directly.
   */
  fun countItemsByTransactionId(id: Long, continuation: CountContinuation<*>): Any?
  fun countItemsForProduct(id: Long, continuation: ItemCountContinuation<*>): Any?
  fun countTransactionsByShift(id: Long, continuation: CountContinuation<*>): Any?
  fun countTransactionsInRange(from: Long, to: Long, continuation: RangeCountContinuation<*>): Any?
  fun deleteAllItems(continuation: TaskContinuation<*>): Any?
  fun deleteAllTransactions(continuation: TaskContinuation<*>): Any?
  fun deleteTransaction(transaction: Transaction, continuation: DeleteContinuation<*>): Any?
  fun findTransactionById(id: Long, continuation: SuspendContinuation): Any?
  fun findTransactionWithItems(id: Long, continuation: SuspendContinuation): Any?
  fun getAllTransactions(continuation: ListContinuation<*>): Any?
  fun getAllTransactionsWithItems(continuation: SuspendContinuation): Any?
  fun getCustomerDebt(id: Long, continuation: DebtContinuation<*>): Any?
  fun getDocumentNumberById(id: Long, continuation: TextContinuation<*>): Any?
  fun getItemsByTransactionId(id: Long, continuation: SuspendContinuation): Any?
  fun getRefundForTransaction(id: Long, continuation: LookupContinuation<*>): Any?
  fun getRefundsInRange(from: Long, to: Long, continuation: ListContinuation<*>): Any?
  fun getSalesInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun getSerialNumbersInRange(from: Long, to: Long, continuation: SuspendContinuation): Any?
  fun getShiftTotalInRange(id: Long, from: Long, to: Long, continuation: SuspendContinuation): Any?
  fun getTopProductsInRange(from: Long, to: Long, limit: Int, continuation: TaskContinuation<*>): Any?
  fun getTransactionsPaged(startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, searchQuery: String?, type: String?): QueryPagingSource
  /**
   * `getTransactionsPaged`, just above, is the only member of this group without a continuation.
   * It returns a paging source directly.
   */
  fun getTotalDebt(continuation: TaskContinuation<*>): Any?
  fun getTotalDiscountInRange(from: Long, to: Long, continuation: SuspendContinuation): Any?
  fun getTotalForShift(id: Long, continuation: TaskContinuation<*>): Any?
  fun getTotalProfitInRange(from: Long, to: Long, continuation: SuspendContinuation): Any?
  fun getTotalRefundsInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTotalRevenue(continuation: TaskContinuation<*>): Any?
  fun getTotalSalesInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTotalTaxInRange(from: Long, to: Long, continuation: RangeTotalContinuation<*>): Any?
  fun getTransactionById(id: Long, continuation: SuspendContinuation): Any?
  fun getTransactionByShift(id: Long, continuation: LookupContinuation<*>): Any?
  fun getTransactionWithItems(id: Long, continuation: DetailContinuation<*>): Any?
  fun getTransactionsByCustomer(id: Long, continuation: HistoryContinuation<*>): Any?
  fun getTransactionsByStockLoad(id: Long, continuation: LoadContinuation<*>): Any?
  fun getTransactionsByType(id: Long, continuation: SuspendContinuation, type: String?): Any?
  fun getTransactionsInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun getUnpaidTransactions(continuation: PendingContinuation<*>): Any?
  fun getUnpaidTransactionsInRange(from: Long, to: Long, continuation: RangeContinuation<*>): Any?
  fun insertItem(item: TransactionItem, continuation: TaskContinuation<*>): Any?
  fun insertItems(list: java.util.ArrayList<*>, continuation: TaskContinuation<*>): Any?
  fun insertTransaction(transaction: Transaction, continuation: TaskContinuation<*>): Any?
  fun isTransactionPresent(id: Long, continuation: LookupContinuation<*>): Any?
  fun saveTransaction(transaction: Transaction, continuation: SuspendContinuation): Any?
  fun setPaidStatus(id: Long, paid: Boolean, continuation: TaskContinuation<*>): Any?
  fun updateDebtAmount(id: Long, amount: Double, continuation: AmountUpdateContinuation<*>): Any?
  fun updatePaymentAmount(amount: Double, id: Long, continuation: LookupContinuation<*>): Any?
  fun observeAverageSaleInRange(from: Long, to: Long): TransactionsFlow<*>
  /**
   * Each observe member returns `TransactionsFlow<*>`. The defaults below cast it to `Flow<*>` and
   * take `first()`, which gives the rows as they stand at that moment and does not keep watching.
   */
  fun observeCashierSalesInRange(id: Long, from: Long, to: Long, filterId: Long?): TransactionsFlow<*>
  fun observeCategoryItemCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryQuantityInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategoryRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCategorySalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerDebts(): TransactionsFlow<*>
  fun observeCustomerItemSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeCustomerTransactionsInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeFilteredTransactions(startDate: Long?, endDate: Long?, paymentMethodId: Long?, orderType: String?, searchQuery: String?, type: String?): TransactionsFlow<*>
  fun observeItemDiscountsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemsByTransactionId(id: Long): TransactionsFlow<*>
  fun observeItemsSoldInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeItemsWithCategoryInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentMethodSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentMethodTotalsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observePaymentSummaryInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductQuantityInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeProductSalesByIdInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeProductVariantSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeQuantitySoldInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeRefundCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeRefundedItemsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeSalesDetailsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeShiftSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeShiftTotalsInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeTopProductsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalAdditionalFeesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalAmountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalChangeInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalCostInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDebtInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDeliveryFeesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalDiscountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalPaymentsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalProfitInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalRefundsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalRoundingInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTotalTaxInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionById(id: Long): TransactionsFlow<*>
  fun observeTransactionCountInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionsByCustomer(id: Long): TransactionsFlow<*>
  fun observeTransactionsByShift(id: Long): TransactionsFlow<*>
  fun observeTransactionsByUser(id: Long): TransactionsFlow<*>
  fun observeTransactionsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeTransactionsWithCustomers(): TransactionsFlow<*>
  fun observeTransactionsWithItemsInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeUserItemSalesInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeUserSalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantCategorySalesInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantRevenueInRange(from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantSalesForProductInRange(id: Long, from: Long, to: Long): TransactionsFlow<*>
  fun observeVariantSalesInRange(from: Long, to: Long): TransactionsFlow<*>

  // The decompiled lookups taking a SuspendContinuation (a frame class a Kotlin coroutine cannot pass)
  // are reached through the query flows of the same rows, or other decompiled members.
  suspend fun getTransactionById(id: Long): Transaction? = (observeTransactionById(id) as Flow<*>).first() as Transaction?

  suspend fun findById(id: Long): Transaction? = getTransactionById(id)

  /**
   * `findById` and `getById` both end in `getTransactionById`. The result is the first emission of
   * `observeTransactionById`, cast to `Transaction?`; an emission of any other type throws
   * `ClassCastException`.
   */
  suspend fun getById(id: Long): Transaction? = getTransactionById(id)

  // Items of one transaction.
  @Suppress("UNCHECKED_CAST")
  suspend fun getItemsByTransactionId(transactionId: Long): List<TransactionItem> =
    (observeItemsByTransactionId(transactionId) as Flow<*>).first() as List<TransactionItem>

  /**
   * `getItems` and `getItemsByTransaction` are plain aliases. The unchecked cast to
   * `List<TransactionItem>` is not checked per element, so a wrong element type fails only when
   * that element is read.
   */
  suspend fun getItems(transactionId: Long): List<TransactionItem> = getItemsByTransactionId(transactionId)

  suspend fun getItemsByTransaction(transactionId: Long): List<TransactionItem> = getItemsByTransactionId(transactionId)

  // Items of the refunds made against one transaction.
  suspend fun getReturnedItemsByTransactionId(transactionId: Long): List<TransactionItem> {
    // The full `Long` range fetches every refund. The filter then keeps those whose
    // `refundedTransactionId` matches, orders them by id, and concatenates their items. This runs
    // one item query per matching refund, and the result is an empty list when there are none.
    val refunds: List<Transaction> = awaitDecompiled { c -> getRefundsInRange(Long.MIN_VALUE, Long.MAX_VALUE, c) }
    return refunds.filter { it.refundedTransactionId == transactionId }.sortedBy { it.id }
      .flatMap { getItemsByTransactionId(it.id) }
  }

  // Transactions of one shift, oldest first.
  @Suppress("UNCHECKED_CAST")
  suspend fun getByShiftId(shiftId: Long): List<Transaction> =
    ((observeTransactionsByShift(shiftId) as Flow<*>).first() as List<Transaction>).sortedBy { it.createdAt }

  // Deletes by id (the decompiled deleteTransaction).
  suspend fun delete(transaction: Transaction) {
    // The returned value is discarded. The call only suspends until the delete's continuation is
    // resumed, and a failure there propagates to the caller.
    awaitDecompiled<Any?> { c -> deleteTransaction(transaction, c) }
  }

  // The highest document number stored (the sync server derives the next one from it).
  suspend fun maxDocumentNumber(): String? {
    // Loads every transaction to find one maximum.
    val all: List<Transaction> = awaitDecompiled { c -> getAllTransactions(c) }
    // Null numbers are dropped first, and the result is null when none remain. `maxOrNull`
    // compares the strings lexicographically, character by character: for example "A-0010" ranks
    // above "A-0009", but "A-10" ranks below "A-9".
    return all.mapNotNull { it.documentNumber }.maxOrNull()
  }

  // Sales of a period with their payment method name (cash-flow export).
  suspend fun getTransactionsWithPaymentMethod(startDate: Long, endDate: Long): List<TransactionWithPaymentMethod> {
    // BETWEEN includes both ends. A NULL type counts as a sale. The LEFT JOIN keeps sales with no
    // matching payment method and gives them an empty name.
    val _sql: String = "SELECT t.id, t.createdAt, t.totalAmount, COALESCE(pm.name, '') AS paymentMethod FROM transactions t LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') ORDER BY t.createdAt ASC"
    // Arguments (true, false) ask for a read-only connection with no transaction.
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The `finally` closes the prepared statement even when binding or stepping throws.
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<TransactionWithPaymentMethod> = mutableListOf()
        while (_stmt.step()) {
          // The read indexes are positions in the SELECT list (id, createdAt, totalAmount,
          // paymentMethod). `getText(3)` always has a value because of the COALESCE.
          _result.add(TransactionWithPaymentMethod(_stmt.getLong(0), _stmt.getLong(1), _stmt.getDouble(2), _stmt.getText(3)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Sales per payment method of a period.
  suspend fun getSalesByPaymentMethod(startDate: Long, endDate: Long): List<PaymentMethodSales> {
    // Sales without a matching payment method are grouped under 'Cash', in the same bucket as a
    // method whose stored name is 'Cash'. GROUP BY uses the COALESCE alias, and the largest total
    // comes first.
    val _sql: String = "SELECT COALESCE(pm.name, 'Cash') AS paymentMethod, COUNT(*) AS transactionCount, SUM(t.totalAmount) AS total FROM transactions t LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id WHERE t.createdAt BETWEEN ? AND ? AND (t.type IS NULL OR t.type = 'SALE') GROUP BY paymentMethod ORDER BY total DESC"
    return performSuspending(openDatabase(), true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startDate)
        _stmt.bindLong(2, endDate)
        val _result: MutableList<PaymentMethodSales> = mutableListOf()
        while (_stmt.step()) {
          // `COUNT(*)` is read as a `Long` and narrowed to `Int` for `PaymentMethodSales`.
          _result.add(PaymentMethodSales(_stmt.getText(0), _stmt.getLong(1).toInt(), _stmt.getDouble(2)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // Gross sales (before the transaction discount), refunds and sale count per month.

  // Sales per day of a period (local dates), oldest first.
  suspend fun getDailySalesReport(startDate: Long, endDate: Long): List<DailySalesReport> {
    // Days with no sales get no row.
    val sales: List<Transaction> = awaitDecompiled { c -> getSalesInRange(startDate, endDate, c) }
    // `yyyy-MM-dd` text sorts in calendar order, so `toSortedMap` gives oldest first. Each row
    // holds that day's sum of `totalAmount` and its sale count.
    return sales.groupBy { localDate("yyyy-MM-dd", it.createdAt) }.toSortedMap()
      .map { (date, rows) -> DailySalesReport(date, rows.sumOf { it.totalAmount }, rows.size) }
  }

  // Gross sales (before the transaction discount), refunds and sale count per month.
  suspend fun getMonthlySales(startDate: Long, endDate: Long): List<MonthlySales> {
    // All types are loaded, and each month is split below. Only types exactly "SALE" or "REFUND"
    // are counted, so a null or other type adds to neither figure, though it still makes its month
    // appear.
    val all: List<Transaction> = awaitDecompiled { c -> getTransactionsInRange(startDate, endDate, c) }
    return all.groupBy { localDate("yyyy-MM", it.createdAt) }.toSortedMap().map { (month, rows) ->
      val sales = rows.filter { it.type == "SALE" }
      // Gross adds the discount back. For example, totalAmount 90000 with discountAmount 10000
      // counts as 100000. The sale count is the number of "SALE" rows in that month.
      MonthlySales(month, sales.sumOf { it.totalAmount + it.discountAmount },
        rows.filter { it.type == "REFUND" }.sumOf { it.totalAmount }, sales.size)
    }
  }

  // Transaction discounts per month.
  suspend fun getMonthlyDiscounts(startDate: Long, endDate: Long): List<MonthlyDiscount> {
    // Only rows returned by `getSalesInRange` are summed, one `discountAmount` total per `yyyy-MM`
    // bucket, oldest month first.
    val sales: List<Transaction> = awaitDecompiled { c -> getSalesInRange(startDate, endDate, c) }
    return sales.groupBy { localDate("yyyy-MM", it.createdAt) }.toSortedMap()
      .map { (month, rows) -> MonthlyDiscount(month, rows.sumOf { it.discountAmount }) }
  }

  // Cost of goods sold per month (purchase price times quantity of the sold items, less the refunded ones).
  suspend fun getMonthlyCogs(startDate: Long, endDate: Long): List<MonthlyCogs> {
    // `cogs` is a sorted map keyed by `yyyy-MM` text, so the result comes out in calendar order.
    val all: List<Transaction> = awaitDecompiled { c -> getTransactionsInRange(startDate, endDate, c) }
    val cogs = sortedMapOf<String, Double>()
    for (sale in all) {
      // Sales add and refunds subtract; every other type is skipped. For example, a sale of 2
      // units at purchase price 5000 gives +10000. A refund of 1 unit in the same month gives
      // −5000, leaving 5000 for that month.
      val sign = when (sale.type) { "SALE" -> 1.0; "REFUND" -> -1.0; else -> continue }
      // One item query per transaction in the range.
      val items = getItemsByTransactionId(sale.id)
      // A transaction without items adds no month key, so a month with only such transactions is
      // absent rather than 0.
      if (items.isEmpty()) continue
      val month = localDate("yyyy-MM", sale.createdAt)
      cogs[month] = (cogs[month] ?: 0.0) + sign * items.sumOf { it.productPurchasePrice * it.quantity }
    }
    return cogs.map { (month, total) -> MonthlyCogs(month, total) }
  }
}

/** A createdAt (epoch millis) as a local date text, like SQLite's strftime(.., 'localtime'). */
private fun localDate(pattern: String, millis: Long): String = SimpleDateFormat(pattern, Locale.US).format(Date(millis))


/**
 * The database of the implementing DAO, for the two payment-method reports above, which join
 * payment_methods and so have no TransactionDao member to reach. The first commit's
 * TransactionDao_Impl.java keeps it in its private field __db and exposes it only through its own
 * static getDatabase, so it is read by field name here (this file must compile without the _Impl).
 */
private fun TransactionDao.openDatabase(): RoomDatabase {
    // Starts at the runtime class and climbs superclasses, because `declaredFields` lists only the
    // fields a class declares itself.
    var type: Class<*>? = javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == "__db" }
        if (field != null) {
            // The field is private, so access checks must be lifted before reading it.
            field.isAccessible = true
            // A `__db` field holding anything other than a `RoomDatabase` throws
            // `ClassCastException` here.
            return field.get(this) as RoomDatabase
        }
        type = type.superclass
    }
    // Reached when no class in the hierarchy declares `__db`. Both payment-method reports then
    // fail with this exception.
    throw IllegalStateException(javaClass.name + " has no __db field")
}
