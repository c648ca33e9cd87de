/*
 * Small Compose rows, cards and a dialog that only lay out the values they are given and pass
 * clicks to the callback they receive; none of them keeps state of its own. The selectable rows
 * (orderItemRow, batchChoiceRow, supplierRow) show the chosen item in bold. The label-and-value
 * rows all funnel into labelValueRow, so its spacing and bolding hold for every one of them.
 * confirmDialog draws only while its caller keeps visible true.
 */
@file:JvmName("ReportRowComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.TransactionDaySummary
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The app composables ComposableDelegate re-runs (sd0, h43, i49 ... in the compiled build; their bodies are not in the
 * first commit): each lays out the values it is given.
 */
@Composable
fun clickableBox(modifier: uv5, onClick: yd4, enabled: Boolean) {
    // When enabled is false, clickable ignores taps, so onClick.b() runs only for an enabled box.
    // The Box itself has no content and gets its size and look from the unwrapped modifier.
    Box(ModifierBox.unwrap(modifier).clickable(enabled = enabled) { onClick.b() })
}

@Composable
fun batchExpiryRow(batch: ProductBatchDao.BatchWithProductInfo, dateFormat: SimpleDateFormat, highlighted: Boolean) {
    // A batch with no expiry date shows "-". Otherwise the date uses whatever pattern the caller's
    // dateFormat holds.
    val expiry = batch.expiryDate?.let { dateFormat.format(Date(it)) } ?: "-"
    // highlighted becomes labelValueRow's bold flag, so the batch number and the expiry turn bold
    // together.
    labelValueRow(batch.batchNumber ?: "-", expiry, highlighted)
}

@Composable
fun orderItemRow(item: CustomerOrderItem, selected: Boolean, onClick: yd4) {
    // The tap area spans the full width. Padding comes after clickable, so the 8 dp padding sits
    // inside the area that takes taps.
    Text(item.productName, Modifier.fillMaxWidth().clickable { onClick.b() }.padding(8.dp),
        fontWeight = if (selected) FontWeight.Bold else null)
}

@Composable
fun batchChoiceRow(batch: ProductBatchDao.BatchWithProductInfo, selected: Boolean, onClick: yd4) {
    // Same layout as orderItemRow; a batch without a number shows "-".
    Text(batch.batchNumber ?: "-", Modifier.fillMaxWidth().clickable { onClick.b() }.padding(8.dp),
        fontWeight = if (selected) FontWeight.Bold else null)
}

@Composable
fun productQuantityRow(product: Product, enabled: Boolean, onQuantityChange: ae4<Any?, Any?>) {
    // enabled only changes the text colour: gray when false, the theme's default when true.
    Text(product.name, Modifier.padding(8.dp), color = if (enabled) Color.Unspecified else Color.Gray)
}

@Composable
fun confirmDialog(visible: Boolean, onConfirm: yd4, onDismiss: yd4) {
    // While visible is false nothing is composed. Both buttons and a dismiss request only call
    // their callbacks, so the caller has to set visible to false to close the dialog.
    if (visible) {
        AlertDialog(
            onDismissRequest = { onDismiss.b() },
            confirmButton = { TextButton({ onConfirm.b() }) { Text("Ya") } },
            dismissButton = { TextButton({ onDismiss.b() }) { Text("Batal") } },
            text = { Text("Lanjutkan?") },
        )
    }
}

@Composable
fun labelValueRow(label: String, value: String, bold: Boolean) {
    // SpaceBetween pins the label to the left edge and the value to the right edge across the full
    // width.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        // The same bold flag applies to both texts, so a row is either all bold or all plain.
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

@Composable
fun batchLabelRow(batch: ProductBatch, label: String, bold: Boolean) {
    // The caller's label goes on the left and the batch number, or "-" when there is none, on the
    // right.
    labelValueRow(label, batch.batchNumber ?: "-", bold)
}

@Composable
fun productLabelRow(product: Product, label: String, bold: Boolean) {
    // The product's name takes the value side and the caller's label the left side.
    labelValueRow(label, product.name, bold)
}

@Composable
fun supplierRow(supplier: Supplier, selected: Boolean, onClick: yd4) {
    Text(supplier.name, Modifier.fillMaxWidth().clickable { onClick.b() }.padding(8.dp),
        fontWeight = if (selected) FontWeight.Bold else null)
}

/** A day's card of the best and worst report: the title, the day, its transactions, items and revenue; green for the best. */
@Composable
fun daySummaryCard(title: String, summary: TransactionDaySummary, isBest: Boolean) {
    // Green marks the best day and red the worst. The card background is the same accent at 8%
    // opacity, so the two cards differ in both title colour and tint.
    val accent = if (isBest) Color(0xFF2E7D32) else Color(0xFFC62828)
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = accent.copy(alpha = 0.08f))) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = accent, style = MaterialTheme.typography.labelLarge)
            Text(summary.date, fontWeight = FontWeight.Bold)
            // With a count of 12, for example, the line reads "12 transaksi · " followed by
            // CurrencyFormatter's text for the revenue.
            Text("${summary.transactionCount} transaksi · ${CurrencyFormatter.format(summary.revenue)}")
        }
    }
}

@Composable
fun valueInRangeRow(enabled: Boolean, value: bo7, valueRange: pw8) {
    // Only the value's toString text is shown, gray when enabled is false.
    Text(value.toString(), color = if (enabled) Color.Unspecified else Color.Gray)
}

@Composable
fun modifierSlot(modifier: uv5, value: af, count: Int, flag: Boolean) {
    // Only the unwrapped modifier shapes this empty Box.
    Box(ModifierBox.unwrap(modifier))
}
