@file:JvmName("UnitPickerComposable")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType

/** The same dialog under the name the variant row calls it (VariantListItem kind 1: its amount in its unit). */
@Composable
fun showQuantityLabel(quantity: Double, unitName: String, decimal: Boolean, onDismiss: yd4, onConfirm: ae4<Any?, Any?>) {
    QuantityDialog(quantity, unitName, decimal, onDismiss, onConfirm)
}

/** ProductDetailContent's quantity dialog: the quantity in the unit (decimal or whole), "Simpan" hands the number to onConfirm. */
@JvmName("quantityDialog")
@Composable
fun QuantityDialog(quantity: Double, unitName: String, decimal: Boolean, onDismiss: yd4, onConfirm: ae4<Any?, Any?>) {
    var text by remember { mutableStateOf(id.selberel.pos.util.QuantityFormatter.format(quantity, decimal)) }
    val value = text.replace(',', '.').toDoubleOrNull()?.let { if (decimal) it else Math.floor(it) }
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = { Text("Jumlah ($unitName)") },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { t -> text = t.filter { it.isDigit() || (decimal && (it == '.' || it == ',')) } },
                label = { Text("Jumlah") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (decimal) KeyboardType.Decimal else KeyboardType.Number),
            )
        },
        confirmButton = { TextButton(onClick = { if (value != null && value > 0.0) onConfirm.invoke(value) }, enabled = value != null && value > 0.0) { Text("Simpan") } },
        dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text("Batal") } },
    )
}

/**
 * A product row with its unit (ComposeItemContent kind 2): name, the unit, the lines already taken ([lines], [total]);
 * a tap opens it ([onClick]), "Batal" drops the entered quantity ([onQuantity] with null) when one is [chosen].
 */
@JvmName("show")
@Composable
fun UnitPickerRow(
    item: id.selberel.pos.data.model.ProductWithCategory, chosen: Boolean, quantity: Double, onQuantity: unnamed.Function2<Any?, Any?, Any?>,
    lines: Int, total: Double, unit: id.selberel.pos.data.entity.ProductUnit?, onUnit: unnamed.Function1, onClick: unnamed.Function0,
) {
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 6.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
            Text(item.product.name)
            Text(
                (unit?.unitName ?: item.product.unit) + if (lines > 0) " · $lines baris, ${id.selberel.pos.util.QuantityFormatter.format(total, true)}" else "",
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
            )
        }
        if (chosen) {
            Text(id.selberel.pos.util.QuantityFormatter.format(quantity, true))
            TextButton(onClick = { onQuantity.invoke(null, null) }) { Text("Batal") }
        }
    }
}

/** The purchase order product picker (RouteHandler case 6): products not in [excludeIds], variants not in [excludeVariantIds] (comma-joined ids). */
fun showPurchaseScreen(navController: Any?, excludeIds: String, excludeVariantIds: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    RouteScreenCalls.poProductSelect(navController, excludeIds, excludeVariantIds, composer)
}
