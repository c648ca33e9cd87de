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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.StockOpnameItem
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BatchScanPage
import unnamed.CartActionsCoroutine
import unnamed.CoroutineScope
import unnamed.ErrorDialogs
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
import unnamed.zf4
import kotlin.math.abs

/** The opname's counted products as OpnameContentLambda reads them, published by PosDataCoroutine case 10. */
private class CountedProgress : OpnameProgress {
    val counted = mutableIntStateOf(0)
    override fun interactionFlags(): Int = 0
    override fun setCount(count: Int) {
        counted.intValue = count
    }
    override fun getCountedCount(): Int = counted.intValue
}

private fun percentOf(counted: Int, total: Int): Int = if (total > 0) minOf(100, counted * 100 / total) else 0

/** stock_opname: the sessions, newest first, each the first commit's OrderReportContent opname card; a draft opens its count, a finished one its detail. */
@Composable
fun StockOpnameListScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { StockOpnameService(context) }
    val opnames = remember { mutableStateOf<List<StockOpname>>(emptyList()) }
    val items = remember { mutableStateOf<Map<Long, Any?>>(emptyMap()) }
    var loaded by remember { mutableStateOf(false) }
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
            item { OpnameScreenLambda(21).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            if (loaded && opnames.value.isEmpty()) {
                item { OpnameScreenLambda(22).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0) }
            }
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
 * stock_opname_setup: a new session's name, scope (all products, a category, picked products), count per batch, the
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
    val filterType = remember { mutableStateOf<String?>("ALL") }
    val category = remember { mutableStateOf<Category?>(null) }
    val selected = remember { mutableStateOf<Set<Any?>>(emptySet()) }
    val perBatch = remember { mutableStateOf(false) }
    val storeOpen = remember { mutableStateOf(true) }
    var categories by remember { mutableStateOf<List<Category>>(emptyList()) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var busy by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        categories = withContext(Dispatchers.IO) { db.categoryDao().getAll() }
        products = withContext(Dispatchers.IO) { db.productDao().getAllActive() }.sortedBy { it.name }
    }
    val loader = remember {
        StockOpnameLoader(
            context, ProductRepository(db), service, navController, name, mutableStateOf(emptyList()), mutableStateOf(emptyMap()),
            category, filterType, selected, perBatch, storeOpen, 0,
        )
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Opname Baru", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(name.value, { name.value = it }, label = { Text("Nama Sesi") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Text("Cakupan", fontWeight = FontWeight.SemiBold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("ALL" to "Semua Produk", "CATEGORY" to "Per Kategori", "PRODUCTS" to "Pilih Produk").forEach { (key, label) ->
                FilterChip(filterType.value == key, { filterType.value = key }, label = { Text(label) })
            }
        }
        if (filterType.value == "CATEGORY") {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                categories.forEach { c -> FilterChip(category.value?.id == c.id, { category.value = c }, label = { Text(c.name) }) }
            }
        }
        if (filterType.value == "PRODUCTS") {
            products.forEach { p ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(p.id in selected.value, { on -> selected.value = if (on) selected.value + p.id else selected.value - p.id })
                    Text(p.name)
                }
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            OpnameScreenLambda(12).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
            Spacer(Modifier.weight(1f))
            Switch(perBatch.value, { perBatch.value = it })
        }
        OpnameScreenLambda(23).invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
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

/**
 * stock_opname_count/{opnameId}: the first commit's session card (OpnameContentLambda) and count page (BatchScanPage:
 * chips, progress, input modes, the products as ProductCardContent cards); a tapped product asks its physical count,
 * saved with the stock at that moment; "Setujui & Terapkan" runs the first commit's StockOpnameApplier, then the detail.
 */
@Composable
fun StockOpnameCountScreen(navController: b46, opnameId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val service = remember { StockOpnameService(context) }
    val opname = remember { mutableStateOf<StockOpname?>(null) }
    val progress = remember { CountedProgress() }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var counted by remember { mutableStateOf<List<StockOpnameItem>>(emptyList()) }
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
            val query = manual.value.trim().lowercase()
            val shown = if (query.isEmpty()) products else products.filter {
                it.name.lowercase().contains(query) || it.barcode?.contains(query) == true || it.sku?.lowercase()?.contains(query) == true
            }
            val countedCount = progress.counted.intValue
            Box(Modifier.weight(1f)) {
                // a new list (counted or filtered) starts the page's remembered list content afresh
                key(shown, counted) {
                BatchScanPage(
                    errorDialogs, counted, shown, SnapshotStateBox.wrap(selectedProduct), SnapshotStateBox.wrap(batch), emptyMap<Any, Any>(),
                    CoroutineScope.of(scope), context, service, opnameId, percentOf(countedCount, o.totalProducts), scanState, countedCount,
                    SnapshotStateBox.wrap(mode), SnapshotStateBox.wrap(manual), details, SnapshotStateBox.wrap(enabled), SnapshotStateBox.wrap(error),
                ).invoke(EdgeInsetsBox(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
                }
            }
            (message.value ?: error.value)?.let { Text(it, color = Color(0xFFC62828), modifier = Modifier.padding(horizontal = 16.dp)) }
            Button(
                onClick = {
                    scope.launch(Dispatchers.Main) {
                        try {
                            StockOpnameApplier(service.repository, opnameId).invoke()
                            withContext(Dispatchers.Main) {
                                navController.navigate("stock_opname_detail/$opnameId") {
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
        }
    }
    val chosen = products.firstOrNull { it.id == selectedProduct.value }
    if (chosen != null) {
        var input by remember(chosen.id) {
            mutableStateOf(counted.firstOrNull { it.productId == chosen.id }?.let { QuantityFormatter.format(it.physicalCount) } ?: "")
        }
        AlertDialog(
            onDismissRequest = { selectedProduct.value = null },
            title = { Text(chosen.name) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (!(o?.blindCount ?: false)) Text("Stok sistem: " + QuantityFormatter.format(chosen.stock))
                    OutlinedTextField(input, { input = it }, label = { Text("Jumlah Fisik") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        val physical = input.replace(',', '.').toDoubleOrNull()
                        if (physical == null || physical < 0.0) {
                            error.value = "Jumlah fisik tidak valid"
                        } else {
                            error.value = null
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
    LaunchedEffect(opnameId) {
        PosDataCoroutine(service, opnameId, opname, progress).invoke(this)
        differences = service.repository.getItemDifferences(opnameId)
    }
    val o = opname.value ?: return
    val rows = differences ?: return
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
                    Text(
                        (if (d.diffQty < 0) "−" else "+") + formatQuantity(d.diffQty),
                        color = if (d.diffQty < 0) Color(0xFFC62828) else Color(0xFF2E7D32), fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        if (o.status == "DRAFT") {
            item { Button(onClick = { navController.navigate("stock_opname_count/$opnameId") }, modifier = Modifier.fillMaxWidth()) { Text("Lanjut Hitung") } }
        }
    }
}
