/*
 * Draws one purchase order as a tappable card whose colours come from a CardTheme that holds
 * packed colour values. The color helper turns those longs into Compose colors. The card shows the
 * PO number, the formatted order date, the status and the total formatted by CurrencyFormatter.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A packed value of 0 gives Unspecified, so the default colour applies. Any other long is read as
 * the colour's raw 64-bit form through toULong, so a negative long keeps its bits.
 */
private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** The purchase order list's card: number, date, status, total; a tap opens it. */
object PurchaseOrderList {
    @JvmStatic
    @Composable
    fun purchaseOrderCard(order: PurchaseOrder, dateFormat: SimpleDateFormat, theme: CardTheme, onClick: Action) {
        Card(Modifier.fillMaxWidth().clickable { onClick.invoke() }, colors = CardDefaults.cardColors(containerColor = color(theme.container))) {
            Column(Modifier.padding(12.dp)) {
                Text(order.poNumber, style = MaterialTheme.typography.titleSmall)
                // orderDate is read as epoch milliseconds; the caller's SimpleDateFormat decides
                // the pattern and time zone.
                Text(dateFormat.format(Date(order.orderDate)), style = MaterialTheme.typography.bodySmall)
                Text(order.status, color = color(theme.accent), style = MaterialTheme.typography.labelSmall)
                Text(CurrencyFormatter.format(order.totalAmount))
            }
        }
    }
}
