package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.SupplierDebt
import id.selberel.pos.util.CurrencyFormatter

// The supplier return form's items that BundleComponentsBuilder fills its list with (the first commit holds their
// calls, not their bodies).

/** The receiving a supplier return is made from: its number, supplier, total and open debt, and its lines. */
class GoodsReceiving(
    @JvmField val id: Long,
    @JvmField val number: String,
    @JvmField val supplierId: Long,
    @JvmField val supplierName: String,
    @JvmField val totalAmount: Double,
    @JvmField val debt: SupplierDebt?,
    @JvmField val rows: List<GoodsReceivingRow>,
)

/** The form's inputs the rows and the receiving card read: the return quantity typed for each line, "Kurangi hutang". */
class RowFormatter(
    @JvmField val quantities: SnapshotStateMap<Long, String>,
    @JvmField val deductFromDebt: androidx.compose.runtime.MutableState<Boolean>,
) {
    fun text(row: GoodsReceivingRow): String = quantities[row.item.id] ?: ""

    fun quantity(row: GoodsReceivingRow): Double = text(row).replace(',', '.').toDoubleOrNull() ?: 0.0

    /** What is left to return: received less sold and already returned. */
    fun remaining(row: GoodsReceivingRow): Int = (row.received - row.sold - row.returned).coerceAtLeast(0.0).toInt()

    fun listener(row: GoodsReceivingRow): ValueListener = object : ValueListener {
        override fun invoke(p1: Any?): Any? {
            quantities[row.item.id] = p1 as String
            return kotlin.Unit
        }
    }
}

/** The list's constant items: the rows' header, the text when no line is left, the space at the end. */
object StaticSections {
    @JvmField val LIST_HEADER: @Composable LazyItemScope.() -> kotlin.Unit = {
        Text("Barang yang Diterima", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    }
    @JvmField val EMPTY_STATE: @Composable LazyItemScope.() -> kotlin.Unit = {
        Text("Tidak ada barang untuk diretur", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    @JvmField val BOTTOM_SPACER: @Composable LazyItemScope.() -> kotlin.Unit = { Spacer(Modifier.height(24.dp)) }
}

object SupplierReturnRows {
    @JvmStatic
    @Composable
    fun title(title: String) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    }

    @JvmStatic
    @Composable
    fun summary(receiving: GoodsReceiving, formatter: RowFormatter) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(receiving.number + " · " + receiving.supplierName, fontWeight = FontWeight.Bold)
                Text("Total " + CurrencyFormatter.format(receiving.totalAmount))
                val debt = receiving.debt
                if (debt != null && debt.remainingAmount > 0.0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(formatter.deductFromDebt.value, { formatter.deductFromDebt.value = it })
                        Text("Kurangi hutang (sisa " + CurrencyFormatter.format(debt.remainingAmount) + ")")
                    }
                }
            }
        }
    }

    /** A line: the first commit's return row (ReceiptLambda tag 0: received, sold, returned, what is left, the quantity). */
    @JvmStatic
    @Composable
    fun row(row: GoodsReceivingRow, formatter: RowFormatter) {
        Card(Modifier.fillMaxWidth()) {
            ReceiptLambda(row, formatter.remaining(row), formatter.text(row), formatter.listener(row))
                .invoke(this, zf4.wrap(currentComposer), 0)
        }
    }

    @JvmStatic
    @Composable
    fun notes(state: MutableState<*>) {
        @Suppress("UNCHECKED_CAST") val text = state as androidx.compose.runtime.MutableState<Any?>
        OutlinedTextField(text.value as? String ?: "", { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
    }

    @JvmStatic
    @Composable
    fun actions(onSave: LongState, message: MutableState<*>) {
        (message.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({ onSave.invoke() }, Modifier.fillMaxWidth()) { Text("Simpan Retur") }
    }
}
