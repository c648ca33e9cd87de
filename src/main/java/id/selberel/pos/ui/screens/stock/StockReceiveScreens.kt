/*
 * Receives stock into product batches and shows those batches. The two pickers search products and
 * navigate onward. The add-stock form checks its text fields with readStockEntry, then writes
 * through receiveStock in one Room transaction and moves on to the product's batch list. The batch
 * list, batch detail and expiring screens read batches and draw each one through BatchCard, whose
 * badge comes from batchStatus. Each screen loads in a LaunchedEffect on Dispatchers.IO into
 * remembered Compose state, so it first renders a loading or empty state and fills in when the
 * load finishes.
 */
package id.selberel.pos.ui.screens.stock

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.room.withTransaction
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.CSVHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CategoryScreenContent
import unnamed.ColorUtils
import unnamed.FooterIcon
import unnamed.HeaderIcons
import unnamed.InventoryContentLambda
import unnamed.LazyScope
import unnamed.SnapshotStateBox
import unnamed.IconImage
import unnamed.ImageSources
import unnamed.NavigationAction2
import unnamed.ProductBatchCard
import unnamed.ProductBatchInsertCoroutine
import unnamed.StockBatchViewModel
import unnamed.awaitDecompiled
import unnamed.b46
import unnamed.yd8
import unnamed.ed2
import unnamed.insert
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One day in milliseconds (24 × 60 × 60 × 1000), used to turn a batch's alertDays into a time
 * window.
 */
private const val DAY_MILLIS = 86_400_000L

/**
 * Builds a new formatter on each call because SimpleDateFormat keeps mutable state; callers
 * remember one per composition. It shows expiry dates with Indonesian month names.
 */
private fun dateFormat() = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))

/**
 * Strict parsing rejects an out-of-range day such as 32 instead of rolling it into the next month.
 * The same pattern formats dates picked in the dialog, so the form's own parser always reads them
 * back.
 */
private fun inputDateFormat() = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }

/**
 * Joins the variant values that are not null with " / ": "Merah" and "XL" give "Merah / XL", a
 * single value gives just that value, and two nulls give an empty string.
 */
private fun variantName(v: ProductVariant): String = listOfNotNull(v.variant1Value, v.variant2Value).joinToString(" / ")

@Composable
private fun rememberStockViewModel(): StockBatchViewModel {
    val context = LocalContext.current
    return remember { StockBatchViewModel(context.applicationContext as Application) }
}

@Composable
private fun StockScreenColumn(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        content()
    }
}

/** A batch's state for its card: the accent colour, icon and label ProductBatchCard's badge shows. */
internal data class BatchStatus(val color: Long, val icon: IconImage, val label: String)

/**
 * The cases are checked in order and the first match wins, so an empty batch shows "Habis" even if
 * it has also expired. "Expired" means the expiry is at or before now. "Mendekati Expired" means
 * the expiry falls within alertDays days: with alertDays 7 and an expiry 3 days ahead, 3 days ≤ 7
 * days matches. A batch with stock and no expiry date is "Aktif". now defaults to the wall clock.
 */
internal fun batchStatus(batch: ProductBatch, now: Long = System.currentTimeMillis()): BatchStatus {
    val expiry = batch.expiryDate
    return when {
        batch.quantity <= 0.0 -> BatchStatus(ColorUtils.fromArgb(0xFF757575L), HeaderIcons.get(), "Habis")
        expiry != null && expiry <= now -> BatchStatus(ColorUtils.fromArgb(0xFFD32F2F), ImageSources.create(), "Expired")
        expiry != null && expiry <= now + batch.alertDays * DAY_MILLIS ->
            BatchStatus(ColorUtils.fromArgb(0xFFF57C00), FooterIcon.get(), "Mendekati Expired")
        else -> BatchStatus(ColorUtils.fromArgb(0xFF388E3C), HeaderIcons.get(), "Aktif")
    }
}

/** One batch drawn by the first commit's ProductBatchCard inside a card; a tap runs [onClick]. */
@Composable
private fun BatchCard(batch: ProductBatch, unit: String, showDetails: Boolean, onClick: (() -> Unit)?) {
    // Recomputed from the wall clock on every recomposition, so the badge can change without any
    // new data.
    val status = batchStatus(batch)
    val format = remember { dateFormat() }
    // The card is clickable only when onClick is given; the detail screen passes null, so its card
    // has no tap or ripple.
    Card(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable { onClick() } else it }) {
        ProductBatchCard(showDetails, batch, status.color, status.icon, status.label, unit, format)
            .invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
    }
}

/** The product list the two pickers show: search by name, barcode or SKU, each row with its stock. */
@Composable
private fun ProductPicker(title: String, subtitle: String, onPick: (Product) -> Unit) {
    val context = LocalContext.current
    var query by remember { mutableStateOf("") }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    // Keyed on query: each keystroke cancels the running search and starts a new one, so only the
    // latest query's result reaches products.
    LaunchedEffect(query) {
        products = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productDao().search(query, null, true) }
    }
    StockScreenColumn(title) {
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
        // Also shows before the first search returns, because products starts empty.
        if (products.isEmpty()) Text("Tidak ada produk")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Rows are keyed by product id so each row keeps its identity when the result list
            // changes.
            items(products, key = { it.id }) { p ->
                Row(Modifier.fillMaxWidth().clickable { onPick(p) }.padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(p.name, fontWeight = FontWeight.Medium)
                    Text("Stok " + QuantityFormatter.format(p.stock, p.allowDecimalQuantity) + " " + p.unit)
                }
                HorizontalDivider()
            }
        }
    }
}

/** add_stock (ProductScreens 29): the product to receive stock for; a tap opens add_stock_form/{id} (NavigationAction2 kind 11). */
@Composable
fun AddStockScreen(navController: b46) {
    ProductPicker("Tambah Stok", "Pilih produk yang stoknya masuk") { NavigationAction2(navController, it.id, 11).b() }
}

/** batch_product_select (StockScreens 0): the product whose batches to see; a tap opens product_batches/{id} (NavigationAction2 kind 13). */
@Composable
fun BatchProductSelectScreen(navController: b46) {
    ProductPicker("Batch Produk", "Pilih produk untuk melihat batch stoknya") { NavigationAction2(navController, it.id, 13).b() }
}

/** What the add-stock form saves; [error] is the form's refusal, else null. */
internal data class StockEntry(
    val quantity: Double, val purchasePrice: Double, val expiryDate: Long?, val batchNumber: String,
    val supplier: String, val note: String, val variantId: Long?, val error: String?,
)

/** The add-stock form's checks: a quantity above 0, a price that is a number, a date as dd/MM/yyyy, a variant where the product has them. */
internal fun readStockEntry(
    quantity: String, price: String, expiry: String, batchNumber: String, supplier: String, note: String,
    hasVariants: Boolean, variantId: Long?,
): StockEntry {
    /**
     * A refusal carries zeros and blanks, and only error is set; callers must check error before
     * reading any other field.
     */
    fun refuse(message: String) = StockEntry(0.0, 0.0, null, "", "", "", null, message)
    /**
     * A decimal comma is accepted: "1,5" becomes 1.5. Blank, non-numeric, zero and negative inputs
     * are all refused.
     */
    val qty = quantity.trim().replace(',', '.').toDoubleOrNull()
    if (qty == null || qty <= 0.0) return refuse("Jumlah harus lebih dari 0")
    /**
     * A blank price means 0.0. Otherwise CSVHelper.parseNumber must succeed; a throw or a null
     * result refuses the entry. The elvis belongs to the else branch, so a blank price never
     * reaches it.
     */
    val cost = if (price.isBlank()) 0.0 else runCatching { CSVHelper.parseNumber(price) }.getOrNull() ?: return refuse("Harga beli tidak valid")
    /**
     * A blank expiry means no date. Otherwise the strict dd/MM/yyyy parse gives local midnight of
     * that day in the device time zone, and a parse failure refuses the entry.
     */
    val date = if (expiry.isBlank()) null else runCatching { inputDateFormat().parse(expiry.trim())?.time }.getOrNull()
        ?: return refuse("Tanggal expired tidak valid (dd/MM/yyyy)")
    /**
     * The variant is checked last, so a bad quantity, price or date is reported first.
     */
    if (hasVariants && variantId == null) return refuse("Pilih varian terlebih dahulu")
    /**
     * The text fields are trimmed here. A null error marks success.
     */
    return StockEntry(qty, cost, date, batchNumber.trim(), supplier.trim(), note.trim(), variantId, null)
}

/**
 * Receives [entry] for [product]: the first commit's ProductBatchInsertCoroutine creates the batch (prices, expiry date,
 * batch number, note, supplier), which is given the quantity received (and the variant); the product's stock (and the
 * variant's) goes up and a stock_history row records it with the batch. One transaction. Returns the batch id.
 */
internal suspend fun receiveStock(viewModel: StockBatchViewModel, product: Product, entry: StockEntry, variant: ProductVariant?): Long {
    val repository = viewModel.repository
    // Throws before any write if the repository has no database.
    val db = requireNotNull(repository.database)
    // Every write below commits together. Any exception, including the rethrown insert failure and
    // a missing batch, rolls them all back.
    return db.withTransaction {
        var batchId = 0L
        var failure: Exception? = null
        // The insert reports through callbacks. The following lines assume run() has called one of
        // them before returning; otherwise batchId stays 0.
        ProductBatchInsertCoroutine(repository, product.id, entry.purchasePrice, product.sellingPrice, entry.expiryDate,
            entry.batchNumber, entry.note, entry.supplier, { batchId = it }, { failure = it }).run()
        // Rethrowing inside the transaction block also undoes the batch insert.
        failure?.let { throw it }
        // One timestamp is shared by the batch update, both stock updates and the history row.
        val now = System.currentTimeMillis()
        // The cast to a non-null ProductBatch throws if the new id is not found, which aborts the
        // transaction.
        val batch = awaitDecompiled<Any?> { c -> repository.productBatchDao.getBatchOrNull(batchId, c) } as ProductBatch
        // Sets the batch's variant, sets both initialQuantity and quantity to the amount received,
        // and stores blank text fields as null.
        awaitDecompiled<Any?> { c ->
            repository.productBatchDao.updateBatch(batch.copy(variantId = entry.variantId, initialQuantity = entry.quantity,
                quantity = entry.quantity, batchNumber = entry.batchNumber.ifBlank { null }, notes = entry.note.ifBlank { null },
                supplierInfo = entry.supplier.ifBlank { null }, updatedAt = now), c)
        }
        // Re-reads the product inside the transaction so the increment starts from the stored
        // stock, not the copy the screen loaded earlier. For example, stored stock 10 plus 2.5
        // received gives 12.5. The passed product is used only if the row is gone.
        val current = repository.productDao.getProductById(product.id) ?: product
        val newStock = current.stock + entry.quantity
        // The product's total stock rises even when a variant is given.
        repository.productDao.updateStockAt(product.id, newStock, now)
        var previous = current.stock
        var after = newStock
        // With a variant, the history row records the variant's previous and new stock instead of
        // the product's. If the variant DAO is null, the variant's stock is not written, yet the
        // history still uses the passed variant's stock.
        if (variant != null) {
            val v = repository.productVariantDao?.getById(variant.id) ?: variant
            previous = v.stock
            after = v.stock + entry.quantity
            repository.productVariantDao?.updateStockAt(after, v.id, now)
        }
        // Falls back to "Batch #<id>", so batch 42 with note "retur" records "Tambah Stok: Batch
        // #42 - retur".
        val batchLabel = entry.batchNumber.ifBlank { "Batch #$batchId" }
        repository.stockHistoryDao.insert(StockHistory(productId = product.id, variantId = variant?.id,
            variantName = variant?.let { variantName(it) }, productName = product.name, productUnit = product.unit,
            quantityAdded = entry.quantity, previousStock = previous, newStock = after,
            notes = "Tambah Stok: $batchLabel" + if (entry.note.isNotBlank()) " - ${entry.note}" else "",
            createdAt = now, batchId = batchId, batchNumber = entry.batchNumber.ifBlank { null }, updatedAt = now))
        // The new batch id is the transaction's result.
        batchId
    }
}

/**
 * add_stock_form/{productId}?variantId= (StockScreens 2): the add-stock form, its texts the first commit's
 * CategoryScreenContent (title 21, back 23, "Jumlah *" 28, supplier hint 22, "Catatan" 24 and its hint 25,
 * the date picker's "Pilih Tanggal Expired" 26); a product with variants gets the first commit's variant card
 * (InventoryContentLambda case 3: "Pilih Varian", its dropdown); "Simpan" refuses what readStockEntry names, else receives the stock
 * (receiveStock) and opens the product's batches.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddStockFormScreen(navController: b46, productId: Long, variantId: Long?) {
    val context = LocalContext.current
    val viewModel = rememberStockViewModel()
    val scope = rememberCoroutineScope()
    var product by remember { mutableStateOf<Product?>(null) }
    var variants by remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    var loaded by remember { mutableStateOf(false) }
    // the first commit's variant card (InventoryContentLambda case 3) reads and writes these
    val chosenVariant = remember { mutableStateOf<ProductVariant?>(null) }
    val variantMenuOpen = remember { mutableStateOf(false) }
    // Mirrors variants so the variant card sees the loaded list.
    val variantList = remember { mutableStateOf<List<ProductVariant>>(emptyList()) }
    var quantity by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    var batchNumber by remember { mutableStateOf("") }
    var expiry by remember { mutableStateOf("") }
    var supplier by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    var picking by remember { mutableStateOf(false) }
    // Loads once per productId on IO. Writing snapshot state from that thread is allowed, and
    // recomposition picks up the values.
    LaunchedEffect(productId) {
        withContext(Dispatchers.IO) {
            val db = SelberelDatabase.getInstance(context)
            val p = db.productDao().getProductById(productId)
            // Only active variants are offered, and only they count as "the product has variants"
            // when saving.
            variants = db.productVariantDao().getByProductId(productId).filter { it.isActive }
            variantList.value = variants
            // Preselects the route's variantId only if nothing is chosen yet. An id that is not
            // among the active variants leaves no variant chosen.
            if (chosenVariant.value == null) chosenVariant.value = variants.firstOrNull { it.id == variantId }
            // Prefills the price only while the field is empty and the product's price is
            // positive, so text already typed is never overwritten.
            if (p != null && price.isEmpty() && p.purchasePrice > 0.0) price = QuantityFormatter.format(p.purchasePrice)
            product = p
            // loaded tells "not found" apart from "still loading" when product is null.
            loaded = true
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { CategoryScreenContent(23).invoke(zf4.wrap(currentComposer), 0) }
            CategoryScreenContent(21).invoke(zf4.wrap(currentComposer), 0)
        }
        // A local copy lets the compiler treat the product as non-null for the rest of the form.
        val p = product
        if (p == null) {
            Text(if (loaded) "Produk tidak ditemukan" else "Memuat...")
            // Leaves the column early, so neither the form nor "Simpan" appears until a product
            // exists.
            return@Column
        }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(key = "product") {
                Text(p.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text("Stok saat ini: " + QuantityFormatter.format(p.stock, p.allowDecimalQuantity) + " " + p.unit)
            }
            // Drawn only when active variants exist, which matches the hasVariants flag passed to
            // readStockEntry.
            if (variants.isNotEmpty()) item(key = "variant") {
                InventoryContentLambda(SnapshotStateBox.wrap(variantMenuOpen), SnapshotStateBox.wrap(chosenVariant),
                    SnapshotStateBox.wrap(variantList) as yd8<*>, 3).j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
            item(key = "fields") {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Editing quantity, price or expiry clears the shown error; the batch,
                    // supplier and note fields leave it.
                    OutlinedTextField(quantity, { quantity = it; error = null }, Modifier.fillMaxWidth(),
                        label = { CategoryScreenContent(28).invoke(zf4.wrap(currentComposer), 0) }, suffix = { Text(p.unit) },
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                    OutlinedTextField(price, { price = it; error = null }, Modifier.fillMaxWidth(), label = { Text("Harga Beli") },
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    OutlinedTextField(batchNumber, { batchNumber = it }, Modifier.fillMaxWidth(), label = { Text("Nomor Batch") }, singleLine = true)
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The date can be typed or filled in by the picker; either way it is
                        // checked only on save.
                        OutlinedTextField(expiry, { expiry = it; error = null }, Modifier.weight(1f), label = { Text("Tanggal Expired") },
                            placeholder = { Text("dd/MM/yyyy") }, singleLine = true)
                        OutlinedButton({ picking = true }) { Text("Pilih") }
                    }
                    OutlinedTextField(supplier, { supplier = it }, Modifier.fillMaxWidth(), label = { Text("Supplier") },
                        placeholder = { CategoryScreenContent(22).invoke(zf4.wrap(currentComposer), 0) }, singleLine = true)
                    OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(),
                        label = { CategoryScreenContent(24).invoke(zf4.wrap(currentComposer), 0) },
                        placeholder = { CategoryScreenContent(25).invoke(zf4.wrap(currentComposer), 0) })
                    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            }
        }
        Button({
            // Validates the field texts as they are at tap time.
            val entry = readStockEntry(quantity, price, expiry, batchNumber, supplier, note, variants.isNotEmpty(), chosenVariant.value?.id)
            if (entry.error != null) {
                error = entry.error
                return@Button
            }
            // Disables the button until the coroutine ends, so a second tap cannot insert a second
            // batch.
            saving = true
            // Runs on Main so state writes and navigation stay on the main thread; only
            // receiveStock moves to IO.
            scope.launch(Dispatchers.Main) {
                try {
                    // The variant is looked up in the loaded list by the chosen id; it is null
                    // when the product has none.
                    withContext(Dispatchers.IO) { receiveStock(viewModel, p, entry, variants.firstOrNull { it.id == entry.variantId }) }
                    // Pops the form and then pushes the batch list, so going back from the list
                    // returns to the screen the form was opened from.
                    navController.popBackStack()
                    NavigationAction2(navController, p.id, 13).b()
                } catch (e: Exception) {
                    // On failure the transaction has rolled back, and the exception's message is
                    // shown under the fields.
                    error = "Gagal menambah stok: ${e.message}"
                } finally {
                    // Re-enables the button in every case, including after navigating away.
                    saving = false
                }
            }
        }, Modifier.fillMaxWidth(), enabled = !saving) { Text("Simpan") }
    }
    if (picking) {
        // The picker's state lives only while the dialog is in the composition, so each opening
        // starts with no selection.
        val state = rememberDatePickerState()
        DatePickerDialog({ picking = false }, {
            TextButton({
                // With no selection, OK leaves the typed date unchanged.
                state.selectedDateMillis?.let { expiry = inputDateFormat().format(Date(it)) }
                picking = false
            }) { Text("OK") }
        }, dismissButton = { TextButton({ picking = false }) { Text("Batal") } }) {
            DatePicker(state, title = { CategoryScreenContent(26).invoke(zf4.wrap(currentComposer), 0) })
        }
    }
}

/** product_batches/{productId} (ProductScreens 22): the product's batches, newest first, each a ProductBatchCard; a tap opens batch_detail. */
@Composable
fun ProductBatchesScreen(navController: b46, productId: Long) {
    val context = LocalContext.current
    val viewModel = rememberStockViewModel()
    var product by remember { mutableStateOf<Product?>(null) }
    var batches by remember { mutableStateOf<List<ProductBatch>>(emptyList()) }
    // Loads the product and its batches once per productId, both on IO.
    LaunchedEffect(productId) {
        withContext(Dispatchers.IO) {
            product = SelberelDatabase.getInstance(context).productDao().getProductById(productId)
            batches = viewModel.getBatchHistory(productId)
        }
    }
    StockScreenColumn("Batch Produk") {
        // Shows "Memuat..." and returns from the content lambda until the product arrives.
        val p = product ?: return@StockScreenColumn Text("Memuat...")
        Text(p.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text("Stok " + QuantityFormatter.format(p.stock, p.allowDecimalQuantity) + " " + p.unit + " · " + batches.size + " batch")
        // Kind 11 opens the add-stock form for this product.
        Button({ NavigationAction2(navController, p.id, 11).b() }, Modifier.fillMaxWidth()) { Text("Tambah Stok") }
        if (batches.isEmpty()) Text("Belum ada batch")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(batches, key = { it.id }) { b ->
                BatchCard(b, p.unit, true) { navController.navigate("batch_detail/${b.id}") }
            }
        }
    }
}

/** batch_detail/{batchId} (ProductScreens 23): the batch's card and its fields. */
@Composable
fun BatchDetailScreen(navController: b46, batchId: Long) {
    val context = LocalContext.current
    var batch by remember { mutableStateOf<ProductBatch?>(null) }
    var product by remember { mutableStateOf<Product?>(null) }
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect(batchId) {
        withContext(Dispatchers.IO) {
            val db = SelberelDatabase.getInstance(context)
            // Cast to a nullable type, so a missing batch yields null and the "Batch tidak
            // ditemukan" message.
            val b = awaitDecompiled<Any?> { c -> db.productBatchDao().getBatchOrNull(batchId, c) } as ProductBatch?
            product = b?.let { db.productDao().getProductById(it.productId) }
            batch = b
            loaded = true
        }
    }
    StockScreenColumn("Detail Batch") {
        val b = batch ?: return@StockScreenColumn Text(if (loaded) "Batch tidak ditemukan" else "Memuat...")
        val unit = product?.unit ?: ""
        val format = remember { dateFormat() }
        Text(product?.name ?: "", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        BatchCard(b, unit, true, null)
        DetailRow("Jumlah Awal", QuantityFormatter.format(b.initialQuantity) + " " + unit)
        DetailRow("Sisa", QuantityFormatter.format(b.quantity) + " " + unit)
        DetailRow("Harga Beli", CurrencyFormatter.format(b.purchasePrice))
        // The remaining value is purchase price times remaining quantity: 5000 × 12 gives 60000.
        DetailRow("Nilai Sisa", CurrencyFormatter.format(b.purchasePrice * b.quantity))
        DetailRow("Tanggal Expired", b.expiryDate?.let { format.format(Date(it)) } ?: "-")
        DetailRow("Peringatan", "${b.alertDays} hari sebelum expired")
        DetailRow("Catatan", b.notes ?: "-")
        // Navigates forward to the product's batch list rather than popping back.
        OutlinedButton({ navController.navigate("product_batches/${b.productId}") }, Modifier.fillMaxWidth()) { Text("Semua Batch Produk") }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value, fontWeight = FontWeight.Medium)
    }
}

/**
 * expiring_products (ProductScreens 0): active batches with stock whose expiry date falls within their alert days
 * (ProductBatchDao.observeExpiringBatches; already expired ones too), soonest first, each under its product's name as
 * a ProductBatchCard; a tap opens batch_detail.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExpiringProductsScreen(navController: b46) {
    val context = LocalContext.current
    // Remembered so the database handle and the flow survive recompositions; a new flow each time
    // would restart collection.
    val db = remember { SelberelDatabase.getInstance(context) }
    val flow = remember { db.productBatchDao().observeExpiringBatches() as Flow<List<ProductBatch>> }
    // Starts empty until the flow's first emission.
    val batches by flow.collectAsState(emptyList())
    var products by remember { mutableStateOf<Map<Long, Product>>(emptyMap()) }
    // Each new batch list reloads the products for its distinct product ids. Products that are not
    // found are left out of the map, so their rows show an empty name and unit.
    LaunchedEffect(batches) {
        products = withContext(Dispatchers.IO) {
            batches.map { it.productId }.distinct().mapNotNull { db.productDao().getProductById(it) }.associateBy { it.id }
        }
    }
    StockScreenColumn("Produk Mendekati Expired") {
        // A batch without an expiry date counts as never expired through Long.MAX_VALUE. The count
        // uses the clock at composition time.
        val expired = batches.count { (it.expiryDate ?: Long.MAX_VALUE) <= System.currentTimeMillis() }
        // The first count includes the batches that have already expired.
        Text("${batches.size} batch mendekati expired · $expired sudah expired")
        if (batches.isEmpty()) Text("Tidak ada batch yang mendekati expired")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(batches, key = { it.id }) { b ->
                val p = products[b.productId]
                Text(p?.name ?: "", fontWeight = FontWeight.Bold)
                // Cards here hide the details that the batch list shows.
                BatchCard(b, p?.unit ?: "", false) { navController.navigate("batch_detail/${b.id}") }
            }
        }
    }
}
