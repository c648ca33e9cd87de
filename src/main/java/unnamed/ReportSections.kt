@file:JvmName("ReportSections")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter

/** One month of the monthly report as a card: the first commit's month detail (MonthlyDetailRenderer kind 1). */
@Composable
fun renderReport(row: MonthlyReportRow) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        MonthlyDetailRenderer(row, 1).invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
    }
}

/** A labelled amount on one row, in [color] (a packed Color value, as ColorValues.fromArgb gives) unless 0, bold if asked. */
@Composable
fun renderLine(label: String, amount: Double, color: Long = 0L, bold: Boolean = false) {
    val weight = if (bold) FontWeight.Bold else FontWeight.Normal
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontWeight = weight, style = MaterialTheme.typography.bodyMedium)
        Text(CurrencyFormatter.format(amount), color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = weight)
    }
}

/** The month's margin as the profit badge shows it. */
@Composable
fun marginBadge(row: MonthlyReportRow) {
    Text(String.format("%.1f%%", row.marginPct), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelMedium)
}

/** An "i" button; a tap opens a dialog with [title] and [text]. */
@Composable
fun infoButton(title: String, text: String) {
    var open by remember { mutableStateOf(false) }
    TextButton({ open = true }, Modifier.size(36.dp)) { Text("i", fontWeight = FontWeight.Bold) }
    if (open) {
        AlertDialog({ open = false }, { TextButton({ open = false }) { Text("Tutup") } }, title = { Text(title) }, text = { Text(text) })
    }
}
