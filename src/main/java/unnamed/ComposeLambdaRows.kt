/*
 * Four public card composables turn a stock load, shift, customer order or purchase order into a
 * title and a few text lines, all drawn by the private RowCard. Money goes through
 * CurrencyFormatter.format and timestamps through dateText. Only OrderCard passes a long-press
 * handler; the others leave it null, so for them only taps react.
 */
@file:JvmName("ComposeLambdaRows")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.User
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The list rows that ComposeLambda's restart blocks draw for StockLoadRow, ShiftCard, OrderScreens and RouteLoader.

@Composable
private fun RowCard(title: String, lines: List<String>, onClick: () -> Unit, onLongClick: (() -> Unit)? = null) {
    // combinedClickable is experimental foundation API, hence the opt-in; with onLongClick null,
    // only taps are handled.
    @OptIn(ExperimentalFoundationApi::class)
    Card(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            // Each entry of lines becomes its own bodySmall Text, so an empty list shows only the
            // title.
            lines.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * Builds a fresh SimpleDateFormat on every call, using the device locale and default time zone;
 * the pattern gives day, month, four-digit year and 24-hour time.
 */
private fun dateText(millis: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(millis))

@Composable
fun StockLoadCard(load: StockLoad, salesName: String, onClick: Callback) {
    RowCard(load.loadNumber, listOf(salesName + " · " + load.status, dateText(load.loadedAt), "Nilai muat " + CurrencyFormatter.format(load.totalLoadValue)), { onClick.invoke() })
}

@Composable
fun ShiftHistoryCard(shift: Shift, user: User?, onClick: Callback) {
    // With no user, the title falls back to "Shift #" plus the shift id; for example, id 7 gives
    // "Shift #7".
    RowCard(user?.fullName ?: "Shift #${shift.id}", listOf(dateText(shift.openedAt) + " · " + shift.status, "Modal awal " + CurrencyFormatter.format(shift.openingCash)), { onClick.invoke() })
}

@Composable
fun OrderCard(order: CustomerOrder, onClick: () -> Unit, onLongClick: () -> Unit) {
    RowCard(order.orderNumber, listOf(order.customerName, "Total " + CurrencyFormatter.format(order.totalAmount) + " · sisa " + CurrencyFormatter.format(order.remainingAmount)), onClick, onLongClick)
}

@Composable
fun PurchaseOrderCard(order: PurchaseOrder, supplierName: String, onClick: () -> Unit) {
    RowCard(order.poNumber, listOf(supplierName + " · " + order.status, "Total " + CurrencyFormatter.format(order.totalAmount)), onClick)
}
