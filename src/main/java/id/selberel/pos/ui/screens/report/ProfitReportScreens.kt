package id.selberel.pos.ui.screens.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import id.selberel.pos.util.FeatureManager
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ContentLambdas
import unnamed.DailyReportParts
import unnamed.LazyScope
import unnamed.ProfitSummaryContent
import unnamed.ReportMenuScreen
import unnamed.ReportSummaryLine
import unnamed.ReportViewModel
import unnamed.b46
import unnamed.q16
import unnamed.th6
import unnamed.toa
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Packed colour values (Color.value), as the report lines take them. */
private val PROFIT_COLOR = Color(0xFF4CAF50).value.toLong()
private val LOSS_COLOR = Color(0xFFF44336).value.toLong()
private val PLAIN_COLOR = Color(0xFF212121).value.toLong()

/**
 * reports: the first commit's report menu (ReportMenuScreen) in a scaffold; every section and entry shown (the
 * order-type analysis when resto/cafe mode is on), each entry opening its report route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportMenuRoute(navController: b46) {
    val context = LocalContext.current
    val shown = remember { List(23) { toa.d(true) as q16<*> } }
    val hasOrderTypes = remember { context.getSharedPreferences("selberel_settings", 0).getBoolean("is_resto_cafe_enabled", false) }
    val menu = remember {
        ReportMenuScreen(navController, context, hasOrderTypes, shown[0], shown[1], shown[2], shown[3], shown[4], shown[5], shown[6],
            shown[7], shown[8], shown[9], shown[10], shown[11], shown[12], shown[13], shown[14], shown[15], shown[16], shown[17],
            shown[18], shown[19], shown[20], shown[21], shown[22])
    }
    Scaffold(topBar = {
        TopAppBar(title = { Text("Laporan") }, navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali") }
        })
    }) { padding ->
        Column(Modifier.padding(horizontal = 16.dp)) {
            menu.j(th6.of(padding), zf4.wrap(currentComposer), 0)
        }
    }
}

/** One of the first commit's summary card rows (ProfitSummaryContent index [index] with its two values) as a list item. */
private fun LazyListScope.summaryCards(gross: Double, net: Double, index: Int) = item {
    ProfitSummaryContent(gross, net, index).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
}

/**
 * A profit report's frame: the title bar, the period chips (without a licence only "Hari Ini": SupportActions case 18),
 * the period, ContentLambdas case 23's progress row while the figures load, then [body] with the figures.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfitReportFrame(navController: b46, title: String, body: LazyListScope.(ProfitReport) -> Unit) {
    val context = LocalContext.current
    val viewModel: ReportViewModel = viewModel()
    var range by remember { mutableStateOf(reportRange(REPORT_RANGE_DAYS[0].first, 0)) }
    var report by remember { mutableStateOf<ProfitReport?>(null) }
    LaunchedEffect(range) {
        report = null
        report = withContext(Dispatchers.IO) { loadProfitReport(viewModel, range) }
    }
    val dayFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(title) }, navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali") }
        })
    }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize(), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                // the first commit's period chips (VariantListItem kind 2); a locked period goes through allowedReportRange, whose notice it shows
                val labels = REPORT_RANGE_DAYS.map { it.first }
                periodRow(labels, labels.indexOf(range.label).coerceAtLeast(0), remember { FeatureManager(context).isPremium() },
                    { range = allowedReportRange(context, labels[1], REPORT_RANGE_DAYS[1].second) }) { i ->
                    range = allowedReportRange(context, labels[i], REPORT_RANGE_DAYS[i].second)
                }
            }
            item {
                Text("Periode: ${dayFormat.format(Date(range.from))} - ${dayFormat.format(Date(range.to))}",
                    style = MaterialTheme.typography.bodySmall)
            }
            val loaded = report
            if (loaded == null) {
                item { ContentLambdas(23).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            } else {
                if (loaded.saleCount == 0) item { Text("Belum ada transaksi di periode ini") }
                body(loaded)
            }
        }
    }
}

private fun percent(value: Double): String = String.format(Locale.US, "%.1f%%", value)

/** A report list row: the title and its detail on the left, the amount (green / red by sign when [signed]) on the right. */
@Composable
private fun ReportRow(title: String, detail: String, amount: Double, signed: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(detail, style = MaterialTheme.typography.bodySmall)
            }
            Text(CurrencyFormatter.format(amount), fontWeight = FontWeight.Bold,
                color = Color((if (!signed) PLAIN_COLOR else if (amount >= 0.0) PROFIT_COLOR else LOSS_COLOR).toULong()))
        }
    }
}

/** report/executive_summary: net sales and net profit, both margins, the gross profit section and the expenses (ProfitSummaryContent 14, 15, 16, 10). */
@Composable
fun ExecutiveSummaryScreen(navController: b46) = ProfitReportFrame(navController, "Executive Summary") { r ->
    summaryCards(r.netSales, r.netProfit, 14)
    summaryCards(r.grossMarginPercent, r.netMarginPercent, 15)
    summaryCards(r.grossProfit, r.grossMarginPercent, 16)
    summaryCards(r.expenses, r.dailyExpense, 10)
    item { Text("Jumlah transaksi: ${r.saleCount}") }
}

/** report/sales_period: gross and net sales, extra and delivery fees (ProfitSummaryContent 18, 19), the chart of the days' sales, then the sales of each day. */
@Composable
fun SalesPeriodScreen(navController: b46) = ProfitReportFrame(navController, "Penjualan Per Periode") { r ->
    summaryCards(r.grossSales, r.netSales, 18)
    summaryCards(r.additionalFees, r.deliveryFees, 19)
    if (r.days.isNotEmpty()) item { DailyReportParts.chart(r.days, 1) }
    items(r.days) { day -> ReportRow(day.date, "${day.transactionCount} transaksi", day.total, false) }
}

/**
 * report/profit_loss: the statement (sales - discount - refunds = net sales, - HPP = gross profit, - expenses = net
 * profit), then the first commit's cards: gross and net profit, both margins, the expenses (ProfitSummaryContent 8, 9, 10).
 */
@Composable
fun ProfitLossScreen(navController: b46) = ProfitReportFrame(navController, "Laba Rugi (P&L)") { r ->
    item {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                ReportSummaryLine("Total Penjualan", r.grossSales, null, false, PLAIN_COLOR)
                ReportSummaryLine("Diskon", -r.discount, null, false, PLAIN_COLOR)
                if (r.refunds > 0.0) ReportSummaryLine("Refund", -r.refunds, null, false, PLAIN_COLOR)
                ReportSummaryLine("Penjualan Bersih", r.netSales, null, true, PLAIN_COLOR)
                ReportSummaryLine("HPP", -r.cost, null, false, PLAIN_COLOR)
                ReportSummaryLine("Laba Kotor", r.grossProfit, null, true, if (r.grossProfit >= 0.0) PROFIT_COLOR else LOSS_COLOR)
                ReportSummaryLine("Biaya Operasional", -r.expenses, null, false, PLAIN_COLOR)
                ReportSummaryLine("Laba Bersih", r.netProfit, null, true, if (r.netProfit >= 0.0) PROFIT_COLOR else LOSS_COLOR)
            }
        }
    }
    summaryCards(r.grossProfit, r.netProfit, 8)
    summaryCards(r.grossMarginPercent, r.netMarginPercent, 9)
    summaryCards(r.expenses, r.dailyExpense, 10)
}

/** report/product_margin: total profit and the products' average margin (ProfitSummaryContent 11), then each product's margin. */
@Composable
fun ProductMarginScreen(navController: b46) = ProfitReportFrame(navController, "Margin Produk") { r ->
    summaryCards(r.products.sumOf { it.profit }, r.averageProductMargin, 11)
    items(r.products) { p ->
        ReportRow(p.productName,
            "Terjual ${p.quantity.toLong()} · Omzet ${CurrencyFormatter.format(p.revenue)} · HPP ${CurrencyFormatter.format(p.cost)} · Margin ${percent(p.marginPercent)}",
            p.profit, true)
    }
}

/** report/transaction_profit: sales and HPP, profit and average margin (ProfitSummaryContent 21, 22), then each sale's profit. */
@Composable
fun TransactionProfitScreen(navController: b46) = ProfitReportFrame(navController, "Profit Per Transaksi") { r ->
    summaryCards(r.transactions.sumOf { it.total }, r.transactions.sumOf { it.cost }, 21)
    summaryCards(r.transactionProfit, r.transactionMarginPercent, 22)
    val timeFormat = SimpleDateFormat("dd/MM HH:mm", Locale.forLanguageTag("id-ID"))
    items(r.transactions) { t ->
        ReportRow(t.label, "${timeFormat.format(Date(t.createdAt))} · Total ${CurrencyFormatter.format(t.total)} · HPP ${CurrencyFormatter.format(t.cost)}",
            t.profit, true)
    }
}
