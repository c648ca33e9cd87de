/*
 * Shows a quantity dialog whose text is parsed again on every recomposition. The parsed value
 * chooses an error message, which both marks the field and disables Simpan, so onConfirm only runs
 * with a valid quantity.
 */
@file:JvmName("CounterDisplayHelper")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The discount sheet's quantity dialog: the quantity typed as text (whole unless [allowDecimal], more than 0, at most
 * [maxQuantity]); "Simpan" hands onConfirm the quantity and the text. The five defaulted arguments (false, null, 0.0,
 * 0.0, null in the sheet's call) are not read.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun renderDiscountDetailContent(
    title: String, currentQuantity: Double, maxQuantity: Double, allowDecimal: Boolean,
    extraFlag: Boolean = false, extraLabel: String? = null, extraValue: Double = 0.0, extraLimit: Double = 0.0,
    extraHint: String? = null, onDismiss: () -> Any?, onConfirm: (Any?, Any?) -> Any?,
) {
    // remember keeps the typed text across recompositions. currentQuantity only seeds it on first
    // composition.
    val text = remember { mutableStateOf(plainNumber(currentQuantity)) }
    // Commas count as decimal separators, so "1,5" parses to 1.5. Text that still fails to parse
    // gives null.
    val value = text.value.replace(',', '.').toDoubleOrNull()
    val error = when {
        // Null, zero, negative and NaN values all stop here, since !(value > 0.0) is also true for
        // NaN.
        value == null || !(value > 0.0) -> "Jumlah harus lebih dari 0"
        // With decimals off, 2.5 % 1.0 is 0.5, so 2.5 is rejected while 2.0 passes.
        !allowDecimal && value % 1.0 != 0.0 -> "Jumlah harus bilangan bulat"
        // The limit is rounded to three decimals before plainNumber formats it, so 3.14159 becomes
        // 3.142.
        value > maxQuantity -> "Maksimal " + plainNumber(Math.round(maxQuantity * 1000.0) / 1000.0)
        else -> null
    }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(
                    value = text.value, onValueChange = { text.value = it }, label = { Text("Jumlah") }, singleLine = true,
                    isError = error != null, modifier = Modifier.fillMaxWidth(),
                    keyboardOptions = KeyboardOptions(keyboardType = if (allowDecimal) KeyboardType.Decimal else KeyboardType.Number),
                )
                // The message stays hidden while the field is blank, although Simpan is still
                // disabled then.
                if (error != null && text.value.isNotBlank()) {
                    Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = {
            TextButton(enabled = error == null, onClick = { onConfirm(value!!, text.value) }) { Text("Simpan") }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Batal") } },
    )
}
