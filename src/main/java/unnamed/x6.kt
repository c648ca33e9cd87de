/*
 * Supplies a quantity dialog's confirm button as a two-argument composable, built once from the
 * edited item and three state holders. A click parses the input, updates the matching rows and
 * clears the editing row.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The bundle editor's quantity dialog confirm ("Simpan"): a typed quantity above zero ("," as the decimal mark) replaces the row's; the dialog closes. */
class x6(item: BundleItem, quantityInput: StateHolder<Any?>, rows: StateHolder<Any?>, editingRow: StateHolder<Any?>) : (Any?, Any?) -> Any? {
    private val real = quantityConfirm(item, quantityInput, rows, editingRow) as ComposableLambda

    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

@Suppress("UNCHECKED_CAST")
private fun quantityConfirm(item: BundleItem, quantityInput: StateHolder<Any?>, rows: StateHolder<Any?>, editingRow: StateHolder<Any?>): @Composable () -> Unit = {
    TextButton({
        // Example: " 2,5 " trims to "2,5", becomes "2.5" and parses to 2.5; text that is not a
        // number gives null.
        val quantity = (quantityInput.value as String).trim().replace(",", ".").toDoubleOrNull()
        if (quantity != null && quantity > 0.0) {
            // Every row whose key equals the edited item's key gets the new quantity; other rows
            // keep theirs.
            rows.value = (rows.value as List<BundleItem>).map { if (it.key() == item.key()) it.withQuantity(quantity) else it }
        }
        // Runs even when the input was rejected, so the dialog always closes.
        editingRow.value = null
    }) { Text("Simpan") }
}
