/*
 * Lists bulk discounts and edits one, both screens backed by BulkDiscountViewModel. The list
 * screen collects the view model's discounts and draws its rows through VariantListItem. A single
 * state holds the discount awaiting deletion; both the rows and the confirmation dialog use it.
 * The card and empty-state composables supply the visible content of those rows. The form screen
 * loads active products and, for an id above zero, the stored discount and its product links. It
 * then validates the inputs and saves through the view model before popping back.
 */
package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BulkDiscountScreens
import unnamed.BulkDiscountViewModel
import unnamed.LazyScope
import unnamed.SnapshotStateBox
import unnamed.VariantListItem
import unnamed.ModifierBox
import unnamed.b46
import unnamed.zf4

/** The discount types of a bulk discount, as BulkDiscountApplier and the cashier's discount sheet read them. */
private val DISCOUNT_TYPES = listOf("PERCENT" to "Persen (%)", "PER_ITEM" to "Per Item", "AMOUNT" to "Nominal")

/**
 * Formats the value shown on a card. PERCENT strips trailing zeros, so 10.0 shows as 10% and 12.50
 * as 12.5%. PER_ITEM appends " / item" to the currency text. Any other type, AMOUNT included,
 * shows the plain currency amount.
 */
private fun discountLabel(discount: BulkDiscount): String = when (discount.discountType) {
    "PERCENT" -> "${discount.discountValue.toBigDecimal().stripTrailingZeros().toPlainString()}%"
    "PER_ITEM" -> "${CurrencyFormatter.format(discount.discountValue)} / item"
    else -> CurrencyFormatter.format(discount.discountValue)
}

/** bulk_discounts: the discounts as the first commit's list rows (VariantListItem kind 0; an empty list shows BulkDiscountScreens.EmptyDiscountState), a delete confirmed first. */
@Composable
fun BulkDiscountListScreen(navController: b46) {
    val viewModel: BulkDiscountViewModel = viewModel()
    // The null initial value separates "not loaded yet", which draws only the header, from an
    // empty list, which draws the empty state.
    val discounts by viewModel.discounts.collectAsState(initial = null)
    val scope = rememberCoroutineScope()
    // Holds the discount awaiting confirmation. Rows set it through the wrapped state, and the
    // dialog below shows whenever it is non-null.
    val deleting = remember { mutableStateOf<BulkDiscount?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Diskon Grosir", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            // Id 0 opens the form for a new discount.
            Button(onClick = { navController.navigate("bulk_discount_form/0") }) { Text("Tambah Diskon") }
        }
        val list = discounts ?: return@Column
        if (list.isEmpty()) {
            BulkDiscountScreens.EmptyDiscountState(ModifierBox.wrap(Modifier.fillMaxWidth()), zf4.wrap(currentComposer), 0)
        } else {
            // each card is the first commit's list row (VariantListItem kind 0): its product count, a tap opens the form,
            // the switch saves the active state, "Hapus" asks first
            val row = VariantListItem(list, viewModel, false, navController, SnapshotStateBox.wrap(deleting))
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by discount id, so a row keeps its state when others are removed
                // or the order changes. Each row receives its index into list.
                items(list.size, key = { list[it].id }) { index -> row.invoke(LazyScope.wrap(this), index, zf4.wrap(currentComposer), 0) }
            }
        }
    }
    deleting.value?.let { discount ->
        AlertDialog(
            onDismissRequest = { deleting.value = null },
            title = { Text("Hapus Diskon?") },
            text = { Text("Diskon \"${discount.name}\" akan dihapus.") },
            confirmButton = {
                TextButton({
                    // Cleared before the delete is launched, so the dialog closes at once,
                    // whatever the delete does.
                    deleting.value = null
                    // Runs on the main dispatcher in the screen's scope, so leaving the screen
                    // cancels it together with that scope.
                    scope.launch(Dispatchers.Main) { viewModel.delete(discount) }
                }) { Text("Hapus") }
            },
            dismissButton = { TextButton({ deleting.value = null }) { Text("Batal") } },
        )
    }
}

/** What BulkDiscountScreens.EmptyDiscountState draws. */
@Composable
fun EmptyDiscountContent(modifier: Modifier) {
    // The caller's modifier comes first, so its width applies, and the 32dp vertical padding is
    // added on top of it.
    Column(modifier.padding(vertical = 32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Belum ada diskon grosir", fontWeight = FontWeight.Bold)
        Text("Tambah diskon untuk produk yang dibeli dalam jumlah banyak", style = MaterialTheme.typography.bodySmall)
    }
}

/** What BulkDiscountScreens.BulkDiscountCard draws: name, value, product count, the active switch and "Hapus". */
@Composable
fun BulkDiscountCardContent(
    discount: BulkDiscount, productCount: Int, locked: Boolean,
    onClick: () -> Any?, onToggle: (Boolean) -> Any?, onDelete: () -> Any?,
) {
    // While locked, the card click, the switch and Hapus are all disabled, but the card is still
    // drawn.
    Card(Modifier.fillMaxWidth().clickable(enabled = !locked) { onClick() }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(discount.name, fontWeight = FontWeight.Bold)
                // For example, a PER_ITEM discount covering 3 products shows its currency value,
                // then " / item · 3 produk".
                Text("Diskon ${discountLabel(discount)} · $productCount produk", style = MaterialTheme.typography.bodySmall)
                // A null or blank description adds no line.
                discount.description?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            // The switch shows the stored isActive and only reports the new value through
            // onToggle. The card never flips it itself.
            Switch(discount.isActive, { onToggle(it) }, enabled = !locked)
            TextButton(onClick = { onDelete() }, enabled = !locked) { Text("Hapus") }
        }
    }
}

/** bulk_discount_form/{bulkDiscountId}: a new discount (id 0) or an existing one, with the products it covers. */
@Composable
fun BulkDiscountFormScreen(navController: b46, bulkDiscountId: Long) {
    val viewModel: BulkDiscountViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // Null for a new discount. It is passed to save unchanged, together with the edited fields.
    var existing by remember { mutableStateOf<BulkDiscount?>(null) }
    var name by remember { mutableStateOf("") }
    var type by remember { mutableStateOf("PERCENT") }
    var value by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var active by remember { mutableStateOf(true) }
    // An empty string means no error. Editing the name, type, value or a product clears it, and
    // Simpan sets it from validation.
    var error by remember { mutableStateOf("") }
    // Set when a save starts, so further presses do nothing. It is not reset here, because the
    // screen pops after saving.
    var saving by remember { mutableStateOf(false) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    // A snapshot list, so adding or removing ids recomposes the count header and the checkboxes.
    val chosen = remember { mutableStateListOf<Long>() }
    // Reruns only when bulkDiscountId changes. Active products load first, then an existing
    // discount (id above zero) fills every field.
    LaunchedEffect(bulkDiscountId) {
        products = viewModel.activeProducts()
        if (bulkDiscountId > 0) {
            // If load returns null, the blank defaults stay and existing remains null, so the save
            // is made as for a new discount.
            viewModel.load(bulkDiscountId)?.let { (discount, links) ->
                existing = discount
                name = discount.name
                type = discount.discountType
                // Same formatting as the card, so a stored 15.0 appears in the field as "15".
                value = discount.discountValue.toBigDecimal().stripTrailingZeros().toPlainString()
                description = discount.description.orEmpty()
                active = discount.isActive
                chosen.clear()
                // distinct() stops duplicate links from adding an id twice. With a duplicate, one
                // click would remove only the first copy and leave the product still ticked.
                chosen.addAll(links.map { it.productId }.distinct())
            }
        }
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Text(if (bulkDiscountId > 0) "Edit Diskon Grosir" else "Tambah Diskon Grosir", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        item {
            OutlinedTextField(name, { name = it; error = "" }, Modifier.fillMaxWidth(), label = { Text("Nama Diskon") }, singleLine = true)
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DISCOUNT_TYPES.forEach { (key, label) -> FilterChip(type == key, { type = key; error = "" }, label = { Text(label) }) }
            }
        }
        item {
            OutlinedTextField(value, { value = it; error = "" }, Modifier.fillMaxWidth(), label = { Text("Nilai Diskon") }, singleLine = true)
        }
        item {
            OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("Keterangan") }, singleLine = true)
        }
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Aktif", Modifier.weight(1f))
                Switch(active, { active = it })
            }
        }
        item { Text("Produk (${chosen.size} dipilih)", fontWeight = FontWeight.Bold) }
        // Only products from activeProducts get a row. A linked id outside that list stays in
        // chosen without a checkbox, still counts in the header and is saved again.
        items(products, key = { it.id }) { product ->
            val toggle = { if (product.id in chosen) chosen.remove(product.id) else chosen.add(product.id); error = "" }
            Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(product.id in chosen, { toggle() })
                Text(product.name, Modifier.weight(1f))
                Text(CurrencyFormatter.format(product.price), style = MaterialTheme.typography.bodySmall)
            }
        }
        item {
            if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
            Button(
                onClick = {
                    val amount = value.replace(',', '.').toDoubleOrNull() ?: 0.0
                    error = when {
                        name.isBlank() -> "Nama diskon wajib diisi"
                        amount <= 0.0 -> "Nilai diskon harus > 0"
                        // The 100 cap applies only to PERCENT. PER_ITEM and AMOUNT accept any
                        // positive value.
                        type == "PERCENT" && amount > 100.0 -> "Persen maksimal 100"
                        chosen.isEmpty() -> "Pilih minimal 1 produk"
                        else -> ""
                    }
                    if (error.isEmpty() && !saving) {
                        saving = true
                        // popBackStack runs only after save returns, on the main dispatcher.
                        scope.launch(Dispatchers.Main) {
                            // Name and description are trimmed, and a description left empty after
                            // trimming is saved as null. The ids are passed as a plain list copy
                            // of the snapshot list.
                            viewModel.save(existing, name.trim(), type, amount, active, description.trim().ifEmpty { null }, chosen.toList())
                            navController.popBackStack()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Simpan") }
        }
    }
}
