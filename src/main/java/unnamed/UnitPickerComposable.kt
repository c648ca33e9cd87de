@file:JvmName("UnitPickerComposable")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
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
