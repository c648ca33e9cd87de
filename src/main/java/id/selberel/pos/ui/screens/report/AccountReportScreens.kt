/*
 * Renders the account reports as Compose screens, each of which gets an AccountReportViewModel,
 * loads its data in a LaunchedEffect and lays out summary figures and rows inside ReportPage's
 * LazyColumn through Figure and ReportRow. Period screens keep the selected chip index in state,
 * and rememberPeriodReport turns that index into a millisecond range through rangeOf and reloads
 * whenever it changes. The supplier payment screen keeps an explicit range instead, edited through
 * two DayPicker dialogs that convert between local day starts and the picker's UTC dates.
 * Unlicensed users are held to today's range both in the chips and in the day picks.
 */
package id.selberel.pos.ui.screens.report

import unnamed.yd4
import unnamed.ae4
import unnamed.VariantListItem
import unnamed.LazyScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.dao.CustomerDebtReport
import id.selberel.pos.data.dao.CustomerWithStats
import id.selberel.pos.data.dao.DailySupplierPaymentReport
import id.selberel.pos.data.dao.DebtPaymentWithCustomer
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.PurchaseOrderWithSupplier
import id.selberel.pos.data.dao.SupplierDebtPaymentWithSupplier
import id.selberel.pos.data.dao.SupplierDebtReport
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContentLambda2
import unnamed.DailyReportParts
import unnamed.PackageListContent
import unnamed.PosActionContinuation2
import unnamed.SessionManager2
import unnamed.SnapshotStateBox
import unnamed.SupportActions
import unnamed.TierGate
import unnamed.b46
import unnamed.js2
import unnamed.q16
import unnamed.th6
import unnamed.u25
import unnamed.zf4
import unnamed.zq2

/**
 * Milliseconds in 24 hours, used as a fixed day length when stepping back over days and when
 * closing a range at the last millisecond of a day.
 */
private const val DAY = 86_400_000L

/**
 * Formats with an Indonesian locale, so month abbreviations follow that locale; each call builds a
 * new formatter.
 */
private fun date(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID")).format(Date(millis))

/**
 * Truncates to local midnight in the device's default time zone, so day boundaries follow the
 * device clock's zone.
 */
private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
    timeInMillis = millis; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** The period chips: [start, end] in millis from the first day to the end of today. */
private val PERIODS = listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29, "Bulan Ini" to -1)

/**
 * A non-negative [days] steps back that many whole days from today's start; a negative value
 * selects the first of the current month. The end is always today's last millisecond. Example:
 * days = 6 gives a start at midnight six days ago and the end of today, so seven calendar days
 * inclusive.
 */
private fun rangeOf(days: Int, now: Long): Pair<Long, Long> {
    val today = startOfDay(now)
    // Day-of-month 1 keeps the midnight time already set by startOfDay, so the start is the first
    // day of the month at 00:00 local.
    val start = if (days >= 0) today - days * DAY else Calendar.getInstance().apply { timeInMillis = today; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
    // today + DAY - 1 makes the end inclusive, matching queries that use BETWEEN start AND end.
    return start to today + DAY - 1
}

/** A local day's start as the date picker's UTC midnight of that date, and back. */
private fun utcDay(local: Long): Long = Calendar.getInstance().let { c ->
    c.timeInMillis = local
    // The picker works in UTC midnights, so the local date's year, month and day are rebuilt in
    // UTC. Example: local midnight of 5 March in UTC+7 is 4 March 17:00 UTC, and this returns 5
    // March 00:00 UTC. clear() drops every time field so the result lands exactly on midnight.
    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)) }.timeInMillis
}

/**
 * Does the reverse of utcDay: it reads the picked UTC date's fields and rebuilds them as local
 * midnight, so the picked day does not shift by the zone offset.
 */
private fun localDay(utc: Long): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).let { c ->
    c.timeInMillis = utc
    Calendar.getInstance().apply { clear(); set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)) }.timeInMillis
}

/** The date picker [open] shows: "Pilih" hands the picked day (its local start) to [onPick]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DayPicker(open: q16<Any?>, day: Long, onPick: (Long) -> Unit) {
    // Returning before the picker state is remembered removes that state from composition when the
    // dialog closes, so each opening starts again from [day].
    if (open.value != true) return
    val picker = rememberDatePickerState(utcDay(day))
    // Dismissing outside, "Batal" and "Pilih" all close the dialog. Only "Pilih" with a selected
    // date calls onPick, and it passes the local start of that date.
    DatePickerDialog({ open.value = false }, confirmButton = {
        TextButton({ open.value = false; picker.selectedDateMillis?.let { onPick(localDay(it)) } }) { Text("Pilih") }
    }, dismissButton = { TextButton({ open.value = false }) { Text("Batal") } }) { DatePicker(picker) }
}

/** A report page: title, back, then the items (figures, rows). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ReportPage(navController: b46, title: String, actions: @Composable () -> Unit = {}, content: LazyListScope.() -> Unit) {
    // The Scaffold's inner padding is applied before the extra 16dp, so the list content never
    // sits under the top bar.
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } },
            actions = { actions() })
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/**
 * The period of a report. Without a licence the report covers today only (as the first commit's SupportActions case 18
 * says): another period shows its notice and the range stays today's.
 */
@Composable
private fun PeriodChips(selected: Int, onSelect: (Int) -> Unit) {
    // The context is needed both for the licence check and for the notice shown on a locked chip.
    val context = LocalContext.current
    // The licence is read once per composition of the chips; a change while the screen is open is
    // not seen until they are composed again.
    val licensed = remember { FeatureManager(context).isPremium() }
    val labels = PERIODS.map { it.first }
    // The chip index passed to onSelect is the index into PERIODS, which rememberPeriodReport
    // later looks up.
    periodRow(labels, selected, licensed, { SupportActions(context, 18).b() }, onSelect)
}

/** The first commit's period chips (VariantListItem kind 2): unlicensed, every period but "Hari Ini" is locked and runs [onLocked]. */
@Composable
internal fun periodRow(labels: List<String>, selected: Int, licensed: Boolean, onLocked: () -> Unit, onSelect: (Int) -> Unit) {
    // The selection callback receives a label and maps it back to its position with indexOf. This
    // relies on the labels being distinct, which PERIODS' labels are.
    val row = VariantListItem(labels, !licensed, labels[selected], yd4 { onLocked(); kotlin.Unit }, ae4<Any?, Any?> { onSelect(labels.indexOf(it)) })
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each chip is drawn by invoking the same row item with its index, so every chip shares
        // one lock flag and one pair of callbacks.
        items(labels.size) { i -> row.invoke(LazyScope.wrap(this), i, zf4.wrap(currentComposer), 0) }
    }
}

/**
 * A card with a label that takes the remaining width and a bold value at the right end.
 */
@Composable
private fun Figure(label: String, value: String) {
    // fillMaxWidth on both the card and the row lets the weighted label push the value to the
    // right edge.
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Text(value, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * A card row with a title, a subtitle and optional extra content stacked on the left, and the
 * value on the right.
 */
@Composable
private fun ReportRow(title: String, subtitle: String, value: String, extra: @Composable () -> Unit = {}) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
                // Screens use this slot for a status line or a chip under the subtitle.
                extra()
            }
            Text(value)
        }
    }
}

/**
 * Whole quantities print without decimals and others with two. Example: 3.0 gives "3" and 2.5
 * gives "2.50".
 */
private fun qty(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else "%.2f".format(value)

/** Loads [load] again whenever the period changes; the empty state shows when it returns no rows. */
@Composable
private fun <T> rememberPeriodReport(period: Int, initial: T, load: suspend (Long, Long) -> T): T {
    // Holds the last loaded result; until the first load finishes the screen renders [initial].
    var value by remember { mutableStateOf(initial) }
    // The range is computed from the current time at each reload, so a screen left open past
    // midnight picks up the new day on the next period change.
    LaunchedEffect(period) { val (start, end) = rangeOf(PERIODS[period].second, System.currentTimeMillis()); value = load(start, end) }
    return value
}

/** report/stock_status: product count, units, stock value at purchase and selling price, out-of-stock count, and the products at or under their minimum. */
@Composable
fun StockStatusReportScreen(navController: b46) {
    // Other screens in this file reach the same view model instance in the same store owner.
    val viewModel: AccountReportViewModel = viewModel()
    var summary by remember { mutableStateOf<StockStatusSummary?>(null) }
    // Loads once when the screen enters composition; leaving and re-entering loads again.
    LaunchedEffect(Unit) { summary = viewModel.stockStatus() }
    ReportPage(navController, "Status Stok") {
        // Until the summary arrives, the list has no items and only the top bar shows.
        val s = summary ?: return@ReportPage
        item { Figure("Jumlah Produk", s.productCount.toString()) }
        item { Figure("Total Unit", qty(s.totalUnits)) }
        item { Figure("Nilai Stok (Harga Beli)", CurrencyFormatter.format(s.stockValue)) }
        item { Figure("Nilai Stok (Harga Jual)", CurrencyFormatter.format(s.sellingValue)) }
        item { Figure("Stok Habis", s.outOfStock.toString()) }
        // The heading shows the count even when it is zero, and the line below it then takes the
        // place of the rows.
        item { Text("Stok Menipis (${s.lowStock.size})", fontWeight = FontWeight.Bold) }
        if (s.lowStock.isEmpty()) item { Text("Semua stok aman") }
        // Keys by product id so rows keep their identity when the list changes.
        items(s.lowStock, key = { it.id }) { p ->
            ReportRow(p.name, "Min. ${qty(p.minStock)} ${p.unit}", "${qty(p.stock)} ${p.unit}")
        }
    }
}

/** report/batch_expiry: batches with stock already expired or within their alert days, the soonest first. */
@Composable
fun BatchExpiryReportScreen(navController: b46) {
    val viewModel: AccountReportViewModel = viewModel()
    // Captured once so the query, the expired split and the day counts all measure from the same
    // instant.
    val now = remember { System.currentTimeMillis() }
    var batches by remember { mutableStateOf<List<ProductBatchDao.BatchWithProductInfo>>(emptyList()) }
    LaunchedEffect(Unit) { batches = viewModel.expiringBatches(now) }
    // A missing expiry counts as 0 and so as expired; the query excludes null expiry dates, so
    // this does not arise from the loaded rows.
    val expired = batches.filter { (it.expiryDate ?: 0L) < now }
    ReportPage(navController, "Batch Expired/Mendekati Expired") {
        item { Figure("Sudah Expired", "${expired.size} batch") }
        item { Figure("Mendekati Expired", "${batches.size - expired.size} batch") }
        // The value is quantity times the batch's purchase price, summed over expired batches
        // only.
        item { Figure("Nilai Batch Expired", CurrencyFormatter.format(expired.sumOf { it.quantity * it.purchasePrice })) }
        if (batches.isEmpty()) item { Text("Tidak ada batch yang mendekati expired") }
        items(batches, key = { it.id }) { b ->
            val expiry = b.expiryDate ?: 0L
            // Counts whole calendar days between the two local midnights. Example: an expiry
            // yesterday gives -1 and reads "Expired 1 hari lalu". An expiry earlier today is
            // already in [expired] by its timestamp, but it gives 0 here and reads "Expired hari
            // ini".
            val days = Math.floorDiv(startOfDay(expiry) - startOfDay(now), DAY)
            ReportRow(b.productName + (b.variantName?.let { " - $it" } ?: ""), "Batch ${b.batchNumber ?: "-"} · exp ${date(expiry)}",
                "${qty(b.quantity)} ${b.productUnit}") {
                // Zero or fewer days uses the error colour; future days use the tertiary colour.
                Text(if (days < 0) "Expired ${-days} hari lalu" else if (days == 0L) "Expired hari ini" else "$days hari lagi",
                    color = if (days <= 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.tertiary)
            }
        }
    }
}

/** report/customer_debt: each customer's unpaid debts (count, outstanding, overdue), the total receivable. */
@Composable
fun CustomerDebtReportScreen(navController: b46) {
    val viewModel: AccountReportViewModel = viewModel()
    var rows by remember { mutableStateOf<List<CustomerDebtReport>>(emptyList()) }
    // The current time fixes which debts count as overdue, and it is read once when the screen
    // loads.
    LaunchedEffect(Unit) { rows = viewModel.customerDebts(System.currentTimeMillis()) }
    ReportPage(navController, "Piutang Pelanggan") {
        // The totals are summed over the loaded rows, so they match the list below them.
        item { Figure("Total Piutang", CurrencyFormatter.format(rows.sumOf { it.totalOutstanding })) }
        item { Figure("Lewat Jatuh Tempo", CurrencyFormatter.format(rows.sumOf { it.totalOverdue })) }
        item { Figure("Pelanggan Berhutang", rows.size.toString()) }
        if (rows.isEmpty()) item { Text("Tidak ada piutang") }
        // Rows are keyed by customer id, one row per customer, as built by the grouping in the
        // view model.
        items(rows, key = { it.id }) { r ->
            ReportRow(r.name.orEmpty(), "${r.unpaidDebtCount} piutang" + (if (r.overdueCount > 0) " · ${r.overdueCount} jatuh tempo" else "") +
                (r.earliestDueDate?.let { " · tempo ${date(it)}" } ?: ""), CurrencyFormatter.format(r.totalOutstanding))
        }
    }
}

/** report/customer_debt_payment: payments on customer debts in the period, their total and count. */
@Composable
fun CustomerDebtPaymentReportScreen(navController: b46) {
    val viewModel: AccountReportViewModel = viewModel()
    // Index 0 is the first entry of PERIODS, so the screen opens on today.
    var period by remember { mutableStateOf(0) }
    // Passing the index to rememberPeriodReport makes each chip change reload the payments in the
    // new range.
    val rows = rememberPeriodReport<List<DebtPaymentWithCustomer>>(period, emptyList()) { s, e -> viewModel.customerDebtPayments(s, e) }
    ReportPage(navController, "Riwayat Pembayaran Piutang") {
        item { PeriodChips(period) { period = it } }
        // The total and count cover only the loaded period's payments.
        item { Figure("Total Pembayaran", CurrencyFormatter.format(rows.sumOf { it.amount })) }
        item { Figure("Jumlah Pembayaran", rows.size.toString()) }
        if (rows.isEmpty()) item { Text("Tidak ada data pada periode ini") }
        // The subtitle joins the date, the method (or "-") and the customer's remaining debt after
        // the payment.
        items(rows, key = { it.id }) { p ->
            ReportRow(p.customerName ?: "Pelanggan", date(p.paymentDate) + " · " + (p.paymentMethod ?: "-") +
                " · sisa " + CurrencyFormatter.format(p.remainingDebt), CurrencyFormatter.format(p.amount))
        }
    }
}

/** report/customer_sales: sales per customer in the period (count, total, last), with the first commit's receivable chip (ContentLambda2 case 16). */
@Composable
fun CustomerSalesReportScreen(navController: b46) {
    // The same view model holds the SQL for these per-customer sales figures.
    val viewModel: AccountReportViewModel = viewModel()
    var period by remember { mutableStateOf(0) }
    // Reloads on period change; rows arrive ordered by total sales, highest first.
    val rows = rememberPeriodReport<List<CustomerWithStats>>(period, emptyList()) { s, e -> viewModel.customerSales(s, e) }
    ReportPage(navController, "Penjualan Per Pelanggan") {
        item { PeriodChips(period) { period = it } }
        item { Figure("Total Penjualan", CurrencyFormatter.format(rows.sumOf { it.totalPurchases })) }
        item { Figure("Pelanggan Belanja", rows.size.toString()) }
        if (rows.isEmpty()) item { Text("Tidak ada data pada periode ini") }
        items(rows, key = { it.id }) { c ->
            ReportRow(c.name, "${c.totalTransactions} transaksi" + (c.calculatedLastTransactionDate?.let { " · terakhir ${date(it)}" } ?: ""),
                CurrencyFormatter.format(c.totalPurchases)) {
                // The chip appears only for customers whose current debt is above zero.
                if (c.currentDebt > 0.0) ContentLambda2(16, c).invoke(zf4.wrap(currentComposer), 0)
            }
        }
    }
}

/** report/customer_loyalty: the period's buyers in tiers (VIP, Gold, Silver, Bronze) as the first commit's chip (ContentLambda2 case 17), and the points held, earned and redeemed. */
@Composable
fun CustomerLoyaltyReportScreen(navController: b46) {
    // The view model computes tiers and point figures together for the range.
    val viewModel: AccountReportViewModel = viewModel()
    var period by remember { mutableStateOf(0) }
    // An empty LoyaltySummary gives zero figures until the first load.
    val summary = rememberPeriodReport(period, LoyaltySummary()) { s, e -> viewModel.loyalty(s, e) }
    ReportPage(navController, "Customer Loyalty") {
        item { PeriodChips(period) { period = it } }
        item {
            // Counts customers per tier in a fixed order. For example, "10 (VIP 1 · Gold 2 ·
            // Silver 3 · Bronze 4)".
            Figure("Pelanggan Belanja", summary.customers.size.toString() + " (" +
                listOf("VIP", "Gold", "Silver", "Bronze").joinToString(" · ") { t -> "$t ${summary.customers.count { it.tier == t }}" } + ")")
        }
        // This figure sums points over all customers, while the two below cover only the period.
        item { Figure("Total Poin Pelanggan", "${summary.outstandingPoints} poin") }
        item { Figure("Poin Didapat", "${summary.earnedInRange} poin") }
        item { Figure("Poin Ditukar", "${summary.redeemedInRange} poin") }
        if (summary.customers.isEmpty()) item { Text("Tidak ada data pada periode ini") }
        // Keyed by customerId, so each buyer appears once.
        items(summary.customers, key = { it.customerId }) { r ->
            ReportRow(r.customerName, "${r.transactionCount} transaksi · ${r.loyaltyPoints} poin", CurrencyFormatter.format(r.totalSpent)) {
                // Every row shows the tier chip, unlike the sales screen, which shows its chip
                // only under a condition.
                ContentLambda2(17, r).invoke(zf4.wrap(currentComposer), 0)
            }
        }
    }
}

/** report/purchase_period: purchase orders (not cancelled) in the period, the chart of their total per day, each day and each order. */
@Composable
fun PurchasePeriodReportScreen(navController: b46) {
    // The load returns the orders and their per-day totals as one pair, destructured below.
    val viewModel: AccountReportViewModel = viewModel()
    var period by remember { mutableStateOf(0) }
    // Destructuring gives two names that update together on each reload.
    val (orders, days) = rememberPeriodReport(period, emptyList<PurchaseOrderWithSupplier>() to emptyList()) { s, e -> viewModel.purchases(s, e) }
    ReportPage(navController, "Pembelian Per Periode") {
        item { PeriodChips(period) { period = it } }
        item { Figure("Total Pembelian", CurrencyFormatter.format(orders.sumOf { it.totalAmount })) }
        item { Figure("Jumlah PO", orders.size.toString()) }
        // The chart is added only when there are orders; with none, the empty message takes its
        // place.
        if (orders.isEmpty()) item { Text("Tidak ada data pada periode ini") } else item { DailyReportParts.chart(days, 0) }
        // Day keys carry a "d" prefix so they cannot collide with the order ids that share the
        // same lazy list.
        items(days, key = { "d" + it.date }) { d -> ReportRow(d.date, "Per hari", CurrencyFormatter.format(d.total)) }
        items(orders, key = { it.id }) { o ->
            ReportRow(o.poNumber, (o.supplierName ?: "-") + " · " + date(o.orderDate) + " · " + o.status, CurrencyFormatter.format(o.totalAmount))
        }
    }
}

/**
 * report/supplier_debt: each supplier's unpaid debts and the total; "Export Excel" runs the first commit's
 * PosActionContinuation2 case 24 (sheet "Hutang Supplier"), and on the free tier goes to tier_locked/export (TierGate).
 */
@Composable
fun SupplierDebtReportScreen(navController: b46) {
    // Both the load and the export read the rows and the total through the boxed states below.
    val viewModel: AccountReportViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The rows and total are kept in state boxes because the export action receives the boxes
    // themselves, not copies of their values.
    val reports = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<SupplierDebtReport>())) }
    // The total is stored separately from the rows and is set in the same load.
    val total = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(0.0)) }
    // Holds the message from the last export attempt; null shows nothing.
    var exported by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        val rows = viewModel.supplierDebts()
        reports.value = rows
        total.value = rows.sumOf { it.totalOutstanding }
    }
    // The box holds Any?, so the rows are cast back to the list type written in the load.
    @Suppress("UNCHECKED_CAST") val rows = reports.value as List<SupplierDebtReport>
    ReportPage(navController, "Hutang Supplier", actions = {
        TextButton({
            // The tier check comes first; with no rows and no lock the button does nothing.
            if (TierGate.isLocked(context)) navController.navigate("tier_locked/export")
            else if (rows.isNotEmpty()) scope.launch {
                // The export gets the context and the two boxes, so it reads the rows and total
                // current at the time of the click.
                val export = PosActionContinuation2(24, null, context, reports, total, false)
                // Runs off the main thread. A null file result gives the failure message;
                // otherwise the saved file's name is shown.
                val file = withContext(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn<Any?> { export.invoke(js2.of(this), zq2.wrap(it)) } } as File?
                exported = file?.let { "Tersimpan: " + it.name } ?: "Gagal export"
            }
        }) { Text("Export Excel") }
    }) {
        // The export message is the first item in the list, above the figures.
        exported?.let { item { Text(it, color = MaterialTheme.colorScheme.primary) } }
        // The total box holds Any?, so it is read as a Number before formatting.
        item { Figure("Total Hutang Outstanding", CurrencyFormatter.format((total.value as Number).toDouble())) }
        item { Figure("Jumlah Supplier dengan Hutang", rows.size.toString()) }
        if (rows.isEmpty()) item { Text("Tidak ada hutang supplier") }
        // Keyed by supplier id, one row per supplier with unpaid debt.
        items(rows, key = { it.supplierId }) { r ->
            ReportRow(r.supplierName, "${r.debtCount} hutang · dibayar " + CurrencyFormatter.format(r.totalPaid), CurrencyFormatter.format(r.totalOutstanding))
        }
    }
}

/**
 * report/supplier_payment: the first commit's PackageListContent (its ProductScreenBuilder list: the period, the total and
 * count of payments on supplier debts, the average a day, the chart of the days' totals for two days or more, a row a day).
 * "Dari" / "Sampai" pick a day; without a licence another day than today shows SupportActions case 18 and the period stays today.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupplierPaymentReportScreen(navController: b46) {
    // The range is state, not a chip index, because the two day pickers set its ends separately.
    val viewModel: AccountReportViewModel = viewModel()
    val context = LocalContext.current
    // The screen opens on today, the same range as the first chip on the other screens.
    var period by remember { mutableStateOf(rangeOf(0, System.currentTimeMillis())) }
    // Both open flags are boxes shared with the list content and the DayPicker calls, so either
    // side can open or close a dialog.
    val pickStart = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val pickEnd = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    // The day totals are boxed because the list content receives the box.
    val days = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<DailySupplierPaymentReport>())) }
    var payments by remember { mutableStateOf(emptyList<SupplierDebtPaymentWithSupplier>()) }
    // Both objects are remembered so they survive recomposition while being passed into the list
    // content.
    val chart = remember { SessionManager2() }
    val host = remember { u25() }
    // Reloads both the payments and the day totals whenever either end of the range changes.
    LaunchedEffect(period) { viewModel.supplierPayments(period.first, period.second).let { payments = it.first; days.value = it.second } }
    val total = payments.sumOf { it.amount }
    // Counts only days that had payments, so the average divides by those days. Example: 300,000
    // paid on three days of a seven-day range averages 100,000.
    val dayCount = (days.value as List<*>).size
    // The top bar is built here instead of through ReportPage, because the list content takes the
    // Scaffold's padding directly.
    Scaffold(topBar = {
        TopAppBar(title = { Text("Pembayaran Supplier") }, navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } })
    }) { padding ->
        PackageListContent(period.first, period.second, total, payments.size, if (dayCount > 0) total / dayCount else 0.0, days, chart, host,
            pickStart, pickEnd).j(th6.of(padding), zf4.wrap(currentComposer), 0)
    }
    // Declared after the layout but called only from the picker callbacks below. Unlicensed, any
    // picked day other than today resets the whole range to today and shows the notice.
    fun pick(first: Boolean, day: Long) {
        // Today's range is taken fresh at each pick, so it is compared against the current date.
        val today = rangeOf(0, System.currentTimeMillis())
        // A start pick keeps the current end; an end pick keeps the start and extends the picked
        // day to its last millisecond.
        period = if (day != today.first && !FeatureManager(context).isPremium()) today.also { SupportActions(context, 18).b() }
            else if (first) day to period.second else period.first to day + DAY - 1
    }
    // The start picker opens on the range's start, and the end picker on the day that contains the
    // range's end.
    DayPicker(pickStart, period.first) { pick(true, it) }
    // The end's last millisecond falls within the end day, so it maps back to that same date in
    // the picker.
    DayPicker(pickEnd, period.second) { pick(false, it) }
}
