package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import unnamed.ProductDetailContent
import unnamed.SnapshotStateBox
import unnamed.ae4
import unnamed.oe4
import unnamed.zf4

/**
 * One product as the first commit's ProductDetailContent row draws it: picture or initials, name with its badges
 * ([note], inactive, variants, several units), cost (HPP) and stock; [selectable] adds its checkbox and, once
 * checked, the quantity stepper and unit menu, which report through [onChange] (checked, quantity) and [onUnit].
 */
@Composable
fun ProductDetailRow(
    product: Product,
    note: String = "",
    units: List<ProductUnit> = emptyList(),
    showStock: Boolean = true,
    selectable: Boolean = false,
    selected: Boolean = false,
    quantity: Double = 1.0,
    selectedUnit: ProductUnit? = null,
    onChange: (Boolean, Double) -> Unit = { _, _ -> },
    onUnit: (ProductUnit) -> Unit = {},
) {
    val unitsState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(units)) }
    if (unitsState.value !== units) unitsState.value = units
    val row = ProductDetailContent(
        selectable, showStock, product.stock.toInt(), product, note, unitsState, selected,
        oe4<Any?, Any?, Any?> { checked, qty -> onChange(checked as Boolean, (qty as Number).toDouble()) },
        quantity, selectedUnit, units.isNotEmpty(),
        ae4<Any?, Any?> { unit -> onUnit(unit as ProductUnit) },
        product.stock,
    )
    row.j(null, zf4.wrap(currentComposer), 0)
}

/** A product of a bulk edit (IdListFlow.productRow): its ProductDetailContent row with [note]; with [onChange], its own "Nilai Baru" field. */
@Composable
fun BulkEditProductRow(product: Product, note: String, onChange: unnamed.Callback1?) {
    ProductDetailRow(product, note = note)
    if (onChange != null) BulkEditValueField(onChange)
}

/** A variant of a bulk edit (IdListFlow.variantRow): its name, price and [note]; with [onChange], its own "Nilai Baru" field. */
@Composable
fun BulkEditVariantRow(variant: ProductVariant, note: String, onChange: unnamed.Callback1?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(variant.name)
        Text(id.selberel.pos.util.CurrencyFormatter.format(variant.price) + (if (note.isEmpty()) "" else " · $note"))
    }
    if (onChange != null) BulkEditValueField(onChange)
}

@Composable
private fun BulkEditValueField(onChange: unnamed.Callback1) {
    var text by remember { mutableStateOf("") }
    androidx.compose.material3.OutlinedTextField(text, { text = it; onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Nilai Baru") }, singleLine = true)
}

/** A title, the [content], then the snackbar. */
@Composable
internal fun ProductScreenColumn(title: String, snackbar: SnackbarHostState, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
        SnackbarHost(snackbar)
    }
}

/** A section's entries behind its menu icon ([description]); each label runs its action. */
@Composable
internal fun SectionMenu(description: String, entries: List<Pair<String, () -> Any?>>) {
    var open by remember { mutableStateOf(false) }
    Box {
        IconButton({ open = true }) { Icon(Icons.Filled.MoreVert, contentDescription = description) }
        DropdownMenu(open, { open = false }) {
            for ((label, action) in entries) DropdownMenuItem({ Text(label) }, { open = false; action() })
        }
    }
}

@Composable
internal fun ValueRow(label: String, value: String, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}
