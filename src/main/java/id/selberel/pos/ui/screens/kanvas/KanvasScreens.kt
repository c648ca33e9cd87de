/*
 * Runs van sales (kanvas): loading products onto a van, tracking the load and settling it.
 * KanvasRepository writes through the Room database's raw SQLite helper: it reads loadable
 * products, creates a load in one transaction that takes stock out of the store and logs it,
 * counts the load's sales, and settles a load in one transaction. The screens go list, then form
 * (validate and createLoad), then detail, which re-reads after a cancel, then settle. The settle
 * screen derives sold quantities from the view model's remaining quantities before calling settle.
 * Quantities are passed as parallel lists matched by index: products with quantities, and items
 * with sold, returned and waste.
 */
package id.selberel.pos.ui.screens.kanvas

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.sqlite.db.SupportSQLiteDatabase
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockLoad
import id.selberel.pos.data.entity.StockLoadItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Callback
import unnamed.ErrorMessage
import unnamed.InfoMessage
import unnamed.LazyListBox
import unnamed.LazyScope
import unnamed.PosActionContinuation
import unnamed.PosSuspendTask
import unnamed.SnapshotStateBox
import unnamed.StockLoadRow
import unnamed.StockLoadSummaryLambda
import unnamed.StockLoadViewModel
import unnamed.WasteSummaryContent
import unnamed.b46
import unnamed.ok6
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Locale

/** A product that can be loaded onto the van. */
data class LoadableProduct(val id: Long, val name: String, val price: Double, val purchasePrice: Double, val stock: Double)

/** Van-sales (kanvas) data: loads, their items, the sales tagged with a load, and the settlement. */
object KanvasRepository {
    /**
     * Only active products, sorted by name; the columns are read by position in the SELECT's
     * order.
     */
    fun products(context: Context): List<LoadableProduct> {
        val db = SelberelDatabase.getInstance(context).openHelper.writableDatabase
        val list = ArrayList<LoadableProduct>()
        db.query("SELECT id, name, sellingPrice, purchasePrice, stock FROM products WHERE isActive = 1 ORDER BY name", arrayOf<Any?>()).use {
            while (it.moveToNext()) list.add(LoadableProduct(it.getLong(0), it.getString(1), it.getDouble(2), it.getDouble(3), it.getDouble(4)))
        }
        return list
    }

    /** The mistake the form checks: nothing loaded, or more than a product's stock. Null when the load is valid. */
    fun validate(products: List<LoadableProduct>, quantities: List<Double>): String? {
        // A load needs at least one positive quantity, so an all-zero list such as [0, 0] gets
        // this message.
        if (quantities.none { it > 0.0 }) return "Isi jumlah minimal satu produk"
        // quantities must be at least as long as products. The first product asking for more than
        // its stock is reported, e.g. 5 wanted with 3 in stock.
        products.forEachIndexed { i, p -> if (quantities[i] > p.stock) return "Stok ${p.name} tidak cukup (${QuantityFormatter.format(p.stock)})" }
        return null
    }

    /** Writes the load and its items and takes the loaded quantities out of the store stock; returns the load id. */
    fun createLoad(context: Context, salesUserId: Long, products: List<LoadableProduct>, quantities: List<Double>): Long {
        val db = SelberelDatabase.getInstance(context).openHelper.writableDatabase
        val now = System.currentTimeMillis()
        // The load value is at selling price, e.g. 2 × 5000 + 1 × 3000 = 13000.
        val total = products.indices.sumOf { products[it].price * quantities[it] }
        // Load, items, stock changes and history commit together or are all rolled back.
        db.beginTransaction()
        try {
            val count = db.query("SELECT COUNT(*) FROM stock_loads", arrayOf<Any?>()).use { it.moveToFirst(); it.getLong(0) }
            // The number is the row count plus one, padded to four digits: 11 existing loads give
            // "KNV-0012". Above 9999, padStart adds nothing.
            val number = "KNV-" + (count + 1).toString().padStart(4, '0')
            db.execSQL(
                "INSERT INTO stock_loads (loadNumber, salesUserId, status, loadedByUserId, loadedAt, totalLoadValue, totalSoldValue, totalDiffValue, createdAt, updatedAt) VALUES (?, ?, 'ON_ROUTE', ?, ?, ?, 0, 0, ?, ?)",
                arrayOf<Any?>(number, salesUserId, salesUserId, now, total, now, now),
            )
            // last_insert_rowid on the same connection returns the id of the load just inserted.
            val loadId = db.query("SELECT last_insert_rowid()", arrayOf<Any?>()).use { it.moveToFirst(); it.getLong(0) }
            products.forEachIndexed { i, p ->
                if (quantities[i] > 0.0) {
                    db.execSQL(
                        "INSERT INTO stock_load_items (loadId, productId, productName, qtyLoaded, qtyReturned, qtyWaste, qtySoldSnapshot, qtyDiff, price, purchasePrice, createdAt, updatedAt) VALUES (?, ?, ?, ?, 0, 0, 0, 0, ?, ?, ?, ?)",
                        arrayOf<Any?>(loadId, p.id, p.name, quantities[i], p.price, p.purchasePrice, now, now),
                    )
                    // Stock is reduced before history is written, because history derives the
                    // previous stock from the already-updated value.
                    db.execSQL("UPDATE products SET stock = stock - ?, updatedAt = ? WHERE id = ?", arrayOf<Any?>(quantities[i], now, p.id))
                    history(db, p.id, -quantities[i], "Muat Barang $number", now)
                }
            }
            // Without this flag endTransaction rolls everything back, which is what happens when
            // any statement above throws.
            db.setTransactionSuccessful()
            return loadId
        } finally {
            db.endTransaction()
        }
    }

    /** A move of the store's stock (made just before) as the other stock changes write it: a stock_history row, the stock before and after. */
    private fun history(db: SupportSQLiteDatabase, productId: Long, change: Double, note: String, now: Long) = db.execSQL(
        "INSERT INTO stock_history (productId, productName, productUnit, quantityAdded, previousStock, newStock, notes, createdAt, updatedAt) " +
            "SELECT id, name, unit, ?, stock - ?, stock, ?, ?, ? FROM products WHERE id = ?", arrayOf<Any?>(change, change, note, now, now, productId),
    )

    /** The number of sales tagged with the load and their total. */
    fun salesOf(context: Context, loadId: Long): Pair<Long, Double> {
        val db = SelberelDatabase.getInstance(context).openHelper.writableDatabase
        // Counts sales tagged with the load whose type is null or SALE. COALESCE makes a load with
        // no sales give (0, 0.0).
        return db.query("SELECT COUNT(*), COALESCE(SUM(totalAmount), 0) FROM transactions WHERE stockLoadId = ? AND (type IS NULL OR type = 'SALE')", arrayOf<Any?>(loadId)).use {
            it.moveToFirst(); Pair(it.getLong(0), it.getDouble(1))
        }
    }

    /** Settles the load: per item sold (as computed), returned (back into stock), waste and the missing rest. */
    fun settle(context: Context, load: StockLoad, items: List<StockLoadItem>, sold: List<Double>, returned: List<Double>, waste: List<Double>, settledBy: Long) {
        val db = SelberelDatabase.getInstance(context).openHelper.writableDatabase
        val now = System.currentTimeMillis()
        db.beginTransaction()
        try {
            var soldValue = 0.0
            var diffValue = 0.0
            items.forEachIndexed { i, item ->
                val diff = item.qtyLoaded - sold[i] - returned[i] - waste[i]
                // Sold value is at selling price; the missing difference is valued at purchase
                // price.
                soldValue += sold[i] * item.price
                diffValue += diff * item.purchasePrice
                db.execSQL(
                    "UPDATE stock_load_items SET qtyReturned = ?, qtyWaste = ?, qtySoldSnapshot = ?, qtyDiff = ?, updatedAt = ? WHERE id = ?",
                    arrayOf<Any?>(returned[i], waste[i], sold[i], diff, now, item.id),
                )
                // Returned stock goes back to the store. A zero return only touches updatedAt and
                // writes no history row.
                db.execSQL("UPDATE products SET stock = stock + ?, updatedAt = ? WHERE id = ?", arrayOf<Any?>(returned[i], now, item.productId))
                if (returned[i] > 0.0) history(db, item.productId, returned[i], "Setoran ${load.loadNumber}", now)
            }
            // The status and both totals are set once all items are written, inside the same
            // transaction.
            db.execSQL(
                "UPDATE stock_loads SET status = 'SETTLED', settledByUserId = ?, settledAt = ?, totalSoldValue = ?, totalDiffValue = ?, updatedAt = ? WHERE id = ?",
                arrayOf<Any?>(settledBy, now, soldValue, diffValue, now, load.id),
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}

/** kanvas: the stock loads (StockLoadRow rows), newest first; "Muat Barang" opens the form. */
@Composable
fun KanvasListScreen(navController: b46) {
    val viewModel: StockLoadViewModel = viewModel()
    // Collected with an empty initial list, so "Belum ada muatan" shows until the flow emits.
    val loads by viewModel.stockLoadFlow.collectAsState(initial = emptyList())
    // A missing user name becomes "".
    val sessionName = SessionManager(LocalContext.current).getUserName() ?: ""
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Kanvas")
        Button(onClick = { navController.navigate("kanvas_form") }, modifier = Modifier.fillMaxWidth()) { Text("Muat Barang") }
        if (loads.isEmpty()) Text("Belum ada muatan")
        LazyColumn {
            items(loads) { load ->
                StockLoadRow.row(load, sessionName, object : Callback { override fun invoke(): Any? { navController.navigate("kanvas_detail/" + load.id); return Unit } }, currentComposer, 0)
            }
        }
    }
}

/** kanvas_form: a quantity per product; "Simpan Muatan" checks it and writes the load. */
@Composable
fun KanvasFormScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var products by remember { mutableStateOf(emptyList<LoadableProduct>()) }
    // One text per product, at the same index as products.
    val quantities = remember { mutableStateListOf<String>() }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        // Products are read on IO, then quantities reset to one blank per product. This runs once
        // each time the screen enters composition.
        products = withContext(Dispatchers.IO) { KanvasRepository.products(context) }
        quantities.clear(); quantities.addAll(products.map { "" })
    }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item { Text("Muat Barang ke Kanvas") }
        items(products.size) { i ->
            val p = products[i]
            OutlinedTextField(
                value = quantities.getOrElse(i) { "" }, onValueChange = { quantities[i] = it },
                label = { Text("Jumlah ${p.name}") }, supportingText = { Text("Stok: ${QuantityFormatter.format(p.stock)}") },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        item {
            error?.let { Text(it) }
            Button(onClick = {
                val qty = quantities.map { it.toDoubleOrNull() ?: 0.0 }
                error = KanvasRepository.validate(products, qty)
                if (error == null) scope.launch(Dispatchers.Main) {
                    // The load is created on IO for the session user, then the screen opens its
                    // detail; the form stays on the back stack.
                    val userId = SessionManager(context).getUserId()
                    val id = withContext(Dispatchers.IO) { KanvasRepository.createLoad(context, userId, products, qty) }
                    navController.navigate("kanvas_detail/$id")
                }
            }, modifier = Modifier.fillMaxWidth()) { Text("Simpan Muatan") }
        }
    }
}

/** kanvas_detail/{loadId}: the first commit's load detail (PosActionContinuation case 1: head, StockLoadSummaryLambda's card, each item's remaining quantity from StockLoadViewModel as ContentLambda case 5); a load on the road: "Setoran" and "Batalkan Muatan" (PosSuspendTask case 3). */
@Composable
fun KanvasDetailScreen(navController: b46, loadId: Long) {
    val context = LocalContext.current
    val viewModel: StockLoadViewModel = viewModel()
    var load by remember { mutableStateOf<StockLoad?>(null) }
    var items by remember { mutableStateOf(emptyList<StockLoadItem>()) }
    // Remaining quantities are keyed by (productId, variantId).
    var remaining by remember { mutableStateOf(emptyMap<Pair<Long, Long?>, Double>()) }
    var userNames by remember { mutableStateOf(emptyMap<Long, String>()) }
    val soldAmount = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(0.0)) }
    val saleCount = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(0L)) }
    val scope = rememberCoroutineScope()
    var message by remember { mutableStateOf<String?>(null) }
    // Also keyed on message, so a cancel that yields a new message re-reads the load and shows its
    // new status. A repeat of the same text does not trigger a reload.
    LaunchedEffect(loadId, message) {
        load = withContext(Dispatchers.IO) { viewModel.stockLoadDao.getById(loadId) }
        items = withContext(Dispatchers.IO) { viewModel.stockLoadDao.getItems(loadId) }
        remaining = withContext(Dispatchers.IO) { viewModel.computeRemainingQuantities(loadId) }
        // Maps every user's id to their name for the detail's head.
        userNames = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).userDao().findAll().associate { it.id to it.name } }
        val sales = withContext(Dispatchers.IO) { KanvasRepository.salesOf(context, loadId) }
        saleCount.value = sales.first
        soldAmount.value = sales.second
    }
    // Nothing is drawn until the load is read; an unknown id keeps the screen empty.
    val current = load ?: return
    val itemsState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<StockLoadItem>())) }
    // Copied into the box on each composition so the detail sees the latest items.
    itemsState.value = items
    val format = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")) }
    // the first commit's load detail (PosActionContinuation case 1): its head, the summary card, the items' head and a
    // row per item with what is left of it (ContentLambda case 5)
    val detail = PosActionContinuation(current, userNames, format, soldAmount, saleCount, itemsState,
        remaining.mapKeys { (key, _) -> ok6(key.first, key.second) }, 1)
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        detail.p(LazyListBox(this))
        // A load on the road gets the actions. A settled one (any status other than CANCELLED)
        // shows its difference value instead.
        if (current.status == "ON_ROUTE") item { Column {
            Button(onClick = { navController.navigate("kanvas_settle/$loadId") }, modifier = Modifier.fillMaxWidth()) { Text("Setoran") }
            // the first commit's cancel (PosSuspendTask case 3): only a load on the road, set CANCELLED; its message shown
            OutlinedButton(onClick = {
                scope.launch(Dispatchers.Main) {
                    PosSuspendTask(3, loadId, viewModel, null).execute()
                    // Afterwards the view model's error is read. Info and error messages are both
                    // shown, and anything else clears the text.
                    message = when (val m = viewModel.error.value) { is InfoMessage -> m.message; is ErrorMessage -> m.message; else -> null }
                }
            }, modifier = Modifier.fillMaxWidth()) { Text("Batalkan Muatan") }
        } } else if (current.status != "CANCELLED") item {
            // totalDiffValue is the missing quantity valued at purchase price, written by settle.
            Text("Selisih ${CurrencyFormatter.format(current.totalDiffValue)}")
        }
        message?.let { item { Text(it) } }
    }
}

/** kanvas_settle/{loadId}: per item the returned and waste quantities; WasteSummaryContent shows the waste and missing value and its button settles. */
@Composable
fun KanvasSettleScreen(navController: b46, loadId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val viewModel: StockLoadViewModel = viewModel()
    // These boxes are shared with WasteSummaryContent; confirm is also read below to show the
    // dialog.
    val loadState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val pending = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val itemsState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<StockLoadItem>())) }
    val confirm = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    var sold by remember { mutableStateOf(emptyList<Double>()) }
    val returned = remember { mutableStateListOf<String>() }
    val waste = remember { mutableStateListOf<String>() }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(loadId) {
        val items = withContext(Dispatchers.IO) { viewModel.stockLoadDao.getItems(loadId) }
        val remaining = withContext(Dispatchers.IO) { viewModel.computeRemainingQuantities(loadId) }
        // Sold is loaded minus remaining: loaded 10 with 4 remaining gives 6. An item with no
        // remaining entry counts as 0 sold.
        sold = items.map { it.qtyLoaded - (remaining[Pair(it.productId, it.variantId)] ?: it.qtyLoaded) }
        // Returned defaults to the remaining quantity, e.g. "4", so the unsold rest goes back
        // unless edited.
        returned.clear(); returned.addAll(items.map { QuantityFormatter.format(remaining[Pair(it.productId, it.variantId)] ?: it.qtyLoaded) })
        waste.clear(); waste.addAll(items.map { "0" })
        itemsState.value = items
        // The load is read last; the confirm handler casts it to StockLoad.
        loadState.value = withContext(Dispatchers.IO) { viewModel.stockLoadDao.getById(loadId) }
    }
    @Suppress("UNCHECKED_CAST")
    val items = itemsState.value as List<StockLoadItem>
    // Blank or unparsable text counts as 0.0 in both the totals and the check.
    val ret = returned.map { it.toDoubleOrNull() ?: 0.0 }
    val wst = waste.map { it.toDoubleOrNull() ?: 0.0 }
    // Until all four lists match items in size, no rows are drawn and both values stay 0.0.
    val ready = items.size == ret.size && items.size == wst.size && items.size == sold.size
    // Waste is valued at purchase price: 2 × 3000 = 6000.
    val wasteValue = if (ready) items.indices.sumOf { wst[it] * items[it].purchasePrice } else 0.0
    // Loss is the unaccounted rest at purchase price: loaded 10, sold 6, returned 3, waste 1 gives
    // 0.
    val lossValue = if (ready) items.indices.sumOf { (items[it].qtyLoaded - sold[it] - ret[it] - wst[it]) * items[it].purchasePrice } else 0.0
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item { Text("Setoran Kanvas") }
        if (ready) items(items.size) { i ->
            val item = items[i]
            Text("${item.productName}: muat ${QuantityFormatter.format(item.qtyLoaded)}, terjual ${QuantityFormatter.format(sold[i])}")
            OutlinedTextField(returned[i], { returned[i] = it }, label = { Text("Kembali ${item.productName}") }, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(waste[i], { waste[i] = it }, label = { Text("Waste ${item.productName}") }, modifier = Modifier.fillMaxWidth())
        }
        item { WasteSummaryContent(wasteValue, lossValue, loadState, pending, itemsState, confirm, 1).invoke(zf4.wrap(currentComposer), 0) }
        error?.let { item { Text(it) } }
    }
    // On confirm, each item's rounded returned plus waste must not exceed max(0, loaded − sold),
    // and neither may be negative. With loaded 10 and sold 6, returned 3 plus waste 2 = 5 > 4 is
    // refused and nothing is saved.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = { Text("Selesaikan muatan?") },
            text = { Text("Barang kembali masuk stok toko.") },
            confirmButton = {
                TextButton(onClick = {
                    confirm.value = false
                    error = if (items.indices.any { ret[it] < 0.0 || wst[it] < 0.0 || QuantityFormatter.round(ret[it] + wst[it]) > maxOf(0.0, QuantityFormatter.round(items[it].qtyLoaded - sold[it])) }) "Jumlah kembali dan waste tidak boleh negatif atau melebihi sisa muatan" else null
                    if (error != null) return@TextButton
                    pending.value = true
                    val load = loadState.value as StockLoad
                    scope.launch(Dispatchers.Main) {
                        // Settles on IO for the session user, clears pending, then opens the
                        // detail as a new back-stack entry.
                        withContext(Dispatchers.IO) { KanvasRepository.settle(context, load, items, sold, ret, wst, SessionManager(context).getUserId()) }
                        pending.value = false
                        navController.navigate("kanvas_detail/$loadId")
                    }
                }) { Text("Ya, Selesaikan") }
            },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { Text("Batal") } },
        )
    }
}
