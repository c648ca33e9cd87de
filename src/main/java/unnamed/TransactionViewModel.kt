/*
 * Feeds the transaction list screen from one of several sources chosen in load. The main tab uses
 * a Room pager keyed by the filter flow plus an unpaged summary query, or the server API in client
 * mode. The custom-price and debt-payment tabs run their own raw SQL through query. Each loader
 * cancels its previous job before launching in viewModelScope, so only the newest request for that
 * source writes its state boxes. The local and server paths both end in countStatus, which fills
 * the shared count and total boxes.
 */
package unnamed

import android.app.Application
import android.database.Cursor
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The transaction list's data (TransactionListContent's dateFilter): the transactions of a range, paged from
 * TransactionDao.getTransactionsPaged; in client mode the server's (SyncApiClient.getTransactions); the range's
 * status counts and totals; the custom-price sales and the debt payments of the range.
 */
class TransactionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Key of the paged query; each new value makes flatMapLatest drop the old Pager and build one
     * for these bounds, type and search.
     */
    private data class Filter(val start: Long?, val end: Long?, val type: String?, val search: String?)

    private val database = SelberelDatabase.getDatabase(application)
    private val kasirManager = MultiKasirManager.getInstance(application)
    /**
     * Starts null, so pagedTransactions emits nothing until load sets a filter for a main tab in
     * local mode.
     */
    private val filter = MutableStateFlow<Filter?>(null)
    /**
     * One job per loader, kept so the next call of the same loader can cancel a still-running one
     * before it overwrites the state.
     */
    private var serverJob: Job? = null
    private var summaryJob: Job? = null
    private var customPriceJob: Job? = null
    private var billingJob: Job? = null

    /**
     * flatMapLatest restarts paging on every filter change; cachedIn holds loaded pages in
     * viewModelScope, so a collector that subscribes again reuses them instead of querying again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val pagedTransactions: Flow<PagingData<Transaction>> = filter.filterNotNull().flatMapLatest { f ->
        Pager(PagingConfig(pageSize = 20)) {
            // The DAO gets null for its third and fourth arguments and the filter's search and
            // type; the cast fixes the PagingSource's type parameters.
            database.transactionDao().getTransactionsPaged(f.start, f.end, null, null, f.search, f.type) as PagingSource<Int, Transaction>
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * Compose state read by the screen. The server list is filled only in client mode, while the
     * count and summary boxes below are written by both the local and server paths.
     */
    val serverTransactions: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(emptyList<Transaction>()))
    val isServerLoading: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(false))
    val serverError: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(null))
    val customPrices: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(emptyList<Transaction>()))
    val customPriceLoading: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(false))
    val billings: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(emptyList<CustomerDebtPayment>()))
    val billingLoading: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(false))
    val billingSummary: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(0.0))
    val pendingCount: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(0))
    val paidCount: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(0))
    val overdueCount: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(0))
    val refundCount: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(0))
    val summary: SnapshotStateBox = SnapshotStateBox.wrap(mutableStateOf(emptyMap<String, Double>()))

    /**
     * Read from the manager on every access, so a mode change takes effect on the next load.
     */
    val isClientMode: Boolean get() = kasirManager.isClientMode()

    /** Loads the list of [tab] for the range [start]..[end] (null: no bound), sale type [type] and search text [search]. */
    fun load(tab: String, start: Long?, end: Long?, type: String?, search: String?) {
        // A blank search becomes null, which every query treats as no search; e.g. "  " gives
        // null, while "INV" stays "INV".
        val query = search?.takeIf { it.isNotBlank() }
        // The CUSTOM_PRICE and TAGIHAN tabs ignore type and search. Every other tab goes to the
        // server in client mode, otherwise to the pager plus the summary counts.
        when (tab) {
            "CUSTOM_PRICE" -> loadCustomPrices(start, end)
            "TAGIHAN" -> loadBillings(start, end)
            else -> if (isClientMode) loadServerTransactions(start, end, type, query) else {
                // Setting the filter restarts pagedTransactions; loadSummary then gets the same
                // arguments to compute counts for that filter.
                filter.value = Filter(start, end, type, query)
                loadSummary(start, end, type, query)
            }
        }
    }

    /** The server's transactions of the range (client mode), filtered by [type] here since the server takes no type. */
    fun loadServerTransactions(start: Long?, end: Long?, type: String?, search: String?) {
        serverJob?.cancel()
        serverJob = viewModelScope.launch {
            isServerLoading.value = true
            serverError.value = null
            val client = kasirManager.getApiClient()
            // When getApiClient returns null, result stays null and the error branch below runs;
            // at most 500 rows are requested.
            val result = client?.getTransactions(startDate = start, endDate = end, search = search?.takeIf { it.isNotBlank() }, limit = 500)
            // Throws if a newer call cancelled this job during the request, so stale rows never
            // overwrite newer state.
            ensureActive()
            val rows = result?.getOrNull()
            if (rows == null) {
                // The failure's message, or a fixed text when there is no message or no client;
                // the previous list is left as it was.
                serverError.value = result?.exceptionOrNull()?.message ?: "Server tidak terhubung"
            } else {
                // A null type keeps all rows, "REFUND" keeps only refunds, and any other type
                // keeps every non-refund row; e.g. type "SALE" over rows SALE, REFUND, SALE keeps
                // the two SALE rows.
                val shown = rows.filter { type == null || (if (type == "REFUND") it.type == "REFUND" else it.type != "REFUND") }
                serverTransactions.value = shown
                countStatus(shown)
            }
            // Reached after success or error, but not when the job was cancelled at ensureActive.
            isServerLoading.value = false
        }
    }

    /**
     * Refunds count only toward refundCount; every other count and both totals use the non-refund
     * rows.
     */
    private fun countStatus(rows: List<Transaction>) {
        val sales = rows.filter { it.type != "REFUND" }
        // 30 days in milliseconds, 30*24*60*60*1000 = 2,592,000,000, computed as Long. An unpaid
        // sale created before that is overdue and is also counted as pending.
        val monthAgo = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000
        paidCount.value = sales.count { it.isPaid }
        pendingCount.value = sales.count { !it.isPaid }
        overdueCount.value = sales.count { !it.isPaid && it.createdAt < monthAgo }
        refundCount.value = rows.size - sales.size
        // total sums totalAmount and debt sums remainingReceivable, both over non-refund rows
        // only.
        summary.value = mapOf("total" to sales.sumOf { it.totalAmount }, "debt" to sales.sumOf { it.remainingReceivable })
    }

    /**
     * Loads every matching row unpaged, so the counts cover the whole filter rather than only the
     * pages loaded so far.
     */
    private fun loadSummary(start: Long?, end: Long?, type: String?, search: String?) {
        summaryJob?.cancel()
        summaryJob = viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                // The inner select finds matching ids through the joins, and the outer IN returns
                // each transaction once even when several items match. A null bound, type or
                // search makes its clause true, and type SALE also matches rows whose type is
                // null.
                val sql = "SELECT * FROM transactions WHERE id IN (SELECT t.id FROM transactions t " +
                    "LEFT JOIN customers c ON t.customerId = c.id LEFT JOIN transaction_items ti ON ti.transactionId = t.id " +
                    "WHERE (? IS NULL OR t.createdAt >= ?) AND (? IS NULL OR t.createdAt <= ?) " +
                    "AND (? IS NULL OR (CASE WHEN ? = 'SALE' THEN (t.type IS NULL OR t.type = 'SALE') WHEN ? = 'REFUND' THEN t.type = 'REFUND' ELSE 1 END)) " +
                    "AND (? IS NULL OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || ? || '%' OR t.notes LIKE '%' || ? || '%' " +
                    "OR t.documentNumber LIKE '%' || ? || '%' OR CAST(t.id AS TEXT) LIKE '%' || ? || '%' OR ti.serialNumbers LIKE '%' || ? || '%'))"
                // Arguments follow placeholder order: start and end twice each, type three times,
                // search six times; the first of each group feeds its IS NULL check.
                query(sql, arrayOf(start, start, end, end, type, type, type, search, search, search, search, search, search), ::transaction)
            }
            // Runs only after the IO block returns; a job cancelled meanwhile stops at withContext
            // and never reaches this.
            countStatus(rows)
        }
    }

    /**
     * Transactions with at least one custom-price item in the range, newest first; a null bound
     * leaves that side open.
     */
    private fun loadCustomPrices(start: Long?, end: Long?) {
        customPriceJob?.cancel()
        customPriceJob = viewModelScope.launch {
            customPriceLoading.value = true
            customPrices.value = withContext(Dispatchers.IO) {
                query(
                    "SELECT * FROM transactions WHERE id IN (SELECT transactionId FROM transaction_items WHERE isCustomPrice = 1) " +
                        "AND (? IS NULL OR createdAt >= ?) AND (? IS NULL OR createdAt <= ?) ORDER BY createdAt DESC",
                    arrayOf(start, start, end, end), ::transaction,
                )
            }
            customPriceLoading.value = false
        }
    }

    /**
     * Debt payments filtered and sorted by paymentDate rather than createdAt, newest first; the
     * tab's total is their summed amount.
     */
    private fun loadBillings(start: Long?, end: Long?) {
        billingJob?.cancel()
        billingJob = viewModelScope.launch {
            billingLoading.value = true
            val rows = withContext(Dispatchers.IO) {
                query(
                    "SELECT id, debtId, amount, paymentDate, paymentMethod, notes FROM customer_debt_payments " +
                        "WHERE (? IS NULL OR paymentDate >= ?) AND (? IS NULL OR paymentDate <= ?) ORDER BY paymentDate DESC",
                    arrayOf(start, start, end, end),
                ) {
                    // Columns are read by position and must follow the select list's order.
                    CustomerDebtPayment(
                        id = it.getLong(0), debtId = it.getLong(1), amount = it.getDouble(2), paymentDate = it.getLong(3),
                        paymentMethod = it.getString(4), notes = it.getString(5),
                    )
                }
            }
            billings.value = rows
            billingSummary.value = rows.sumOf { it.amount }
            billingLoading.value = false
        }
    }

    /**
     * Runs raw SQL on the readable database and maps each row through row. use closes the cursor
     * even if mapping throws. An empty result gives an empty list.
     */
    private fun <T> query(sql: String, args: Array<Any?>, row: (Cursor) -> T): List<T> =
        database.openHelper.readableDatabase.query(sql, args).use { cursor ->
            buildList { while (cursor.moveToNext()) add(row(cursor)) }
        }

    private fun transaction(cursor: Cursor): Transaction {
        // Looks up columns by name, so the order of SELECT * does not matter; a missing column
        // throws IllegalArgumentException.
        fun column(name: String) = cursor.getColumnIndexOrThrow(name)
        fun text(name: String) = column(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        // Nullable text columns are read as null, and a null type is read as SALE, matching how
        // the SQL filters treat it; constructor fields not named here take their defaults.
        return Transaction(
            id = cursor.getLong(column("id")),
            totalAmount = cursor.getDouble(column("totalAmount")),
            paymentMethodId = cursor.getLong(column("paymentMethodId")),
            debtAmount = cursor.getDouble(column("debtAmount")),
            isPaid = cursor.getInt(column("isPaid")) != 0,
            customerName = text("customerName"),
            orderType = text("orderType"),
            type = text("type") ?: "SALE",
            createdAt = cursor.getLong(column("createdAt")),
            documentNumber = text("documentNumber"),
        )
    }
}
