/*
 * Adjusts product stock. A searchable list of active, stock-tracked products leads to a form for
 * one product, where the user picks a direction, variant, batch, quantity, reason and note. The
 * form loads the product, its active variants, its active batches and the open shift id once. The
 * available quantity comes from the chosen batch, else the chosen variant, else the product.
 * save() checks the entry against that amount, then hands the form's remembered states, boxed, to
 * StockAdjustmentCoroutine, which does the saving. The form puts a success message on the list's
 * saved state, and the list shows it once.
 */
package id.selberel.pos.ui.screens.stock

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.ProductWithCategory
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdjustmentType
import unnamed.ErrorDialogs
import unnamed.ErrorHandler
import unnamed.ProductOptionViewModel
import unnamed.ProductRepository
import unnamed.SnapshotStateBox
import unnamed.StockAdjustmentCoroutine
import unnamed.StockBatchViewModel
import unnamed.StockHistoryRepository
import unnamed.StockLossReason
import unnamed.b46
import unnamed.getActiveBatches
import unnamed.js2
import unnamed.q16

/**
 * Whole values drop the ".0", so 3.0 gives "3", while 2.5 stays "2.5" through Double.toString.
 */
private fun quantityText(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** A screen state under the state alias the first commit's coroutine reads (q16). */
@Suppress("UNCHECKED_CAST")
private fun <T> box(state: MutableState<T>): q16<T> = SnapshotStateBox.wrap(state) as q16<T>

/**
 * stock_adjustment (StockScreens case 3): the products whose stock can be adjusted, with their category and
 * stock; a tap opens stock_adjustment_form/<id> (as the first commit's NavigationAction case 3 does). The form's
 * "stock_adjustment_success" message shows here when it comes back.
 */
@Composable
fun StockAdjustmentListScreen(navController: b46) {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.getInstance(context) }
    val products = remember { mutableStateOf<List<ProductWithCategory>>(emptyList()) }
    val query = remember { mutableStateOf("") }
    val snackbar = remember { SnackbarHostState() }
    // Captured once on first composition. This is the handle where the form leaves its success
    // message.
    val handle = remember { navController.currentBackStackEntry?.savedStateHandle }

    // Categories are matched by id. A null or unknown categoryId gives a null category, shown as
    // "Tanpa Kategori".
    LaunchedEffect(Unit) {
        val categories = db.categoryDao().getAll().associateBy { it.id }
        products.value = db.productDao().getAllActive().filter { it.isStockTracked }
            .map { ProductWithCategory(it, it.categoryId?.let(categories::get)) }
        // remove rather than get, so the same message shows only once.
        val message = handle?.remove<String>("stock_adjustment_success")
        if (message != null) snackbar.showSnackbar(message)
    }

    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Penyesuaian Stok", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") },
                singleLine = true)
            val text = query.value.trim()
            // A blank query after trimming shows every product. Names match in any case, while
            // barcodes match as a case-sensitive substring.
            val shown = products.value.filter {
                text.isEmpty() || it.product.name.contains(text, true) || it.product.barcode?.contains(text) == true
            }
            if (shown.isEmpty()) Text("Tidak ada produk")
            LazyColumn(Modifier.fillMaxWidth()) {
                items(shown, key = { it.product.id }) { row ->
                    Column(Modifier.fillMaxWidth().clickable { navController.navigate("stock_adjustment_form/${row.product.id}") }
                        .padding(vertical = 8.dp)) {
                        Text(row.product.name, fontWeight = FontWeight.SemiBold)
                        Text((row.category?.name ?: "Tanpa Kategori") + " · Stok: " + quantityText(row.product.stock) + " " +
                            row.product.unit, style = MaterialTheme.typography.bodySmall)
                    }
                    HorizontalDivider()
                }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun ChoiceRow(content: @Composable () -> Unit) {
    // Chips scroll sideways instead of wrapping when there are too many for the width.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

/**
 * stock_adjustment_form/{productId} (StockScreens case 10): direction, quantity, loss reason (the first commit's
 * StockLossReason), note, the variant and batch to adjust; "Simpan" checks the entry and runs the first commit's
 * StockAdjustmentCoroutine (stock, batch and stock_history; a decrease may be booked as a loss expense), which goes
 * back to the list with its message.
 */
@Composable
fun StockAdjustmentFormScreen(navController: b46, productId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val db = remember { SelberelDatabase.getInstance(context) }
    val productRepository = remember { ProductRepository(db) }
    // All three come from viewModel(), so they belong to the current ViewModelStoreOwner and
    // survive recomposition.
    val optionViewModel: ProductOptionViewModel = viewModel()
    val batchViewModel: StockBatchViewModel = viewModel()
    val historyRepository: StockHistoryRepository = viewModel()
    val dialogs = remember { ErrorDialogs() }

    val product = remember { mutableStateOf<Product?>(null) }
    val variants = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    val variant = remember { mutableStateOf<ProductVariant?>(null) }
    val batches = remember { mutableStateOf<List<ProductBatch>>(emptyList()) }
    val batch = remember { mutableStateOf<ProductBatch?>(null) }
    // A new form starts as a decrease for the reason DAMAGED.
    val type = remember { mutableStateOf(AdjustmentType.DECREASE) }
    val reason = remember { mutableStateOf(StockLossReason.DAMAGED) }
    val quantityText = remember { mutableStateOf("") }
    val note = remember { mutableStateOf("") }
    val recordExpense = remember { mutableStateOf(false) }
    val shiftId = remember { mutableStateOf<Long?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Variants load only for a product with hasVariants, and only the active ones are kept.
    // Batches load for the whole product, across all variants.
    LaunchedEffect(productId) {
        val loaded = productRepository.getProductById(productId)
        product.value = loaded
        if (loaded?.hasVariants == true) variants.value = optionViewModel.getVariants(productId).filter { it.isActive }
        batches.value = batchViewModel.repository.productBatchDao.getActiveBatches(productId)
        shiftId.value = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)
    }

    val current = product.value
    // Matches on the chosen variant's id. With no variant chosen, only batches whose variantId is
    // null show, because null equals null.
    val shownBatches = batches.value.filter { it.variantId == variant.value?.id }
    // A chosen batch comes first, then the chosen variant, then the product, and 0.0 if nothing is
    // loaded. Example: product 50, variant 20, batch 5 gives 5. Clearing the batch gives 20.
    val available = batch.value?.quantity ?: variant.value?.stock ?: current?.stock ?: 0.0

    fun save() {
        val item = product.value ?: return
        // Accepts a comma as the decimal mark, so "1,5" becomes 1.5.
        val quantity = quantityText.value.replace(",", ".").trim().toDoubleOrNull()
        // Checked in order: quantity, then a missing variant, then a decrease above the available
        // amount. An increase has no upper limit.
        error.value = when {
            quantity == null || quantity <= 0.0 -> "Jumlah harus lebih dari 0"
            item.hasVariants && variants.value.isNotEmpty() && variant.value == null -> "Pilih varian"
            type.value == AdjustmentType.DECREASE && quantity > available ->
                "Jumlah melebihi stok (" + quantityText(available) + ")"
            else -> null
        }
        // The quantity null check also lets the compiler treat quantity as a Double below.
        if (error.value != null || quantity == null) return
        loading.value = true
        // The variant's cost comes first, then the batch's purchase price, then the product's cost
        // price.
        val unitCost = variant.value?.costPrice ?: batch.value?.purchasePrice ?: item.costPrice
        // The coroutine gets live states through box, so it reads their values when it runs.
        // Nothing here sets loading back to false, so clearing it is left to the coroutine.
        scope.launch(Dispatchers.Main) {
            StockAdjustmentCoroutine(
                quantity, batchViewModel, optionViewModel, navController, productRepository, historyRepository,
                ErrorHandler(dialogs), box(type), box(reason), box(note), box(product), box(variant), recordExpense.value,
                context.applicationContext, DocumentNumberGenerator(context), available, unitCost, SessionManager(context),
                box(shiftId), box(batch), box(loading), box(batch),
            ).invoke(js2.of(this))
        }
    }

    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Penyesuaian Stok", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            // Returns from the column's content until the product has loaded.
            if (current == null) {
                Text("Memuat produk...")
                return@Column
            }
            Text(current.name, fontWeight = FontWeight.SemiBold)
            // Shows the available amount, so it follows the chosen batch or variant.
            Text("Stok saat ini: " + quantityText(available) + " " + current.unit)
            ChoiceRow {
                for (entry in AdjustmentType.entries) FilterChip(type.value == entry, { type.value = entry }, { Text(entry.label) })
            }
            if (variants.value.isNotEmpty()) {
                Text("Varian")
                ChoiceRow {
                    for (v in variants.value) {
                        // Choosing a variant clears the batch, because the old batch may not be in
                        // the new variant's list.
                        FilterChip(variant.value?.id == v.id, { variant.value = v; batch.value = null },
                            { Text(v.name + " (" + quantityText(v.stock) + ")") })
                    }
                }
            }
            if (shownBatches.isNotEmpty()) {
                Text("Batch")
                ChoiceRow {
                    // "Tanpa batch" selects a null batch, so the available amount falls back to
                    // the variant or product.
                    FilterChip(batch.value == null, { batch.value = null }, { Text("Tanpa batch") })
                    for (b in shownBatches) {
                        FilterChip(batch.value?.id == b.id, { batch.value = b },
                            { Text((b.batchNumber ?: "Batch #${b.id}") + " (" + quantityText(b.quantity) + ")") })
                    }
                }
            }
            OutlinedTextField(quantityText.value, { quantityText.value = it }, Modifier.fillMaxWidth(),
                label = { Text("Jumlah") }, singleLine = true)
            Text("Alasan")
            ChoiceRow {
                for (entry in StockLossReason.entries) {
                    FilterChip(reason.value == entry, { reason.value = entry }, { Text(entry.label) })
                }
            }
            OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            // The toggle only shows for a decrease. Its value is kept after switching to an
            // increase and is still passed to the coroutine.
            if (type.value == AdjustmentType.DECREASE) {
                Row(Modifier.toggleable(recordExpense.value, role = Role.Checkbox) { recordExpense.value = it },
                    verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(recordExpense.value, null)
                    Text("Catat sebagai pengeluaran (kerugian)")
                }
            }
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button({ save() }, Modifier.fillMaxWidth(), enabled = !loading.value) {
                Text(if (loading.value) "Menyimpan..." else "Simpan")
            }
        }
        // The snackbar shows what ErrorHandler reports through these dialogs.
        SnackbarHost(dialogs.hostState, Modifier.align(Alignment.BottomCenter))
    }
}
