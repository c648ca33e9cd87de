/*
 * Four Compose screens cover a stock-opname session: a list, a setup form, a count screen and a
 * detail screen. Each screen builds its own StockOpnameService from the local context, and the
 * screens hand off to one another only through route strings. The list and detail send a draft to
 * its count, the setup's loader creates the session, and approval moves from the count to the
 * detail while removing the count from the back stack. The count and detail screens each keep a
 * CountedProgress and pass it to PosDataCoroutine together with the opname holder. Its counted
 * number feeds the percentages computed by percentOf.
 */
package id.selberel.pos.ui.screens.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.StockOpnameItem
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BatchScanPage
import unnamed.BatchSummary
import unnamed.FieldValue
import unnamed.Lambda0
import unnamed.Lambda1
import unnamed.ProductBatchContent
import unnamed.ProductManagementScreenAddProductContent
import unnamed.StockMath
import unnamed.awaitDecompiled
import unnamed.h99
import unnamed.CartActionsCoroutine
import unnamed.CoroutineScope
import unnamed.ErrorDialogs
import unnamed.InventoryContentLambda
import unnamed.LazyScope
import unnamed.ModeHandler
import unnamed.OpnameContentLambda
import unnamed.OpnameDifference
import unnamed.OpnameProgress
import unnamed.OpnameScreenLambda
import unnamed.formatQuantity
import unnamed.primaryColor
import unnamed.OrderReportContent
import unnamed.PosDataCoroutine
import unnamed.ProductRepository
import unnamed.ScanState
import unnamed.SnapshotStateBox
import unnamed.StockOpnameApplier
import unnamed.StockOpnameLoader
import unnamed.StockOpnameService
import unnamed.b46
import unnamed.bs7
import unnamed.ed2
import unnamed.getAll
import unnamed.getItems
import unnamed.EdgeInsetsBox
import unnamed.qh8
import unnamed.yd8
import unnamed.zf4
import kotlin.math.abs

/** The opname's counted products as OpnameContentLambda reads them, published by PosDataCoroutine case 10. */
private class CountedProgress : OpnameProgress {
    /**
     * The count is a Compose int state, so every composable that reads counted.intValue recomposes
     * when setCount writes a new value.
     */
    val counted = mutableIntStateOf(0)
    /**
     * No flags are reported; the function returns 0 unconditionally.
     */
    override fun interactionFlags(): Int = 0
    override fun setCount(count: Int) {
        counted.intValue = count
    }
    override fun getCountedCount(): Int = counted.intValue
}

/**
 * Integer division truncates and the result is capped at 100. For example, 7 of 9 gives 700 / 9 =
 * 77, and 12 of 10 gives 100. A total of 0 returns 0 instead of dividing by zero.
 */
private fun percentOf(counted: Int, total: Int): Int = if (total > 0) minOf(100, counted * 100 / total) else 0

/** stock_opname: the sessions, newest first, each the first commit's OrderReportContent opname card; a draft opens its count, a finished one its detail. */
@Composable
fun StockOpnameListScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { StockOpnameService(context) }
    val opnames = remember { mutableStateOf<List<StockOpname>>(emptyList()) }
    val items = remember { mutableStateOf<Map<Long, Any?>>(emptyMap()) }
    var loaded by remember { mutableStateOf(false) }
    // The effect runs once on entry. Sessions load on the IO dispatcher and are sorted newest
    // first by startedAt, then the per-session item map is filled, and only after that is loaded
    // set. This way the empty message cannot appear before the first load has finished.
    LaunchedEffect(Unit) {
        opnames.value = withContext(Dispatchers.IO) { service.repository.dao.getAll() }.sortedByDescending { it.startedAt }
        // the first commit's loader of each session's counted items (CartActionsCoroutine kind 6)
        CartActionsCoroutine(opnames, service.repository, items, null).loadStockOpnames(opnames, service.repository, items)
        loaded = true
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Stock Opname", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            Button(onClick = { navController.navigate("stock_opname_setup") }) { Text("Opname Baru") }
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header item is always emitted; the empty-state item below is added only once
            // loading has finished with zero sessions.
            item { OpnameScreenLambda(21).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            if (loaded && opnames.value.isEmpty()) {
                item { OpnameScreenLambda(22).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            }
            // Keying cards by session id keeps each card's composition tied to its session when
            // the list is reloaded or reordered.
            items(opnames.value, key = { it.id }) { opname ->
                val counted = (items.value[opname.id] as? List<*>)?.map { (it as StockOpnameItem).productId }?.distinct()?.size ?: 0
                Card(
                    onClick = {
                        navController.navigate(if (opname.status == "DRAFT") "stock_opname_count/${opname.id}" else "stock_opname_detail/${opname.id}")
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Box(Modifier.padding(12.dp)) {
                        OrderReportContent(percentOf(counted, opname.totalProducts), opname, primaryColor, counted)
                            .invoke(null, zf4.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }
}

/**
 * stock_opname_setup: a new session's name, scope (all products, a category in the first commit's "Filter Kategori"
 * card, products picked through its picker button: InventoryContentLambda cases 7 and 0), count per batch, the
 * store staying open; "Mulai Hitung" runs the first commit's StockOpnameLoader.createStockOpname (its StockOpnameCreator
 * numbers and saves the session), which opens the count.
 */
@Composable
fun StockOpnameSetupScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val service = remember { StockOpnameService(context) }
    val db = remember { SelberelDatabase.getInstance(context) }
    val name = remember { mutableStateOf("") }
    // The scope starts at "ALL", and the chips below switch it between the keys "ALL", "CATEGORY"
    // and "PRODUCTS".
    val filterType = remember { mutableStateOf<String?>("ALL") }
    val category = remember { mutableStateOf<Category?>(null) }
    // This holds the product ids ticked in the picker dialog, and the loader reads the same
    // holder.
    val selected = remember { mutableStateOf<Set<Any?>>(emptySet()) }
    val perBatch = remember { mutableStateOf(false) }
    val storeOpen = remember { mutableStateOf(true) }
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val picking = remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    // Categories and active products load once. Products are sorted by name after the IO call so
    // the picker lists them alphabetically.
    LaunchedEffect(Unit) {
        categories.value = withContext(Dispatchers.IO) { db.categoryDao().getAll() }
        products.value = withContext(Dispatchers.IO) { db.productDao().getAllActive() }.sortedBy { it.name }
    }
    // The loader is created once, but it receives the very state holders the form writes. So when
    // it runs, createStockOpname sees the current name, scope, category, selection and switches.
    // The list and map it also receives are fresh empty states that this screen never reads.
    val loader = remember {
        StockOpnameLoader(
            context, ProductRepository(db), service, navController, name, mutableStateOf(emptyList()), mutableStateOf(emptyMap()),
            category, filterType, selected, perBatch, storeOpen, 0,
        )
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Text("Opname Baru", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            OutlinedTextField(name.value, { name.value = it }, label = { Text("Nama Sesi") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            Text("Cakupan", fontWeight = FontWeight.SemiBold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("ALL" to "Semua Produk", "CATEGORY" to "Per Kategori", "PRODUCTS" to "Pilih Produk").forEach { (key, label) ->
                    FilterChip(filterType.value == key, { filterType.value = key }, label = { Text(label) })
                }
            }
        }
        // the first commit's category filter card (InventoryContentLambda case 7: "Filter Kategori", a chip per category)
        if (filterType.value == "CATEGORY") item {
            // The category card is emitted only while the scope is CATEGORY. It receives the
            // category and scope holders, so a chip tap there updates this screen's state.
            InventoryContentLambda(SnapshotStateBox.wrap(categories) as yd8<*>, SnapshotStateBox.wrap(category), SnapshotStateBox.wrap(filterType), 7)
                .j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
        }
        // the first commit's product picker button (InventoryContentLambda case 0), which opens the product list
        if (filterType.value == "PRODUCTS") item {
            // The picker card gets the picking holder; setting it true opens the dialog drawn
            // after the LazyColumn.
            InventoryContentLambda(SnapshotStateBox.wrap(products) as yd8<*>, SnapshotStateBox.wrap(picking), SnapshotStateBox.wrap(selected), 0)
                .j(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
        }
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OpnameScreenLambda(12).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
                Spacer(Modifier.weight(1f))
                Switch(perBatch.value, { perBatch.value = it })
            }
            Column { OpnameScreenLambda(23).invoke(ed2.of(this), zf4.wrap(currentComposer), 0) }
            // Start is enabled only when no session is being created and the scope has a target.
            // CATEGORY needs a chosen category, PRODUCTS needs at least one ticked product, and
            // ALL is always ready.
            val ready = !busy && when (filterType.value) {
                "CATEGORY" -> category.value != null
                "PRODUCTS" -> selected.value.isNotEmpty()
                else -> true
            }
            Button(
                onClick = {
                    busy = true
                    scope.launch(Dispatchers.Main) { loader.createStockOpname() }
                },
                enabled = ready, modifier = Modifier.fillMaxWidth(),
            ) { Text("Mulai Hitung") }
        }
    }
    // The dialog sits outside the LazyColumn and shows whenever picking is true; both "Selesai"
    // and dismissal only close it, and ticks stay as they are.
    if (picking.value) {
        AlertDialog(
            onDismissRequest = { picking.value = false },
            confirmButton = { TextButton({ picking.value = false }) { Text("Selesai") } },
            title = { Text("Pilih Produk") },
            text = {
                LazyColumn {
                    items(products.value, key = { it.id }) { p ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Each toggle builds a new Set, so the state holder sees a new value
                            // and recomposes. Adding an id already present, or removing one that
                            // is absent, leaves the set unchanged.
                            Checkbox(p.id in selected.value, { on -> selected.value = if (on) selected.value + p.id else selected.value - p.id })
                            Text(p.name)
                        }
                    }
                }
            },
        )
    }
}

/**
 * stock_opname_count/{opnameId}: the first commit's session card (OpnameContentLambda) and count page (BatchScanPage:
 * chips, progress, input modes, the products as ProductCardContent cards); a tapped product asks its physical count in
 * the first commit's count entry (ProductBatchContent kind 1: the quantity, each wholesale unit, "Total fisik"),
 * saved with the stock at that moment; "Setujui & Terapkan" (under the first commit's approval notice) runs the first
 * commit's StockOpnameApplier, then the detail; "Batalkan Sesi" and its confirmation set the draft CANCELLED.
 */
@Composable
fun StockOpnameCountScreen(navController: b46, opnameId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val service = remember { StockOpnameService(context) }
    val opname = remember { mutableStateOf<StockOpname?>(null) }
    // The same progress object feeds the session card and countedCount, so both show one number
    // after every reload.
    val progress = remember { CountedProgress() }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var counted by remember { mutableStateOf<List<StockOpnameItem>>(emptyList()) }
    // Each save bumps refresh; because refresh keys the loading effect, bumping it cancels and
    // restarts the whole reload.
    var refresh by remember { mutableIntStateOf(0) }
    val selectedProduct = remember { mutableStateOf<Long?>(null) }
    val batch = remember { mutableStateOf(false) }
    val enabled = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val mode = remember { mutableStateOf("manual") }
    val manual = remember { mutableStateOf("") }
    val message = remember { mutableStateOf<String?>(null) }
    val scanState = remember { ScanState(message) }
    val details = remember { ModeHandler() }
    val errorDialogs = remember { ErrorDialogs() }
    var confirmCancel by remember { mutableStateOf(false) }
    // The order matters: PosDataCoroutine fills opname and progress first, and only a loaded
    // session goes on to copy its batch mode and fetch its scoped products and saved items. If the
    // session is still null, the effect stops and the earlier lists stay shown.
    LaunchedEffect(refresh) {
        PosDataCoroutine(service, opnameId, opname, progress).invoke(this)
        val o = opname.value ?: return@LaunchedEffect
        batch.value = o.batchMode
        products = service.products(o)
        counted = service.repository.dao.getItems(opnameId)
    }
    val o = opname.value
    Column(Modifier.fillMaxSize()) {
        if (o != null) {
            Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                OpnameContentLambda(o, progress, 2).j(null, zf4.wrap(currentComposer), 0)
            }
            // The query is trimmed and lowercased once. Name and SKU match by lowercase substring,
            // and barcode by case-insensitive substring. For example, "ab" matches the name "Abon"
            // or a barcode containing "AB". A blank query shows every product.
            val query = manual.value.trim().lowercase()
            val shown = if (query.isEmpty()) products else products.filter {
                it.name.lowercase().contains(query) || it.barcode?.contains(query, true) == true || it.sku?.lowercase()?.contains(query) == true
            }
            // The approval button and the percentage use the progress count, not the size of the
            // saved item list.
            val countedCount = progress.counted.intValue
            Box(Modifier.weight(1f)) {
                // a new list (counted or filtered) starts the page's remembered list content afresh
                key(shown, counted) {
                BatchScanPage(
                    errorDialogs, shown, products, SnapshotStateBox.wrap(selectedProduct), SnapshotStateBox.wrap(batch), emptyMap<Any, Any>(),
                    CoroutineScope.of(scope), context, service, opnameId, percentOf(countedCount, o.totalProducts), scanState, countedCount,
                    SnapshotStateBox.wrap(mode), SnapshotStateBox.wrap(manual), details, SnapshotStateBox.wrap(enabled), SnapshotStateBox.wrap(error),
                ).invoke(EdgeInsetsBox(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
                }
            }
            (message.value ?: error.value)?.let { Text(it, color = Color(0xFFC62828), modifier = Modifier.padding(horizontal = 16.dp)) }
            // the first commit's notice before the approval (ProductManagementScreenAddProductContent case 21; per batch in batch mode)
            LazyColumn(Modifier.padding(horizontal = 16.dp)) {
                item { ProductManagementScreenAddProductContent(o.batchMode, 21).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            }
            Button(
                onClick = {
                    scope.launch(Dispatchers.Main) {
                        try {
                            // Only an IllegalStateException from the applier is caught, and its
                            // message becomes the error line while the screen stays on the count.
                            // Any other exception is not handled here.
                            StockOpnameApplier(service.repository, opnameId).invoke()
                            withContext(Dispatchers.Main) {
                                navController.navigate("stock_opname_detail/$opnameId") {
                                    // Popping the count route inclusively means Back from the
                                    // detail does not return to the count of a session that has
                                    // already been applied.
                                    popUpTo("stock_opname_count/{opnameId}") { inclusive = true }
                                }
                            }
                        } catch (e: IllegalStateException) {
                            error.value = e.message
                        }
                    }
                },
                enabled = countedCount > 0, modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text("Setujui & Terapkan") }
            // "Batalkan Sesi" (the first commit's OpnameScreenLambda case 18) and its confirmation (case 19, "Batal" case 17):
            // the draft session is set CANCELLED, its stock untouched, and the list shows it as DIBATALKAN
            TextButton({ confirmCancel = true }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                OpnameScreenLambda(18).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
            }
            // The cancel confirmation is shown only after the text button below has set
            // confirmCancel.
            if (confirmCancel) AlertDialog(
                onDismissRequest = { confirmCancel = false },
                title = { Text("Batalkan Sesi?") },
                text = { Text("Hitungan sesi ini tidak diterapkan ke stok.") },
                confirmButton = {
                    TextButton({
                        confirmCancel = false
                        scope.launch(Dispatchers.Main) {
                            // The session is saved as a copy with status CANCELLED and a fresh
                            // updatedAt, keeping every other field. No items or stock are written.
                            awaitDecompiled<Any?> { c -> service.repository.dao.updateOpname(o.copy(status = "CANCELLED", updatedAt = System.currentTimeMillis()), c as qh8<*>) }
                            // The existing list entry is popped inclusively before navigating to
                            // it, so a fresh list screen is created and its one-time load shows
                            // the new status.
                            withContext(Dispatchers.Main) { navController.navigate("stock_opname") { popUpTo("stock_opname") { inclusive = true } } }
                        }
                    }) { OpnameScreenLambda(19).invoke(bs7.of(this), zf4.wrap(currentComposer), 0) }
                },
                dismissButton = { TextButton({ confirmCancel = false }) { OpnameScreenLambda(17).invoke(bs7.of(this), zf4.wrap(currentComposer), 0) } },
            )
        }
    }
    // The entry dialog shows while selectedProduct matches a loaded product; setting it to null,
    // or a reload that drops the product, closes the dialog.
    val chosen = products.firstOrNull { it.id == selectedProduct.value }
    if (chosen != null) {
        // the first commit's count entry (ProductBatchContent kind 1): the system stock (hidden in a blind count), the
        // product's batches, the quantity with its − and + buttons, each wholesale unit's count and the physical total
        val quantity = remember(chosen.id) {
            // The quantity starts from the first saved item for this product, formatted, or from
            // empty if none exists. Keying remember on the product id resets it when a different
            // product is opened.
            mutableStateOf(FieldValue(counted.firstOrNull { it.productId == chosen.id }?.let { QuantityFormatter.format(it.physicalCount) } ?: ""))
        }
        // Unit counts always start empty, even when the product already has a saved count.
        val unitCounts = remember(chosen.id) { mutableStateOf<Map<String, String>>(emptyMap()) }
        var units by remember(chosen.id) { mutableStateOf<List<ProductUnit>?>(null) }
        var batches by remember(chosen.id) { mutableStateOf<List<ProductBatch>>(emptyList()) }
        // Batches and units load per product. Units exclude the base unit and any variant-specific
        // unit, so only product-wide extra units take part in the physical total.
        LaunchedEffect(chosen.id) {
            val db = SelberelDatabase.getInstance(context)
            @Suppress("UNCHECKED_CAST")
            batches = awaitDecompiled<Any?> { c -> db.productBatchDao().getActiveBatches(chosen.id, c) } as List<ProductBatch>
            // units stays null until this query returns, and the dialog is given an empty unit
            // list in the meantime.
            units = db.productUnitDao().getUnitsByProductId(chosen.id).filter { !it.isBaseUnit && it.variantId == null }
        }
        AlertDialog(
            onDismissRequest = { selectedProduct.value = null },
            title = { Text(chosen.name) },
            text = {
                ProductBatchContent(
                    BatchSummary(null, batches, chosen.stock), o?.blindCount ?: false, chosen, units ?: emptyList<ProductUnit>(), true, Lambda0 { h99.a },
                    SnapshotStateBox.wrap(quantity), Lambda1 { h99.a }, SnapshotStateBox.wrap(unitCounts),
                ).invoke(zf4.wrap(currentComposer), 0)
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        // each typed part (the pieces, each wholesale unit) a number of 0 or more; StockMath reads others as 0
                        val parts = listOf(quantity.value.text) + unitCounts.value.values
                        val typed = parts.any { it.isNotBlank() }
                        val valid = parts.all { it.isBlank() || (it.trim().replace(',', '.').toDoubleOrNull() ?: -1.0) >= 0.0 }
                        val physical = if (typed && valid) StockMath.totalPhysical(units.orEmpty(), SnapshotStateBox.wrap(quantity),
                            SnapshotStateBox.wrap(unitCounts)) else null
                        if (physical == null || physical < 0.0) {
                            // The error appears below the product list and the dialog stays open,
                            // so the typed values are kept for correction.
                            error.value = "Jumlah fisik tidak valid"
                        } else {
                            error.value = null
                            // The dialog closes before the save finishes. The save then runs in
                            // order with the refresh bump, so the reload sees the new item.
                            selectedProduct.value = null
                            scope.launch(Dispatchers.Main) {
                                service.saveCount(opnameId, chosen, physical)
                                refresh++
                            }
                        }
                    },
                ) { Text("Simpan") }
            },
            dismissButton = { TextButton(onClick = { selectedProduct.value = null }) { Text("Batal") } },
        )
    }
}

/**
 * stock_opname_detail/{opnameId}: the first commit's session card (OpnameContentLambda) and opname card
 * (OrderReportContent: surplus, shortage and net once approved), then each counted product's system stock, physical
 * count and difference; with none, OpnameScreenLambda case 14.
 */
@Composable
fun StockOpnameDetailScreen(navController: b46, opnameId: Long) {
    val context = LocalContext.current
    val service = remember { StockOpnameService(context) }
    val opname = remember { mutableStateOf<StockOpname?>(null) }
    val progress = remember { CountedProgress() }
    var differences by remember { mutableStateOf<List<OpnameDifference>?>(null) }
    // Loading is keyed on the session id. The session and progress come first, then the per-item
    // differences from the repository.
    LaunchedEffect(opnameId) {
        PosDataCoroutine(service, opnameId, opname, progress).invoke(this)
        differences = service.repository.getItemDifferences(opnameId)
    }
    // Nothing is drawn until both the session and its differences have loaded; the early returns
    // leave the screen empty until then.
    val o = opname.value ?: return
    val rows = differences ?: return
    // A difference smaller than 0.0005 in magnitude counts as unchanged and is hidden. For
    // example, 0.0004 is dropped, while -0.001 and 2 are listed.
    val changed = rows.filter { abs(it.diffQty) >= 0.0005 }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text("Detail Opname", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold) }
        item { OpnameContentLambda(o, progress, 2).j(null, zf4.wrap(currentComposer), 0) }
        item {
            Card(Modifier.fillMaxWidth()) {
                Box(Modifier.padding(12.dp)) {
                    val counted = progress.counted.intValue
                    OrderReportContent(percentOf(counted, o.totalProducts), o, primaryColor, counted).invoke(null, zf4.wrap(currentComposer), 0)
                }
            }
        }
        item { Text("Selisih", fontWeight = FontWeight.SemiBold) }
        if (changed.isEmpty()) {
            // With no listed differences, a placeholder item takes the place of the rows.
            item { OpnameScreenLambda(14).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
        }
        items(changed) { d ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(d.item.productName, fontWeight = FontWeight.SemiBold)
                        Text(
                            "Sistem " + QuantityFormatter.format(d.item.systemStock) + " · Fisik " + QuantityFormatter.format(d.item.physicalCount),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // A negative difference gets a minus sign and one colour; every other listed
                    // difference gets a plus sign and the other colour.
                    Text(
                        (if (d.diffQty < 0) "−" else "+") + formatQuantity(d.diffQty),
                        color = if (d.diffQty < 0) Color(0xFFC62828) else Color(0xFF2E7D32), fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // Only a session still in DRAFT offers a way back to its count.
        if (o.status == "DRAFT") {
            item { Button(onClick = { navController.navigate("stock_opname_count/$opnameId") }, modifier = Modifier.fillMaxWidth()) { Text("Lanjut Hitung") } }
        }
    }
}
