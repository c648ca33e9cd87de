/*
 * Renders four period-based finance reports (cash flow, customer deposits, expenses by category,
 * expenses by day) and a monthly profit-and-loss report as Compose screens. Each period screen
 * holds a day offset and a millisecond range in remembered state and passes both to FinancePeriod,
 * whose chips rewrite them. A LaunchedEffect keyed on the range reloads the repository figures
 * whenever it changes. To export, the deposit and expense screens build a header row plus data
 * rows and pass it, with exporting, file and done state, to exportRows; cash flow and monthly run
 * their own coroutine and show a result message. The monthly screen is driven by a month count and
 * reads its rows from the ReportViewModel flow.
 */
package id.selberel.pos.ui.screens.report

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.dao.DailyExpenseReport
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.AsyncScope
import unnamed.CashFlowSummary
import unnamed.CategoryScreenContent
import unnamed.CustomerDepositReportRow
import unnamed.ExpenseCategoryTotal
import unnamed.HomeLoader
import unnamed.MonthlyReportRow
import unnamed.MultiActionContinuation
import unnamed.PosActionRunner
import unnamed.ReportRepository
import unnamed.ReportViewModel
import unnamed.SnapshotStateBox
import unnamed.SupportActions
import unnamed.TierGate
import unnamed.b46
import unnamed.cashFlowExcelExport
import unnamed.js2
import unnamed.renderLine
import unnamed.renderReport
import unnamed.zf4
import unnamed.zq2

/**
 * Shared by all period screens to print range bounds as a two-digit day, an abbreviated Indonesian
 * month name and a four-digit year.
 */
private val periodFormat = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID"))
/**
 * Color.value is the packed ULong form of the colour; toLong keeps the same bits so it can be
 * passed where a Long colour is taken, such as renderLine's colour argument.
 */
private val green = Color(0xFF2E7D32).value.toLong()
private val red = Color(0xFFC62828).value.toLong()

/** The top row: the first commit's back icon (CategoryScreenContent 11), the title, an export button. */
@Composable
private fun FinanceTopRow(navController: b46, title: String, onExport: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The back icon only pops the back stack; the screen keeps no state that has to be saved
        // first.
        IconButton({ navController.popBackStack() }) { CategoryScreenContent(11).invoke(zf4.wrap(currentComposer), 0) }
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // The export button is drawn only when a handler is given, so a caller that passes null
        // gets a title row with no button.
        if (onExport != null) Button(onExport) { Text("Export Excel") }
    }
}

/** The range of the last [days] days up to the end of today (0 = today). */
private fun lastDays(days: Int): Pair<Long, Long> {
    // The start is today's start moved back by whole calendar days, and the end stays today's end.
    // For example, days = 6 covers today plus the six days before it, which is seven calendar
    // days.
    val today = HomeLoader.todayRange()
    // Adding a negative amount to DAY_OF_MONTH rolls over month and year boundaries, so going 29
    // days back from an early-month date lands in the previous month.
    val from = Calendar.getInstance().apply { timeInMillis = today.first; add(Calendar.DAY_OF_MONTH, -days) }.timeInMillis
    return from to today.second
}

/**
 * The report's period: today, 7 or 30 days. Without a licence only today is offered; another choice shows the first
 * commit's notice of SupportActions case 18 and keeps today.
 */
@Composable
private fun FinancePeriod(range: MutableState<Pair<Long, Long>>, days: MutableState<Int>) {
    val context = LocalContext.current
    // The licence is read once, when this composable first enters composition; a change made while
    // the screen is open is not picked up until it is composed anew.
    val licensed = remember { FeatureManager(context).isPremium() }
    // The offsets are one less than the label because the range also counts today: "7 Hari" uses
    // 6, so today plus six earlier days.
    val periods = listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29)
    // The selected chip is found by matching the stored offset; if no entry matches,
    // coerceAtLeast(0) falls back to the first chip. Picking a chip writes both the offset and the
    // new range, and the new range restarts the caller's LaunchedEffect. The lambda before it
    // shows the SupportActions notice for a choice the licence does not allow.
    periodRow(periods.map { it.first }, periods.indexOfFirst { it.second == days.value }.coerceAtLeast(0), licensed,
        { SupportActions(context, 18).b() }) { i -> days.value = periods[i].second; range.value = lastDays(periods[i].second) }
    // Prints the actual start and end of the current range, so a seven-day choice shows a start
    // six days before today.
    Text("Periode: " + periodFormat.format(Date(range.value.first)) + " - " + periodFormat.format(Date(range.value.second)),
        style = MaterialTheme.typography.bodySmall)
}

/** Runs PosActionRunner case 15 over [rows] (first row the titles): the free tier goes to tier_locked/export (TierGate). */
private fun exportRows(
    context: Context, navController: b46, scope: kotlinx.coroutines.CoroutineScope, rows: List<List<Any?>>,
    exporting: MutableState<Boolean>, file: MutableState<File?>, done: MutableState<Boolean>,
) {
    // The states are wrapped so the runner can write progress, the saved file and completion back
    // into them. The rows go in a fresh mutableStateOf on each call, so the runner gets the rows
    // as they were when the button was pressed.
    PosActionRunner(
        AsyncScope.of(scope), SnapshotStateBox.wrap(exporting), SnapshotStateBox.wrap(file), SnapshotStateBox.wrap(done),
        AppNavigator(navController), SnapshotStateBox.wrap(mutableStateOf<Any?>(rows)), context,
    ).invoke()
}

/**
 * report/cash_flow (ReportScreens 11): cash in (sales taken at the till, debt and pre-order payments, deposit top-ups,
 * manual additions) and out (expenses, supplier debt payments, purchases, refunds, deposit refunds, manual withdrawals)
 * of the period, the net as SURPLUS or DEFISIT; "Export Excel" writes the first commit's cash flow workbook
 * (cashFlowExcelExport), on the free tier it goes to tier_locked/export.
 */
@Composable
fun CashFlowReportScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { ReportRepository(context) }
    val scope = rememberCoroutineScope()
    val days = remember { mutableStateOf(0) }
    val range = remember { mutableStateOf(lastDays(0)) }
    var summary by remember { mutableStateOf<CashFlowSummary?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    // A new range cancels any load still running and starts another. summary is not reset, so the
    // previous figures stay on screen until the new ones arrive.
    LaunchedEffect(range.value) { summary = repository.getCashFlow(range.value.first, range.value.second) }
    // The tier check comes first: on a locked tier the button navigates even before any figures
    // have loaded. When unlocked and summary is still null, the click does nothing.
    val onExport = {
        val s = summary
        if (TierGate.isLocked(context)) navController.navigate("tier_locked/export")
        else if (s != null) scope.launch {
            val (from, to) = range.value
            // Every line item is handed over in its own state holder. Expenses and refunds are
            // typed Double? while the other items are typed Number.
            val uri = cashFlowExcelExport(
                repository, from, to, context, s.totalCashIn, s.totalCashOut, s.netCashFlow,
                periodFormat.format(Date(from)), periodFormat.format(Date(to)),
                mutableStateOf<Number>(s.salesCash), mutableStateOf<Number>(s.debtPayments), mutableStateOf<Double?>(s.expenses),
                mutableStateOf<Number>(s.supplierDebtPayments), mutableStateOf<Number>(s.purchases), mutableStateOf<Double?>(s.refunds),
                mutableStateOf<Number>(s.preOrderPayments), mutableStateOf<Number>(s.depositTopUps), mutableStateOf<Number>(s.ownerCapital),
                mutableStateOf<Number>(s.adjustmentIn), mutableStateOf<Number>(s.depositRefunds), mutableStateOf<Number>(s.ownerPrive),
                mutableStateOf<Number>(s.adjustmentOut),
            )
            // A null uri counts as failure; on success only the last path segment of the uri is
            // shown.
            message = if (uri != null) "Tersimpan: " + uri.lastPathSegment else "Gagal mengekspor laporan"
        }
        Unit
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FinanceTopRow(navController, "Arus Kas", onExport)
        FinancePeriod(range, days)
        message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        // This returns from the Column lambda only, so the title row, period chips and message
        // still show while the figures load.
        val s = summary ?: return@Column
        Text("A. KAS MASUK", fontWeight = FontWeight.Bold)
        renderLine("Penjualan", s.salesCash)
        renderLine("Pembayaran Piutang", s.debtPayments)
        // Optional inflows appear only when positive, while sales and debt payments are always
        // listed, even when they are zero.
        if (s.preOrderPayments > 0) renderLine("Pembayaran Pre-Order", s.preOrderPayments)
        if (s.depositTopUps > 0) renderLine("Top Up Saldo Deposit", s.depositTopUps)
        if (s.adjustmentIn > 0) renderLine("Penyesuaian Saldo (+)", s.adjustmentIn)
        renderLine("Total Kas Masuk", s.totalCashIn, green, true)
        HorizontalDivider()
        Text("B. KAS KELUAR", fontWeight = FontWeight.Bold)
        renderLine("Pengeluaran Operasional", s.expenses)
        renderLine("Pembayaran Hutang Supplier", s.supplierDebtPayments)
        renderLine("Pembelian Barang", s.purchases)
        renderLine("Pengembalian Dana (Refund)", s.refunds)
        if (s.depositRefunds > 0) renderLine("Refund Saldo Deposit", s.depositRefunds)
        if (s.adjustmentOut > 0) renderLine("Penyesuaian Saldo (\u2212)", s.adjustmentOut)
        renderLine("Total Kas Keluar", s.totalCashOut, red, true)
        HorizontalDivider()
        Text("C. ARUS KAS BERSIH", fontWeight = FontWeight.Bold)
        // A net of exactly zero counts as SURPLUS and is shown in green.
        renderLine(if (s.netCashFlow >= 0) "SURPLUS" else "DEFISIT", s.netCashFlow, if (s.netCashFlow >= 0) green else red, true)
    }
}

/**
 * report/customer_deposit (ReportScreens 12): the deposit movements of the period (top-ups, usage, refunds) with the
 * customer, the period's top-ups and withdrawals and the balance customers hold; export through PosActionRunner case 15.
 */
@Composable
fun CustomerDepositReportScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { ReportRepository(context) }
    val scope = rememberCoroutineScope()
    val days = remember { mutableStateOf(0) }
    val range = remember { mutableStateOf(lastDays(0)) }
    var rows by remember { mutableStateOf<List<CustomerDepositReportRow>>(emptyList()) }
    var balance by remember { mutableStateOf(0.0) }
    val exporting = remember { mutableStateOf(false) }
    val file = remember { mutableStateOf<File?>(null) }
    val done = remember { mutableStateOf(false) }
    // Both loads run in order in one effect. The balance call takes no range, so it is the
    // customers' total balance regardless of the period chosen.
    LaunchedEffect(range.value) {
        rows = repository.getDepositMovements(range.value.first, range.value.second)
        balance = repository.getTotalDepositBalance()
    }
    // A separate format that includes the time, because movements are listed one by one rather
    // than by day.
    val format = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FinanceTopRow(navController, "Saldo Deposit") {
            // Amounts and balances go into the export as raw numbers; only the timestamp is turned
            // into text.
            exportRows(context, navController, scope,
                listOf(listOf("Tanggal", "Pelanggan", "Jenis", "Jumlah", "Saldo")) +
                    rows.map { listOf(format.format(Date(it.createdAt)), it.customerName, it.type, it.amount, it.balanceAfter) },
                exporting, file, done)
        }
        FinancePeriod(range, days)
        file.value?.let { Text("Tersimpan: " + it.name, color = MaterialTheme.colorScheme.primary) }
        // Rows are split by the sign of their amount, and negative amounts are summed as a
        // positive figure. For example, amounts 50000, -20000 and -5000 give Top Up 50000 and
        // Pemakaian & Refund 25000. Zero amounts fall in neither.
        renderLine("Top Up", rows.filter { it.amount > 0 }.sumOf { it.amount })
        renderLine("Pemakaian & Refund", rows.filter { it.amount < 0 }.sumOf { -it.amount })
        renderLine("Saldo Deposit Pelanggan", balance, 0L, true)
        HorizontalDivider()
        if (rows.isEmpty()) Text("Belum ada transaksi deposit")
        // weight(1f) gives the list the rest of the height. This Column has no verticalScroll
        // because a LazyColumn cannot be measured inside a vertically scrolling parent with
        // unbounded height.
        LazyColumn(Modifier.weight(1f)) {
            // Lazy list keys must be unique, so each movement id may appear only once in rows.
            items(rows, key = { it.id }) { r ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(r.customerName, fontWeight = FontWeight.SemiBold)
                        Text(r.type + " · " + format.format(Date(r.createdAt)), style = MaterialTheme.typography.bodySmall)
                    }
                    Text(CurrencyFormatter.format(r.amount))
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * report/monthly (ReportScreens 13): the first commit's monthly profit and loss: MultiActionContinuation tag 7 runs
 * MonthlyReportCollector over 6, 12 or 24 months into ReportViewModel.monthlyTotals, each month drawn by
 * MonthlyDetailRenderer (through ReportSections.renderReport); "Export Excel" is MultiActionContinuation tag 8
 * ("Laba Rugi Bulanan" workbook), on the free tier tier_locked/export.
 */
@Composable
fun MonthlyReportScreen(navController: b46) {
    val context = LocalContext.current
    val viewModel: ReportViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // The monthly screen starts at six months. Changing this value through the chips below
    // restarts the collecting effect.
    val months = remember { mutableStateOf(6) }
    @Suppress("UNCHECKED_CAST")
    val rows by (viewModel.monthlyTotals as kotlinx.coroutines.flow.StateFlow<List<MonthlyReportRow>>).collectAsState()
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(months.value) {
        // The months state is passed wrapped, so the continuation reads the current month count.
        val collect = MultiActionContinuation(viewModel, SnapshotStateBox.wrap(months as MutableState<*>), null, 7)
        // Bridges into the continuation: invoke either returns a result at once or suspends and
        // later resumes through the wrapped continuation. The effect waits for it and is cancelled
        // if the month count changes.
        suspendCoroutineUninterceptedOrReturn<Any?> { collect.invoke(js2.of(this), zq2.wrap(it)) }
    }
    val onExport = {
        if (TierGate.isLocked(context)) navController.navigate("tier_locked/export")
        else scope.launch {
            // The rows are taken as they were when the button was pressed; a later flow update
            // does not change this export.
            val export = MultiActionContinuation(context, SnapshotStateBox.wrap(mutableStateOf<Any?>(rows)), null, 8)
            // The continuation's result is cast to File?; null is shown as a failed export.
            val file = suspendCoroutineUninterceptedOrReturn<Any?> { export.invoke(js2.of(this), zq2.wrap(it)) } as File?
            message = if (file != null) "Tersimpan: " + file.name else "Gagal mengekspor laporan"
        }
        Unit
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FinanceTopRow(navController, "Laba Rugi Bulanan", onExport)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only 6, 12 and 24 are offered, and the chip whose value equals the current count is
            // shown selected.
            for (n in listOf(6, 12, 24)) FilterChip(months.value == n, { months.value = n }, { Text("$n Bulan") })
        }
        message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        // Both totals cover every row the flow currently holds, whatever month count they were
        // loaded for.
        renderLine("Total Penjualan", rows.sumOf { it.totalSales })
        renderLine("Total Profit Bersih", rows.sumOf { it.netProfit }, 0L, true)
        LazyColumn(Modifier.weight(1f)) {
            // asReversed is a reversed view, not a copy, so the rows are shown in the reverse of
            // the flow's order. monthKey must be unique for the list keys.
            items(rows.asReversed(), key = { it.monthKey }) { row -> renderReport(row) }
        }
    }
}

/**
 * report/expense_category (ReportScreens 14): the period's expenses by category with each one's share of the total;
 * export through PosActionRunner case 15.
 */
@Composable
fun ExpenseCategoryReportScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { ReportRepository(context) }
    val scope = rememberCoroutineScope()
    val days = remember { mutableStateOf(0) }
    val range = remember { mutableStateOf(lastDays(0)) }
    var rows by remember { mutableStateOf<List<ExpenseCategoryTotal>>(emptyList()) }
    val exporting = remember { mutableStateOf(false) }
    val file = remember { mutableStateOf<File?>(null) }
    val done = remember { mutableStateOf(false) }
    LaunchedEffect(range.value) { rows = repository.getExpensesByCategory(range.value.first, range.value.second) }
    // Recomputed on every composition, and it is the denominator for each category's share in both
    // the list and the export.
    val total = rows.sumOf { it.total }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FinanceTopRow(navController, "Pengeluaran Per Kategori") {
            exportRows(context, navController, scope,
                listOf(listOf("Kategori", "Jumlah Transaksi", "Total", "Persentase")) +
                    rows.map { listOf(it.category, it.count, it.total, String.format("%.1f%%", share(it.total, total))) },
                exporting, file, done)
        }
        FinancePeriod(range, days)
        file.value?.let { Text("Tersimpan: " + it.name, color = MaterialTheme.colorScheme.primary) }
        renderLine("Total Pengeluaran", total, 0L, true)
        HorizontalDivider()
        if (rows.isEmpty()) Text("Belum ada pengeluaran")
        LazyColumn(Modifier.weight(1f)) {
            // Each category name is a list key and must appear only once in rows.
            items(rows, key = { it.category }) { r ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(r.category, fontWeight = FontWeight.SemiBold)
                        Text("${r.count} transaksi · " + String.format("%.1f%%", share(r.total, total)), style = MaterialTheme.typography.bodySmall)
                    }
                    Text(CurrencyFormatter.format(r.total))
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * A total of zero or less gives 0.0 instead of dividing by it. For example, 30000 of 120000 gives
 * 30000 / 120000 * 100 = 25.0.
 */
private fun share(part: Double, total: Double): Double = if (total > 0) part / total * 100 else 0.0

/**
 * report/expense_period (ReportScreens 26): the period's expenses day by day, the total, the average a day and the
 * largest day; export through PosActionRunner case 15.
 */
@Composable
fun ExpensePeriodReportScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { ReportRepository(context) }
    val scope = rememberCoroutineScope()
    val days = remember { mutableStateOf(0) }
    val range = remember { mutableStateOf(lastDays(0)) }
    var rows by remember { mutableStateOf<List<DailyExpenseReport>>(emptyList()) }
    val exporting = remember { mutableStateOf(false) }
    val file = remember { mutableStateOf<File?>(null) }
    val done = remember { mutableStateOf(false) }
    LaunchedEffect(range.value) { rows = repository.getExpensesByDay(range.value.first, range.value.second) }
    val total = rows.sumOf { it.total }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        FinanceTopRow(navController, "Pengeluaran Per Periode") {
            exportRows(context, navController, scope,
                listOf(listOf("Tanggal", "Total")) + rows.map { listOf(it.date, it.total) }, exporting, file, done)
        }
        FinancePeriod(range, days)
        file.value?.let { Text("Tersimpan: " + it.name, color = MaterialTheme.colorScheme.primary) }
        renderLine("Total Pengeluaran", total, 0L, true)
        // Divides by the number of rows returned, not by the length of the range: three rows
        // totalling 90000 give 30000. The empty check avoids 0.0 / 0, which would be NaN.
        renderLine("Rata-rata per Hari", if (rows.isEmpty()) 0.0 else total / rows.size)
        // maxByOrNull is null for no rows, so the line is hidden then; on a tie, the first row
        // with the top total is shown.
        rows.maxByOrNull { it.total }?.let { renderLine("Tertinggi (" + it.date + ")", it.total) }
        HorizontalDivider()
        if (rows.isEmpty()) Text("Belum ada pengeluaran")
        LazyColumn(Modifier.weight(1f)) {
            // Each date is a list key, so every date may appear only once in rows.
            items(rows, key = { it.date }) { r ->
                renderLine(r.date, r.total)
                HorizontalDivider()
            }
        }
    }
}
