/*
 * Two pieces of the print dialog that share the caller's copies state. The dismiss button puts
 * that state back to "1" before closing. The body edits the state through a filtered text field
 * and reads it back as a whole number when "Cetak" is pressed. The print button is disabled while
 * no printer is saved.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.BluetoothPrinterHelper

/** UiHelpers.bluetoothPrinterContent's dismiss button: "Batal" puts the copies back to "1" and closes. */
@Composable
fun dismissButton(onClose: yd4, copies: q16<Any?>) {
    // The reset comes before onClose, so the dialog's next showing starts from one copy.
    TextButton({
        copies.value = "1"
        onClose.b()
    }) { Text("Batal") }
}

/** UiHelpers.bluetoothPrinterContent's text: the saved printer (or none), the copies (1 to 99) and "Cetak", which hands the copies and the auto-print flag to onPrint. */
@Composable
fun printerStatus(available: Boolean, onPrint: oe4<Any?, Any?, Any?>, silent: Boolean, copies: q16<Any?>, helper: BluetoothPrinterHelper) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The saved printer name is shown first; helper.getSavedPrinter() is the fallback only
        // when that name is null.
        Text(if (available) "Printer: ${helper.printer.getSavedPrinterName() ?: helper.getSavedPrinter()}" else "Belum ada printer tersimpan")
        // The change handler rejects any edit that is longer than two characters or holds a
        // non-digit. The field therefore holds "" or a one- or two-digit number, and clearing the
        // field is accepted.
        OutlinedTextField(
            copies.value?.toString().orEmpty(), { if (it.length <= 2 && it.all(Char::isDigit)) copies.value = it }, Modifier.fillMaxWidth(),
            label = { Text("Jumlah Salinan") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // This is only a notice; the silent flag is passed to onPrint whether or not it is shown.
        if (silent) Text("Cetak otomatis aktif", style = MaterialTheme.typography.bodySmall)
        // The copies are parsed and raised to at least one: "" gives null and then 1, "0" gives 1,
        // "07" gives 7. The count sent is therefore always 1 to 99.
        Button({ onPrint.m((copies.value?.toString()?.toIntOrNull() ?: 1).coerceAtLeast(1), silent) }, Modifier.fillMaxWidth(), enabled = available) {
            Text("Cetak")
        }
    }
}
