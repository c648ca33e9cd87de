@file:JvmName("StockHistoryRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.StockHistory

/** A day header of the stock history list (ComposeItemContent kind 4): the day and its "n masuk · m keluar". */
@JvmName("header")
@Composable
fun StockHistoryHeader(title: String, summary: String, first: Boolean) {
    Row(Modifier.fillMaxWidth().padding(top = if (first) 0.dp else 12.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontWeight = FontWeight.Bold)
        Text(summary, style = MaterialTheme.typography.bodySmall)
    }
}

/** A stock history row: product (and variant), the change, the stock before and after, the note; a tap opens what it refers to. */
@JvmName("row")
@Composable
fun StockHistoryRow(history: StockHistory, onClick: unnamed.Function0) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(listOfNotNull(history.productName, history.label).joinToString(" - "))
            if (history.note.isNotBlank()) Text(history.note, style = MaterialTheme.typography.bodySmall)
        }
        Column(horizontalAlignment = Alignment.End) {
            val change = history.quantityChange
            Text((if (change > 0) "+" else "") + id.selberel.pos.util.QuantityFormatter.format(change, true), fontWeight = FontWeight.Bold)
            Text("${id.selberel.pos.util.QuantityFormatter.format(history.stockBefore, true)} → ${id.selberel.pos.util.QuantityFormatter.format(history.stockAfter, true)}",
                style = MaterialTheme.typography.bodySmall)
        }
    }
}
