/*
 * Adapts the bundle editor form to an untyped three-argument function: the constructor builds the
 * composable lambda once from the captured totals and state holders, and each invoke casts the
 * composer and changed flags and forwards to it, passing scope through as the padding. The form
 * reads rows once per composition, and every edit (typing, removing a row, opening the picker,
 * choosing a row to edit) takes effect only by writing back into one of those holders.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

/**
 * The bundle editor's form (its Scaffold content): name, barcode, price and description; the rows (a row's quantity opens
 * the quantity dialog, "Hapus" takes it out); "Tambah Produk" opens the picker; with fewer than two rows the editor's
 * rule is named; then the rows' normal price, the bundle price and what the customer saves (BundleEditorKt.LabeledValueRow).
 */
class go0(
    bundlePrice: Double, itemsTotal: Double, savings: Double, name: StateHolder<Any?>, sku: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") category: StateHolder<Any?>, description: StateHolder<Any?>, rows: StateHolder<Any?>,
    showPicker: StateHolder<Any?>, editingRow: StateHolder<Any?>, price: StateHolder<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * category is not passed on, and the three totals are captured here once, so showing new
     * totals takes a new go0 instance.
     */
    private val real = editorForm(bundlePrice, itemsTotal, savings, name, sku, description, rows, showPicker, editingRow, price) as ComposableLambda

    /**
     * A composer that is not a Composer or flags that are not an Int throw ClassCastException
     * here.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

/**
 * The padding argument may come wrapped as EdgeInsetsBox, which is unwrapped to its PaddingValues;
 * any other type fails the cast, as does rows.value if it is not a list.
 */
@Suppress("UNCHECKED_CAST")
private fun editorForm(
    bundlePrice: Double, itemsTotal: Double, savings: Double, name: StateHolder<Any?>, sku: StateHolder<Any?>,
    description: StateHolder<Any?>, rows: StateHolder<Any?>, showPicker: StateHolder<Any?>, editingRow: StateHolder<Any?>,
    price: StateHolder<Any?>,
): @Composable (Any?) -> Unit = { padding ->
    val items = rows.value as List<BundleItem>
    Column(
        Modifier.fillMaxSize().padding(if (padding is EdgeInsetsBox) padding.real else padding as PaddingValues).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Each field shows its holder's current string and writes every keystroke back unchanged,
        // with no trimming or validation here.
        OutlinedTextField(name.value as String, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Paket") }, singleLine = true)
        OutlinedTextField(sku.value as String, { sku.value = it }, Modifier.fillMaxWidth(), label = { Text("Barcode (opsional)") }, singleLine = true)
        // The price stays text here; the bundle price shown in the totals comes from the caller,
        // not from this field.
        OutlinedTextField(price.value as String, { price.value = it }, Modifier.fillMaxWidth(), label = { Text("Harga Paket") }, singleLine = true)
        OutlinedTextField(description.value as String, { description.value = it }, Modifier.fillMaxWidth(), label = { Text("Deskripsi") })
        // The count is taken from the snapshot read at the start of this composition.
        Text("Isi Paket (${items.size} produk)", fontWeight = FontWeight.Bold)
        items.forEach { row ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp)) {
                    Column(Modifier.weight(1f)) {
                        Text(row.displayName())
                        // Tapping the quantity line stores this row in editingRow, which is what
                        // opens the quantity dialog.
                        Text("${QuantityFormatter.format(row.quantity)} × ${CurrencyFormatter.format(row.price)}",
                            Modifier.clickable { editingRow.value = row }, style = MaterialTheme.typography.bodySmall)
                    }
                    // The new list is built from the snapshot, not from rows.value at click time,
                    // and drops every row whose key equals this row's key, so rows sharing a key
                    // go together.
                    TextButton({ rows.value = items.filter { it.key() != row.key() } }) { Text("Hapus") }
                }
            }
        }
        // Only sets the flag; closing the picker is left to whoever reads showPicker.
        OutlinedButton({ showPicker.value = true }, Modifier.fillMaxWidth()) { Text("Tambah Produk") }
        // Shown for zero or one row; nothing here blocks saving.
        if (items.size < 2) Text("Minimal 2 produk", color = MaterialTheme.colorScheme.error)
        val composer = zf4.wrap(currentComposer)
        // The two fixed rows differ only in label, amount and the final flag, which only the
        // bundle price sets.
        BundleEditorKt.LabeledValueRow(0, 4, 0L, composer, "Harga normal", CurrencyFormatter.format(itemsTotal), false)
        BundleEditorKt.LabeledValueRow(0, 4, 0L, composer, "Harga paket", CurrencyFormatter.format(bundlePrice), true)
        // the row draws its label as unchanging: a new row when the word changes
        key(savings >= 0.0) {
            // For savings of -5000 the label is "Lebih mahal" with an amount of 5000 through abs;
            // savings of exactly 0 still counts as "Hemat".
            BundleEditorKt.LabeledValueRow(0, 4, 0L, zf4.wrap(currentComposer), if (savings >= 0.0) "Hemat" else "Lebih mahal",
                CurrencyFormatter.format(kotlin.math.abs(savings)), false)
        }
    }
}
