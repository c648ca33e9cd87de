/*
 * Builds the sales report screens in Compose. Each screen takes a SalesReportViewModel and keeps a
 * period index and the report loaded for it through rememberSalesReport. It lays out a
 * SalesReportPage whose list starts with periodHeader, then shows totals as SalesFigure cards and
 * one SalesRow or card per result row. Picking another period writes the period state, which
 * restarts the LaunchedEffect keyed on it and reloads through the view model for the new
 * salesPeriodRange. The detailed and bundle screens add an Excel export that TierGate can send to
 * tier_locked/export instead, and the bundle screen opens one bundle at a time to load its
 * components.
 */
package id.selberel.pos.ui.screens.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import id.selberel.pos.data.dao.BundleComponentRow
import id.selberel.pos.data.dao.BundleSalesRow
import id.selberel.pos.data.dao.DetailedSalesItem
import id.selberel.pos.data.dao.DetailedSalesTxSummary
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.QuantityFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BundleReportExportJob
import unnamed.ComposableDelegate
import unnamed.ContentLambda2
import unnamed.ContentLambdas
import unnamed.LazyScope
import unnamed.MessageNotifier
import unnamed.OrderReportContent
import unnamed.PercentValue
import unnamed.ProductRepository
import unnamed.SalesReportCoroutine
import unnamed.SalesRowLoader
import unnamed.SnapshotStateBox
import unnamed.SupportActions
import unnamed.TierGate
import unnamed.b46
import unnamed.ed2
import unnamed.js2
import unnamed.zf4
import unnamed.zq2

/**
 * One day in milliseconds; salesPeriodRange moves away from today's local midnight in whole
 * multiples of it.
 */
private const val DAY = 86_400_000L

/**
 * Formats a time as day, short month and year in the Indonesian locale for the period line; a
 * fresh SimpleDateFormat per call means no formatter instance is shared between callers.
 */
private fun day(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID")).format(Date(millis))

/**
 * Local midnight, in the default time zone, of the day that contains millis; every range on these
 * screens starts from it.
 */
private fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
    timeInMillis = millis; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}.timeInMillis

/** The period chips (days back from today; -1 = this month). */
private val SALES_PERIODS = listOf("Hari Ini" to 0, "7 Hari" to 6, "30 Hari" to 29, "Bulan Ini" to -1)

/** [start, end] in millis: from the period's first day to the end of today. */
fun salesPeriodRange(days: Int, now: Long): Pair<Long, Long> {
    // Example: days = 6 with today's midnight T gives start T - 6 × DAY and end T + DAY - 1, seven
    // whole local days; days = 0 gives today alone.
    val today = startOfDay(now)
    // A negative days value (the -1 of Bulan Ini) moves today's midnight to day 1 of the same
    // month, so on the 15th the range starts on the 1st; the time fields are already zero from
    // startOfDay.
    val start = if (days >= 0) today - days * DAY else Calendar.getInstance().apply { timeInMillis = today; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
    // The end is always the last millisecond of today, so the BETWEEN filters in the queries
    // include every transaction made so far today.
    return start to today + DAY - 1
}

/**
 * Frame shared by every sales report: a top bar whose Kembali button pops the back stack, and a
 * lazy list that the caller fills through the content lambda, with items spaced 8 dp apart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SalesReportPage(navController: b46, title: String, content: LazyListScope.() -> Unit) {
    // The Scaffold's padding is applied before the 16 dp margin, so the list starts below the top
    // bar.
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } })
    }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/**
 * The report's period. Without a licence the report covers today only (the first commit's SupportActions case 18):
 * another period shows its notice and the range stays today's.
 */
@Composable
private fun SalesPeriodChips(selected: Int, onSelect: (Int) -> Unit) {
    val context = LocalContext.current
    // The licence flag is read once and kept by remember, so it is not read again while the chips
    // stay in composition.
    val licensed = remember { FeatureManager(context).isPremium() }
    // periodRow gets the labels, the selected index, the licence flag, the callback that runs the
    // SupportActions notice, and onSelect; which chip calls which callback is decided inside
    // periodRow.
    periodRow(SALES_PERIODS.map { it.first }, selected, licensed, { SupportActions(context, 18).b() }, onSelect)
}

/** The period state and the report loaded for it (again when the period changes). */
private class PeriodReport<T>(val period: MutableState<Int>, val value: MutableState<T>) {
    /**
     * Recomputed from the clock on every read, so the header, the load and an export each take
     * today at the moment they read it.
     */
    val range: Pair<Long, Long> get() = salesPeriodRange(SALES_PERIODS[period.value].second, System.currentTimeMillis())
}

/**
 * Keeps one PeriodReport for the composition, starting at index 0 (Hari Ini) with initial as its
 * value, and loads the report for whatever period is selected.
 */
@Composable
private fun <T> rememberSalesReport(initial: T, load: suspend (Long, Long) -> T): PeriodReport<T> {
    val report = remember { PeriodReport(mutableStateOf(0), mutableStateOf(initial)) }
    // Keyed on the period index: a new selection cancels a load still running and starts one for
    // the new range. The value is not reset first, so the previous period's rows stay on screen
    // until the new load returns.
    LaunchedEffect(report.period.value) { val (start, end) = report.range; report.value.value = load(start, end) }
    return report
}

private fun LazyListScope.periodHeader(report: PeriodReport<*>) {
    // The chips write the selected index straight into the period state, which is what triggers
    // the reload.
    item { SalesPeriodChips(report.period.value) { report.period.value = it } }
    // Shows the range's first and last day as formatted by day(), so Bulan Ini shows the 1st of
    // the month through today.
    item { Text("${day(report.range.first)} - ${day(report.range.second)}", style = MaterialTheme.typography.bodySmall) }
}

private fun LazyListScope.emptyState(empty: Boolean) {
    // The message is added only when empty is true; each screen calls this after its rows, so the
    // message appears below the totals.
    if (empty) item { Text("Belum ada penjualan pada periode ini", Modifier.padding(vertical = 24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
}

@Composable
private fun SalesFigure(label: String, value: String) {
    // One total: the label takes the free width and the bold value sits at the right end.
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Text(value, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
private fun SalesRow(title: String, subtitle: String, value: String, modifier: Modifier = Modifier, extra: @Composable () -> Unit = {}) {
    // A result card with title and subtitle on the left and the value on the right. The extra slot
    // sits under the value and is where the screens put a percentage chip. The modifier goes on
    // the card, so a clickable one makes the whole card tappable.
    Card(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(value)
                extra()
            }
        }
    }
}

/** The first commit's percentage chip (ContentLambda2 case 8). */
@Composable
private fun PercentChip(percent: Double) {
    ContentLambda2(8, PercentValue(percent)).invoke(zf4.wrap(currentComposer), 0)
}

/**
 * Percentage of total that part makes up, e.g. 50,000 of 200,000 gives 25.0. A total of zero or
 * below gives 0.0, and a negative part (refunds above sales) gives a negative share.
 */
private fun share(part: Double, total: Double): Double = if (total > 0.0) part * 100.0 / total else 0.0

/** report/product_sales: quantity, revenue and profit per product in the period, with each one's share of revenue. */
@Composable
fun ProductSalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    // Loads ProductSalesRow lists for the chosen range, with quantity, revenue and cost already
    // net of refunds.
    val report = rememberSalesReport(emptyList<ProductSalesRow>()) { s, e -> viewModel.productSales(s, e) }
    val rows = report.value.value
    // Total revenue across the rows; each row's chip shows its revenue as a share of this total.
    val total = rows.sumOf { it.revenue }
    SalesReportPage(navController, "Penjualan Per Produk") {
        periodHeader(report)
        item { SalesFigure("Total Penjualan", CurrencyFormatter.format(total)) }
        item { SalesFigure("Total Terjual", QuantityFormatter.format(rows.sumOf { it.quantity })) }
        items(rows) { r ->
            SalesRow(r.productName, "Terjual ${QuantityFormatter.format(r.quantity)} · Laba ${CurrencyFormatter.format(r.profit)}",
                CurrencyFormatter.format(r.revenue)) { PercentChip(share(r.revenue, total)) }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/variant_sales: quantity and revenue per product variant in the period. */
@Composable
fun VariantSalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val report = rememberSalesReport(emptyList<VariantSalesRow>()) { s, e -> viewModel.variantSales(s, e) }
    val rows = report.value.value
    // The rows hold only lines with a variant, so this total and the shares cover variant sales
    // alone.
    val total = rows.sumOf { it.revenue }
    SalesReportPage(navController, "Penjualan Per Varian") {
        periodHeader(report)
        item { SalesFigure("Total Penjualan Varian", CurrencyFormatter.format(total)) }
        items(rows) { r ->
            SalesRow("${r.productName} - ${r.variantName}", "Terjual ${QuantityFormatter.format(r.quantity)}", CurrencyFormatter.format(r.revenue)) {
                PercentChip(share(r.revenue, total))
            }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/category_sales: quantity, revenue and profit per category in the period, with each one's share of revenue. */
@Composable
fun CategorySalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val report = rememberSalesReport(emptyList<CategorySalesRow>()) { s, e -> viewModel.categorySales(s, e) }
    val rows = report.value.value
    val total = rows.sumOf { it.revenue }
    SalesReportPage(navController, "Penjualan Per Kategori") {
        periodHeader(report)
        item { SalesFigure("Total Penjualan", CurrencyFormatter.format(total)) }
        items(rows) { r ->
            SalesRow(r.categoryName, "Terjual ${QuantityFormatter.format(r.quantity)} · Laba ${CurrencyFormatter.format(r.profit)}",
                CurrencyFormatter.format(r.revenue)) { PercentChip(share(r.revenue, total)) }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/payment_method: transactions and amount per payment method in the period (a split sale under each of its methods). */
@Composable
fun PaymentMethodReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val report = rememberSalesReport(emptyList<id.selberel.pos.data.dao.PaymentMethodSales>()) { s, e -> viewModel.paymentMethodSales(s, e) }
    val rows = report.value.value
    // A split sale's payments are separate amounts under each method, so summing amounts gives the
    // period's paid total. Counts are not summed, since one split sale counts under each of its
    // methods.
    val total = rows.sumOf { it.total }
    SalesReportPage(navController, "Metode Pembayaran") {
        periodHeader(report)
        item { SalesFigure("Total Pembayaran", CurrencyFormatter.format(total)) }
        items(rows) { r ->
            SalesRow(r.paymentMethod, "${r.transactionCount} transaksi", CurrencyFormatter.format(r.total)) { PercentChip(share(r.total, total)) }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/order_type: the first commit's order type card (OrderReportContent mode 0) per order type, ranked by sales. */
@Composable
fun OrderTypeReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    // The view model reads the order type sales and turns them into shares in one IO call.
    val report = rememberSalesReport(emptyList<unnamed.OrderTypeShare>()) { s, e -> viewModel.orderTypeShares(s, e) }
    val rows = report.value.value
    // One accent per rank, cycling through the list: the fifth order type takes the first colour
    // again through i % accents.size.
    val accents = listOf(Color(0xFF1565C0), Color(0xFF2E7D32), Color(0xFFEF6C00), Color(0xFF6A1B9A))
    SalesReportPage(navController, "Penjualan Per Tipe Order") {
        periodHeader(report)
        // The total is summed from each share's report and covers sales only, since orderTypeSales
        // leaves refunds out.
        item { SalesFigure("Total Penjualan", CurrencyFormatter.format(rows.sumOf { it.report.totalSales })) }
        items(rows.size) { i ->
            Card(Modifier.fillMaxWidth()) {
                // Passes the accent's packed colour value as a Long, the 1-based rank, the row and
                // the number of rows.
                OrderReportContent(accents[i % accents.size].value.toLong(), i + 1, rows[i], rows.size).invoke(null, zf4.wrap(currentComposer), 0)
            }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/user_sales: transactions and sales per cashier in the period. */
@Composable
fun UserSalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val report = rememberSalesReport(emptyList<UserSalesRow>()) { s, e -> viewModel.userSales(s, e) }
    val rows = report.value.value
    val total = rows.sumOf { it.total }
    SalesReportPage(navController, "Penjualan Per User") {
        periodHeader(report)
        item { SalesFigure("Total Penjualan", CurrencyFormatter.format(total)) }
        items(rows) { r ->
            SalesRow(r.userName, "${r.transactionCount} transaksi", CurrencyFormatter.format(r.total)) { PercentChip(share(r.total, total)) }
        }
        emptyState(rows.isEmpty())
    }
}

/** report/best_worst_performers: the best and worst sellers, and the busiest and quietest day as the first commit's day card (ComposableDelegate). */
@Composable
fun BestWorstReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    // Starts from an empty BestWorstReport, so before the first load both lists are empty and no
    // day cards show.
    val report = rememberSalesReport(BestWorstReport()) { s, e -> viewModel.bestWorst(s, e) }
    val r = report.value.value
    SalesReportPage(navController, "Best & Worst Performers") {
        periodHeader(report)
        item { Text("Produk Terlaris", style = MaterialTheme.typography.titleMedium) }
        items(r.best.size) { i ->
            val p = r.best[i]
            SalesRow("${i + 1}. ${p.productName}", "Terjual ${QuantityFormatter.format(p.quantity)}", CurrencyFormatter.format(p.revenue))
        }
        // The empty message follows the best list only. The worst heading and list still show, and
        // can hold unsold active products even when nothing sold.
        emptyState(r.best.isEmpty())
        item { Text("Produk Kurang Laku", style = MaterialTheme.typography.titleMedium) }
        items(r.worst.size) { i ->
            val p = r.worst[i]
            SalesRow("${i + 1}. ${p.productName}", "Terjual ${QuantityFormatter.format(p.quantity)}", CurrencyFormatter.format(p.revenue))
        }
        // A day card appears only when the report has that day. The quietest is null when the
        // period has fewer than two days with transactions, so one day is never shown as both.
        r.busiestDay?.let { d -> item { ComposableDelegate("Hari Paling Ramai", d, true, 0, 12).m(zf4.wrap(currentComposer), 0) } }
        r.quietestDay?.let { d -> item { ComposableDelegate("Hari Paling Sepi", d, false, 0, 12).m(zf4.wrap(currentComposer), 0) } }
    }
}

/**
 * report/detailed_sales: every sold (and refunded) line of the period with its sale, the bundle chip of the first commit
 * (ContentLambda2 case 20) on bundle lines, and the export to Excel through SalesReportCoroutine kind 4; on the free
 * tier the export goes to tier_locked/export (TierGate).
 */
@Composable
fun DetailedSalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the billed totals as Any?; they are read back as DetailedSalesTxSummary below and
    // handed to the export.
    val summary = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    // Both figures load in the same effect. The summary is written before the lines are read, so
    // after a period change the new summary briefly sits above the old lines.
    val report = rememberSalesReport(emptyList<DetailedSalesItem>()) { s, e ->
        summary.value = viewModel.detailedSummary(s, e)
        viewModel.detailedSales(s, e)
    }
    val rows = report.value.value
    // Result line of the last export; it stays until the next export, whatever the period.
    var exported by remember { mutableStateOf<String?>(null) }
    // Kept across recompositions and used only during composition, to format each line's day,
    // month and time.
    val time = remember { SimpleDateFormat("dd/MM HH:mm", Locale("id", "ID")) }
    SalesReportPage(navController, "Penjualan Detail") {
        periodHeader(report)
        item {
            Button({
                // The free tier goes to the lock screen. Otherwise an export starts only when
                // there are lines, and each tap starts its own export.
                if (TierGate.isLocked(context)) navController.navigate("tier_locked/export")
                else if (rows.isNotEmpty()) scope.launch {
                    // The range is read at tap time, so the period printed in the file follows the
                    // clock at that moment.
                    val (start, end) = report.range
                    val export = SalesReportCoroutine(context, rows, day(start), day(end), summary, null, 4)
                    // The export runs on the IO dispatcher and yields a File or null; null shows
                    // Gagal export.
                    val file = withContext(Dispatchers.IO) { suspendCoroutineUninterceptedOrReturn<Any?> { export.invoke(js2.of(this), zq2.wrap(it)) } } as File?
                    exported = file?.let { "Tersimpan: " + it.name } ?: "Gagal export"
                }
            }) { Text("Export Excel") }
        }
        exported?.let { item { Text(it) } }
        (summary.value as DetailedSalesTxSummary?)?.let { s -> item { SalesFigure("Total Tagihan", CurrencyFormatter.format(s.grandTotal)) } }
        items(rows) { r ->
            val refund = r.transactionType == "REFUND"
            SalesRow(r.productName + (r.variantName?.let { " - $it" } ?: ""),
                "${r.transactionNumber ?: "TRX-" + r.transactionId} · ${time.format(Date(r.createdAt))} · ${QuantityFormatter.format(r.quantity)} ${r.unitName ?: "pcs"}",
                (if (refund) "-" else "") + CurrencyFormatter.format(r.subtotal)) {
                // Only bundle lines, those with a bundleName, get the bundle chip.
                if (r.bundleName != null) ContentLambda2(20, r).invoke(zf4.wrap(currentComposer), 0)
            }
        }
        emptyState(rows.isEmpty())
    }
}

/**
 * report/bundle_sales: bundles sold in the period with the first commit's bundle title (ContentLambda2 case 5); a tap
 * lists its components through SalesRowLoader; the export runs BundleReportExportJob (BundleReportExporter), or goes
 * to tier_locked/export on the free tier (TierGate).
 */
@Composable
fun BundleSalesReportScreen(navController: b46) {
    val viewModel: SalesReportViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One repository from the database singleton, kept for the composition and shared by the
    // export and the component loads.
    val repository = remember { ProductRepository(SelberelDatabase.getInstance(context)) }
    val report = rememberSalesReport(emptyList<BundleSalesRow>()) { s, e -> viewModel.bundleSales(s, e) }
    val rows = report.value.value
    // Recreated whenever a new rows list arrives, so the export job gets the rows of the current
    // period.
    val rowsState = remember(rows) { mutableStateOf(rows) }
    // fileResult, done and loading are state handed to the export job; done gates the saved-file
    // line below.
    val fileResult = remember { mutableStateOf<File?>(null) }
    val done = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    var expanded by remember { mutableStateOf<Long?>(null) }
    val components = remember { mutableStateOf<List<Any?>>(emptyList()) }
    SalesReportPage(navController, "Penjualan Paket") {
        periodHeader(report)
        item { SalesFigure("Paket Terjual", rows.sumOf { it.soldCount }.toString()) }
        item { SalesFigure("Omzet Paket", CurrencyFormatter.format(rows.sumOf { it.revenue })) }
        item {
            Button({
                if (TierGate.isLocked(context)) navController.navigate("tier_locked/export")
                else if (rows.isNotEmpty() && !loading.value) {
                    // Set true on the main thread before the launch, so a second tap before the
                    // job starts does not start another export.
                    loading.value = true
                    val (start, end) = report.range
                    scope.launch {
                        // The message lambda writes into message, which is shown as its own list
                        // item.
                        BundleReportExportJob(context, start, end, MessageNotifier { message = it }, rowsState, repository, fileResult, done, loading).run()
                    }
                }
            }) { Text("Export Excel") }
        }
        // The saved file name shows only when the job has set both a file and done.
        fileResult.value?.let { f -> if (done.value) item { Text("Tersimpan: " + f.name) } }
        message?.let { item { Text(it) } }
        if (rows.isNotEmpty()) item { ContentLambdas(25).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
        items(rows) { r ->
            Card(Modifier.fillMaxWidth().clickable {
                // A tap on the open card closes it; a tap on another card opens that one, so at
                // most one bundle is open.
                expanded = if (expanded == r.bundleId) null else r.bundleId
                if (expanded != null) {
                    // The old bundle's components are cleared first, so they never show under the
                    // card that was just opened.
                    components.value = emptyList()
                    val (start, end) = report.range
                    scope.launch {
                        // Loads into a local state and copies it over only if the same bundle is
                        // still open when loading ends. A slow load for a card that was closed or
                        // replaced meanwhile therefore does not overwrite the list.
                        val loaded = mutableStateOf<List<Any?>>(emptyList())
                        SalesRowLoader(repository, r, start, end, loaded).loadRows()
                        if (expanded == r.bundleId) components.value = loaded.value
                    }
                }
            }) {
                Column(Modifier.padding(12.dp)) {
                    ContentLambda2(5, r).invoke(zf4.wrap(currentComposer), 0)
                    Text("Terjual ${r.soldCount}x · Omzet ${CurrencyFormatter.format(r.revenue)} · Laba ${CurrencyFormatter.format(r.grossProfit)}",
                        style = MaterialTheme.typography.bodySmall)
                    if (expanded == r.bundleId) ContentLambdas(24).invoke(LazyScope.wrap(this@items), zf4.wrap(currentComposer), 0)
                    // Only BundleComponentRow entries are drawn; anything else in the loaded list
                    // is skipped.
                    if (expanded == r.bundleId) components.value.filterIsInstance<BundleComponentRow>().forEach { c ->
                        Text("• ${c.productName ?: "Produk #" + c.productId}${c.variantName?.let { " ($it)" } ?: ""}: ${QuantityFormatter.format(c.baseQty)} pcs",
                            style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        // With no bundles, a 240 dp placeholder takes the place of the usual empty message.
        if (rows.isEmpty()) item {
            Column(Modifier.fillMaxWidth().height(240.dp)) { ContentLambdas(22).invoke(ed2.of(this), zf4.wrap(currentComposer), 0) }
        }
    }
}
