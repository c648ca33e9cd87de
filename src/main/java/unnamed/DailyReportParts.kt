package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import id.selberel.pos.data.dao.DailySupplierPaymentReport
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily-totals reports' parts whose bodies no first-commit file holds: the chart of a report's days (fed by the first
 * commit's ReportTotalsCollector), and the rows of the supplier payment report's list (ProductScreenBuilder).
 */
object DailyReportParts {
    /**
     * The chart of [days]' totals, a column a day: ReportTotalsCollector (0 = purchase, 1 = sales, otherwise supplier
     * payment reports) sends them to [producer] whenever the list changes, and Vico's chart host draws its model.
     * The model is shown without Vico's initial animation: under Robolectric the first chart of a process that animates in
     * never got its model.
     */
    @JvmStatic
    @Composable
    fun chart(producer: SessionManager2, days: CategoriesState<*>, variant: Int) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(days.value) { ReportTotalsCollector(producer, days as CategoriesState<out List<*>>, variant).invoke(this) }
        Card(Modifier.fillMaxWidth()) {
            CartesianChartHost(
                rememberCartesianChart(rememberColumnCartesianLayer(), startAxis = VerticalAxis.rememberStart(),
                    bottomAxis = HorizontalAxis.rememberBottom()),
                producer.real, Modifier.fillMaxWidth().height(200.dp).padding(8.dp), animateIn = false)
        }
    }

    /** The chart of [days] with a producer of its own (the sales and purchase reports). */
    @Composable
    fun chart(days: List<*>, variant: Int) =
        chart(remember { SessionManager2() }, remember(days) { SnapshotStateBox.wrap(mutableStateOf<Any?>(days)) }, variant)

    private fun day(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")).format(Date(millis))

    /** The period: its first and last day; each button opens its date picker ([pickStart] / [pickEnd] set). */
    @JvmStatic
    @Composable
    fun period(start: Long, end: Long, pickStart: q16<Any?>, pickEnd: q16<Any?>) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ pickStart.value = true }) { Text("Dari: " + day(start)) }
            TextButton({ pickEnd.value = true }) { Text("Sampai: " + day(end)) }
        }
    }

    @Composable
    private fun figure(label: String, value: String) {
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(12.dp)) {
                Text(label, Modifier.weight(1f))
                Text(value, fontWeight = FontWeight.Bold)
            }
        }
    }

    @JvmStatic
    @Composable
    fun totals(total: Double, count: Int) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            figure("Total Pembayaran", CurrencyFormatter.format(total))
            figure("Jumlah Pembayaran", count.toString())
        }
    }

    @JvmStatic
    @Composable
    fun average(average: Double, days: List<*>) = figure("Rata-rata/Hari (${days.size} hari)", CurrencyFormatter.format(average))

    /** A row a day: its date and total. */
    @JvmStatic
    @Composable
    fun days(days: List<*>) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (d in days.filterIsInstance<DailySupplierPaymentReport>()) figure(d.date, CurrencyFormatter.format(d.total))
        }
    }
}

/** The fixed items of ProductScreenBuilder's list (the supplier payment report). */
object ProductScreenItems {
    @JvmField val header: @Composable LazyItemScope.() -> Unit = { Text("Ringkasan", style = MaterialTheme.typography.titleMedium) }
    @JvmField val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    /** In the chart's place with a single day. */
    @JvmField val singleItem: @Composable LazyItemScope.() -> Unit = { Text("Grafik tampil untuk 2 hari atau lebih", style = MaterialTheme.typography.bodySmall) }
    /** In the chart's place with no day. */
    @JvmField val emptyItems: @Composable LazyItemScope.() -> Unit = { Text("Tidak ada data pada periode ini") }
    @JvmField val itemsTitle: @Composable LazyItemScope.() -> Unit = { Text("Per Hari", style = MaterialTheme.typography.titleMedium) }
    @JvmField val emptyHint: @Composable LazyItemScope.() -> Unit = { Text("Pilih periode lain untuk melihat pembayaran", style = MaterialTheme.typography.bodySmall) }
}
