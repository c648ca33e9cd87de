@file:JvmName("StockOverviewParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The periods the stock history's summary card offers; [periodRange] turns one into its date range. */
val STOCK_HISTORY_PERIODS = listOf("Semua Waktu", "Hari Ini", "7 Hari", "30 Hari")

/** The start and end (epoch ms) of a period of [STOCK_HISTORY_PERIODS] up to [now]; null for all time. */
fun periodRange(period: String, now: Long = System.currentTimeMillis()): Pair<Long, Long>? {
    val day = 24L * 60 * 60 * 1000
    val cal = java.util.Calendar.getInstance().apply {
        timeInMillis = now
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
    }
    val today = cal.timeInMillis
    return when (period) {
        "Hari Ini" -> today to now
        "7 Hari" -> today - 6 * day to now
        "30 Hari" -> today - 29 * day to now
        else -> null
    }
}

/** One text (the compiled build's singleton labels, chip names, button contents). */
@Composable
fun label(text: String) {
    Text(text)
}

/** A search field's decoration: [hint] while the query is empty, then the field itself. */
@Composable
fun searchDecoration(innerTextField: Any?, query: String?, hint: String) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
        if (query.isNullOrEmpty()) {
            Text(hint, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        @Suppress("UNCHECKED_CAST")
        (innerTextField as (androidx.compose.runtime.Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}

/** The stock history's product card: the chosen product and its stock now. */
@Composable
fun productCard(product: Product) {
    Column(Modifier.padding(12.dp)) {
        Text(product.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text("Stok saat ini: " + QuantityFormatter.format(product.stock) + " " + product.unit, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The stock history's date range card: both ends in [format]. */
@Composable
fun rangeText(format: SimpleDateFormat, start: Long?, end: Long?) {
    if (start == null || end == null) return
    Text("Periode: " + format.format(Date(start)) + " - " + format.format(Date(end)), Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium)
}

/**
 * The stock history's summary card: stock in and out of the movements shown ([summary]: total in, total out, count) and
 * the period menu ([expanded] its open state, [period] the chosen one of [STOCK_HISTORY_PERIODS]).
 */
@Composable
fun historySummary(summary: l79, expanded: q16<Any?>, period: q16<Any?>) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("Ringkasan Stok", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            Box {
                OutlinedButton({ expanded.value = true }) { Text(period.value as String) }
                @Suppress("UNCHECKED_CAST")
                DropdownMenu(expanded.value as Boolean, { expanded.value = false }) {
                    for (p in STOCK_HISTORY_PERIODS) {
                        DropdownMenuItem({ Text(p) }, { period.value = p; expanded.value = false })
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Masuk +" + QuantityFormatter.format((summary.c as Number).toDouble()))
            Text("Keluar -" + QuantityFormatter.format((summary.f as Number).toDouble()))
            Text("${summary.i} pergerakan")
        }
    }
}

private val historyTimeFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"))

/** The stock history's rows: each movement's product and the first commit's stock movement row (OrderDetailContentLambda kind 4). */
fun historyItems(scope: LazyListScope, history: List<*>) {
    scope.items(history.size) { index ->
        val entry = history[index] as StockHistory
        val increase = entry.quantityChange > 0
        Card(Modifier.fillMaxWidth()) {
            Text(entry.productName, Modifier.padding(start = 16.dp, top = 8.dp), style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold)
            OrderDetailContentLambda(Color(if (increase) 0xFF2E7D32 else 0xFFC62828).value.toLong(), entry, increase,
                historyTimeFormat).invoke(null, zf4.wrap(currentComposer), 0)
        }
    }
}
