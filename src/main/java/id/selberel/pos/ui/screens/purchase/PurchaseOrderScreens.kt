package id.selberel.pos.ui.screens.purchase

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.GoodsReceivingAdjustment
import id.selberel.pos.data.entity.GoodsReceivingItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.data.entity.Supplier
import id.selberel.pos.ui.screens.account.rememberKasirFlag
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.printer.buildPurchaseReceiptText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GoodsReceivingReceipt
import unnamed.ListItemContent
import unnamed.PoItemDraft
import unnamed.PurchaseOrderLine
import unnamed.PurchaseOrderViewModel
import unnamed.ReceivingCard
import unnamed.ReceivingLine
import unnamed.ReceivingSummaryContent
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.ed2
import unnamed.gc2
import unnamed.jra
import unnamed.l79
import unnamed.q16
import unnamed.yd4
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Locale

private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

private fun qty(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()

/** A line's name: the product's, with its variant's in brackets. */
private fun lineName(product: String, variant: String?): String = product + (variant?.let { " ($it)" } ?: "")

private const val PICKED_PRODUCT = "po_picked_product_id"

private const val LOW_STOCK_ITEMS = "po_items_from_low_stock"

/**
 * purchase_orders (SalesScreens 1): the purchase orders, newest first, each row the first commit's ListItemContent case 2
 * (number, date, total, status); a tap opens purchase_order_detail/<id>; "Buat PO" opens purchase_order_form/0.
 */
@Composable
fun PurchaseOrdersScreen(navController: b46) {
    val viewModel: PurchaseOrderViewModel = viewModel()
    val orders by viewModel.orders.collectAsState()
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")) }
    LaunchedEffect(Unit) { viewModel.loadOrders() }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Purchase Order", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Button({ navController.navigate("purchase_order_form/0") }) { Text("Buat PO") }
        if (orders.isEmpty()) Text("Belum ada purchase order")
        orders.forEach { row ->
            Card(Modifier.fillMaxWidth().clickable { navController.navigate("purchase_order_detail/${row.order.id}") }) {
                Column(Modifier.padding(12.dp)) {
                    ListItemContent(2, row.order, dateFormat).invoke(null, zf4.wrap(currentComposer), 0)
                    Text(row.supplierName ?: "-", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * purchase_order_form/{poId}?supplierId= (SalesScreens 2): a new order: the supplier (chips; supplierId picks one), its
 * products ("Tambah Produk" opens po_product_select, which hands the chosen product back; low_stock's "Buat PO" hands its
 * chosen lines), each line's quantity and buy price, the total; "Simpan PO" refuses an order without a supplier or
 * products, else saves it with the next PO number (the first commit's QueryTask default case) and opens its detail.
 */
@Composable
fun PurchaseOrderFormScreen(navController: b46, poId: Long, supplierId: Long?) {
    val context = LocalContext.current
    val viewModel: PurchaseOrderViewModel = viewModel()
    val scope = rememberCoroutineScope()
    var suppliers by remember { mutableStateOf<List<Supplier>>(emptyList()) }
    // kept in the view model, as the lines are, while po_product_select is open
    var supplier by remember { viewModel.formSupplier.apply { if (value == null) value = supplierId } }
    var consignment by viewModel.formConsignment
    val lines = viewModel.formLines
    val quantities = viewModel.formQuantities
    val prices = viewModel.formPrices
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry
    val picked = entry?.savedStateHandle?.getStateFlow<Long?>(PICKED_PRODUCT, null)?.collectAsState()
    LaunchedEffect(Unit) { suppliers = withContext(Dispatchers.IO) { viewModel.repository.suppliers() } }
    LaunchedEffect(Unit) {
        // low_stock's "Buat PO" (the first commit's PosActionRunner case 13) leaves its lines in the saved state of the
        // entry before low_stock; the form takes them once
        val saved = navController.currentBackStack.value.lastOrNull { it.savedStateHandle.contains(LOW_STOCK_ITEMS) }?.savedStateHandle
        val drafts = saved?.remove<String>(LOW_STOCK_ITEMS)?.let { Gson().fromJson(it, Array<PoItemDraft>::class.java) } ?: return@LaunchedEffect
        for (draft in drafts) {
            val product = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productDao().getProductById(draft.productId) } ?: continue
            val key = draft.variantId?.let { -it } ?: product.id
            draft.variantId?.let { id -> withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productVariantDao().getById(id) } }?.let { viewModel.formVariants[key] = it }
            lines[key] = product
            quantities[key] = qty(draft.quantity)
            prices[key] = qty(draft.unitPrice)
        }
    }
    LaunchedEffect(picked?.value) {
        // a line is keyed by its product's id, or by minus its variant's id (po_product_select hands a variant so)
        val id = picked?.value ?: return@LaunchedEffect
        val variant = if (id < 0) withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productVariantDao().getById(-id) } else null
        val product = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productDao().getProductById(variant?.productId ?: id) }
        if (product != null) {
            lines[id] = product
            variant?.let { viewModel.formVariants[id] = it }
            quantities[id] = "1"
            prices[id] = qty(variant?.purchasePrice?.takeIf { it > 0.0 } ?: product.purchasePrice)
        }
        entry?.savedStateHandle?.set(PICKED_PRODUCT, null)
    }
    val total = lines.keys.sumOf { (quantities[it]?.toDoubleOrNull() ?: 0.0) * (prices[it]?.toDoubleOrNull() ?: 0.0) }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (poId > 0) "Ubah PO" else "Buat PO", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Supplier", fontWeight = FontWeight.Bold)
        if (suppliers.isEmpty()) Text("Belum ada supplier")
        suppliers.forEach { s -> FilterChip(supplier == s.id, { supplier = s.id }, label = { Text(s.name) }) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(consignment, { consignment = it })
            Text("Konsinyasi (titip jual)")
        }
        Text("Produk", fontWeight = FontWeight.Bold)
        lines.entries.sortedBy { it.value.name }.forEach { (key, product) ->
            val name = lineName(product.name, viewModel.formVariants[key]?.name)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(name, fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(quantities[key] ?: "", { quantities[key] = it }, Modifier.weight(1f),
                            label = { Text("Qty " + name) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                        OutlinedTextField(prices[key] ?: "", { prices[key] = it }, Modifier.weight(1f),
                            label = { Text("Harga Beli " + name) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    }
                    OutlinedButton({ lines.remove(key) }) { Text("Hapus") }
                }
            }
        }
        OutlinedButton({ navController.navigate("po_product_select?excludeIds=" + lines.keys.filter { it > 0 }.joinToString(",") + "&excludeVariantIds=" + lines.keys.filter { it < 0 }.joinToString(",") { "${-it}" }) }) { Text("Tambah Produk") }
        Text("Total: " + rupiah(total), fontWeight = FontWeight.Bold)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            val chosen = supplier
            val orderLines = lines.map { (key, product) -> PurchaseOrderLine(product, quantities[key]?.toDoubleOrNull() ?: 0.0, prices[key]?.toDoubleOrNull() ?: 0.0, viewModel.formVariants[key]) }
            error = when {
                chosen == null -> "Pilih supplier terlebih dahulu"
                orderLines.isEmpty() -> "Pilih minimal 1 produk"
                orderLines.any { it.quantity <= 0.0 } -> "Qty harus lebih dari 0"
                else -> null
            }
            if (error == null && chosen != null && !busy) {
                busy = true
                scope.launch {
                    val id = withContext(Dispatchers.IO) { viewModel.repository.create(chosen, orderLines, null, if (consignment) "CONSIGNMENT" else "PURCHASE") }
                    withContext(Dispatchers.Main) {
                        navController.popBackStack()
                        navController.navigate("purchase_order_detail/$id")
                    }
                }
            }
        }, Modifier.fillMaxWidth()) { Text("Simpan PO") }
    }
}

/**
 * po_product_select?excludeIds=&excludeVariantIds= (SalesScreens 6): active products not yet on the order ("Cari produk"),
 * a product with variants as its variants not yet on it; a tap hands the product (a variant as minus its id) back to the
 * form and closes.
 */
@Composable
fun PoProductSelectScreen(navController: b46, excludeIds: String, excludeVariantIds: String) {
    val context = LocalContext.current
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var variants by remember { mutableStateOf<Map<Long, List<ProductVariant>>>(emptyMap()) }
    var query by remember { mutableStateOf("") }
    val excluded = remember(excludeIds) { excludeIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet() }
    val excludedVariants = remember(excludeVariantIds) { excludeVariantIds.split(',').mapNotNull { it.trim().toLongOrNull() }.toSet() }
    LaunchedEffect(Unit) {
        val db = SelberelDatabase.getInstance(context)
        val active = withContext(Dispatchers.IO) { db.productDao().getAllActive() }
        variants = withContext(Dispatchers.IO) { active.filter { it.hasVariants }.associate { it.id to db.productVariantDao().getByProductId(it.id).filter { v -> v.isActive } } }
        products = active
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Pilih Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") })
        products.filter { it.id !in excluded && (query.isBlank() || it.name.contains(query, true) || it.barcode == query) }.flatMap { product ->
            variants[product.id]?.filter { it.id !in excludedVariants }?.map { Triple(-it.id, lineName(product.name, it.name), it.stock to it.purchasePrice) }
                ?: listOf(Triple(product.id, product.name, product.stock to product.purchasePrice))
        }.forEach { (id, name, stock) ->
            Card(Modifier.fillMaxWidth().clickable {
                navController.previousBackStackEntry?.savedStateHandle?.set(PICKED_PRODUCT, id)
                navController.popBackStack()
            }) {
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(name)
                    Text("Stok " + qty(stock.first) + " · HPP " + rupiah(stock.second))
                }
            }
        }
    }
}

/**
 * purchase_order_detail/{poId} (SalesScreens 4): the order's number, supplier, status and lines (ordered and received),
 * one first-commit GoodsReceivingReceipt card per receiving (paid, debt left, returns; "Retur Barang"), total, received value and what is owed; "Terima Barang" (until all is received, for a role that may change orders: KasirSyncFlagUpdater 2) opens receive_goods/<id>; "Cetak Struk"
 * prints the purchase receipt (the first commit's printPurchaseReceiptBlock); "Lihat Struk" opens the preview.
 */
@Composable
fun PurchaseOrderDetailScreen(navController: b46, poId: Long) {
    val viewModel: PurchaseOrderViewModel = viewModel()
    val row by viewModel.order.collectAsState()
    val items by viewModel.items.collectAsState()
    val message by viewModel.message.collectAsState()
    var debt by remember { mutableStateOf(0.0) }
    var receivings by remember { mutableStateOf(emptyList<ReceivingCard>()) }
    val canUpdate = rememberKasirFlag(2)
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale("id", "ID")) }
    LaunchedEffect(poId) {
        viewModel.loadOrder(poId)
        debt = withContext(Dispatchers.IO) { viewModel.repository.debtOf(poId) }
        receivings = withContext(Dispatchers.IO) { viewModel.repository.receivings(poId) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val current = row ?: return@Column Text("Memuat...")
        Text(current.order.poNumber, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Supplier: " + (current.supplierName ?: "-"))
        Text("Status: " + current.order.status)
        items.forEach { item ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(lineName(item.productName, item.variantName), fontWeight = FontWeight.Bold)
                    Text(qty(item.quantity) + " x " + rupiah(item.unitPrice) + " = " + rupiah(item.subtotal))
                    Text("Diterima: " + qty(item.receivedQuantity) + " / " + qty(item.quantity))
                }
            }
        }
        receivings.forEach { card ->
            val states = remember(card) { List(4) { i -> SnapshotStateBox.wrap(mutableStateOf<Any?>(if (i == 0) card.returned else false)) as q16<Any?> } }
            val badge = if (card.remaining > 0.0) l79("Belum lunas", gc2(jra.c(0xFFC62828)), gc2(jra.c(0xFFFFEBEE))) else l79("Lunas", gc2(jra.c(0xFF2E7D32)), gc2(jra.c(0xFFE8F5E9)))
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    GoodsReceivingReceipt(card.receiving, card.adjustments, badge, card.paid, card.remaining, false, true,
                        yd4 { navController.navigate("supplier_return_form/${card.receiving.id}") }, dateFormat, states[0], card.receiving.notes,
                        states[1], states[2], states[3]).j(ed2.of(this), zf4.wrap(currentComposer), 0)
                }
            }
        }
        Text("Total PO: " + rupiah(current.order.totalAmount), fontWeight = FontWeight.Bold)
        Text("Nilai Diterima: " + rupiah(current.order.receivedAmount))
        if (debt > 0.0) Text("Sisa Hutang: " + rupiah(debt))
        if (canUpdate && items.any { it.receivedQuantity < it.quantity }) {
            Button({ navController.navigate("receive_goods/$poId") }, Modifier.fillMaxWidth()) { Text("Terima Barang") }
        }
        if (current.order.receivedAmount > 0.0) {
            OutlinedButton({ viewModel.print(poId) }, Modifier.fillMaxWidth()) { Text("Cetak Struk") }
            OutlinedButton({ navController.navigate("purchase_receipt_preview/$poId") }, Modifier.fillMaxWidth()) { Text("Lihat Struk") }
        }
        message?.let { Text(it) }
    }
}

/** purchase_receipt_preview/{poId} (SalesScreens 5): the purchase receipt's text as the printer gets it. */
@Composable
fun PurchaseReceiptPreviewScreen(navController: b46, poId: Long) {
    var text by remember { mutableStateOf("") }
    val viewModel: PurchaseOrderViewModel = viewModel()
    LaunchedEffect(poId) {
        text = withContext(Dispatchers.IO) { viewModel.repository.receiptText(poId) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Struk Pembelian", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        text.lines().forEach { Text(it.replace(Regex("\\[[LCR]]|</?b>"), " ").trim()) }
    }
}

/**
 * receive_goods/{poId} (SalesScreens 7): each line still to receive, its quantity ("Terima <product>", the rest by
 * default) and buy price ("Harga Beli <product>"), its new selling price ("Harga Jual Baru <product>", none when blank)
 * and, for a serial-tracked product, its serial numbers ("Serial Number <product>", comma-separated), the line drawn by the
 * first commit's ReceivingSummaryContent (subtotal, or "Maks n" when more than what is left is typed); "Tambah Biaya" adds
 * an extra cost of the receiving ("Nama Biaya n", "Jumlah Biaya n", "Masuk HPP"); "Perbarui HPP" keeps the cost update on;
 * "Dibayar" is what is paid now (the rest is the supplier's debt); "Simpan Penerimaan" refuses more than what is left and
 * serial numbers that are not one per unit received, else receives and goes back.
 */
@Composable
fun ReceiveGoodsScreen(navController: b46, poId: Long) {
    val viewModel: PurchaseOrderViewModel = viewModel()
    val row by viewModel.order.collectAsState()
    val items by viewModel.items.collectAsState()
    val scope = rememberCoroutineScope()
    val quantities = remember { mutableStateMapOf<Long, String>() }
    val prices = remember { mutableStateMapOf<Long, String>() }
    val newPrices = remember { mutableStateMapOf<Long, String>() }
    val serials = remember { mutableStateMapOf<Long, String>() }
    val extras = remember { mutableStateListOf<Triple<String, String, Boolean>>() }
    val context = LocalContext.current
    var serialTracked by remember { mutableStateOf(emptySet<Long>()) }
    var paidText by remember { mutableStateOf("") }
    var updateCost by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    LaunchedEffect(poId) { viewModel.loadOrder(poId) }
    LaunchedEffect(items) {
        serialTracked = withContext(Dispatchers.IO) { items.filter { SelberelDatabase.getInstance(context).productDao().getProductById(it.productId)?.hasSerialNumber == true }.map { it.id }.toSet() }
    }
    val open = items.filter { it.receivedQuantity < it.quantity }
    fun serialsOf(item: PurchaseOrderItem) = serials[item.id].orEmpty().split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Terima Barang", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        row?.let { Text(it.order.poNumber + " · " + (it.supplierName ?: "-")) }
        var total = 0.0
        var over = false
        open.forEach { item ->
            val left = item.quantity - item.receivedQuantity
            val typed = (quantities[item.id] ?: qty(left)).toDoubleOrNull() ?: 0.0
            val price = (prices[item.id] ?: qty(item.unitPrice)).toDoubleOrNull() ?: 0.0
            total += typed * price
            over = over || typed > left
            val name = lineName(item.productName, item.variantName)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(name, fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(quantities[item.id] ?: qty(left), { quantities[item.id] = it }, Modifier.weight(1f),
                            label = { Text("Terima " + name) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                        OutlinedTextField(prices[item.id] ?: qty(item.unitPrice), { prices[item.id] = it }, Modifier.weight(1f),
                            label = { Text("Harga Beli " + name) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    }
                    OutlinedTextField(newPrices[item.id] ?: "", { newPrices[item.id] = it }, Modifier.fillMaxWidth(),
                        label = { Text("Harga Jual Baru " + name) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                    if (item.id in serialTracked) OutlinedTextField(serials[item.id] ?: "", { serials[item.id] = it }, Modifier.fillMaxWidth(),
                        label = { Text("Serial Number " + name) })
                    val line = ReceivingLine(GoodsReceivingItem(purchaseOrderItemId = item.id, productId = item.productId, productName = item.productName,
                        quantity = typed, unitCost = price), item.conversionRate, item.unitName)
                    ReceivingSummaryContent(line, typed, typed > left, left).m(zf4.wrap(currentComposer), 0)
                }
            }
        }
        Text("Total Terima: " + rupiah(total), fontWeight = FontWeight.Bold)
        extras.forEachIndexed { i, (label, amount, toCost) ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(label, { extras[i] = Triple(it, amount, toCost) }, Modifier.weight(1f), label = { Text("Nama Biaya ${i + 1}") })
                OutlinedTextField(amount, { extras[i] = Triple(label, it, toCost) }, Modifier.weight(1f), label = { Text("Jumlah Biaya ${i + 1}") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
            Row(verticalAlignment = Alignment.CenterVertically) { Checkbox(toCost, { extras[i] = Triple(label, amount, it) }); Text("Masuk HPP") }
        }
        OutlinedButton({ extras.add(Triple("", "", true)) }) { Text("Tambah Biaya") }
        val adjustments = extras.mapNotNull { (label, amount, toCost) ->
            amount.toDoubleOrNull()?.takeIf { label.isNotBlank() && it != 0.0 }?.let { GoodsReceivingAdjustment(label = label.trim(), amount = it, addToCost = toCost) }
        }
        val bill = total + adjustments.sumOf { it.amount }
        if (adjustments.isNotEmpty()) Text("Total Tagihan: " + rupiah(bill), fontWeight = FontWeight.Bold)
        Row { Checkbox(updateCost, { updateCost = it }); Text("Perbarui HPP") }
        OutlinedTextField(paidText, { paidText = it }, Modifier.fillMaxWidth(), label = { Text("Dibayar") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        val paid = paidText.toDoubleOrNull() ?: bill
        if (paid < bill) Text("Sisa jadi hutang: " + rupiah(bill - paid))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button({
            val received = open.associate { it.id to ((quantities[it.id] ?: qty(it.quantity - it.receivedQuantity)).toDoubleOrNull() ?: 0.0) }
            val unserialed = open.firstOrNull { it.id in serialTracked && serialsOf(it).let { s -> s.size.toDouble() != received[it.id] || s.distinct().size != s.size } }
            error = if (over) "Jumlah terima melebihi sisa PO"
                else unserialed?.let { "Isi " + qty(received[it.id] ?: 0.0) + " serial number berbeda untuk " + lineName(it.productName, it.variantName) }
            if (error == null && !busy) {
                busy = true
                val costs = open.associate { it.id to ((prices[it.id] ?: qty(it.unitPrice)).toDoubleOrNull() ?: it.unitPrice) }
                val sellingPrices = open.mapNotNull { item -> newPrices[item.id]?.toDoubleOrNull()?.let { item.id to it } }.toMap()
                val receivedSerials = open.filter { it.id in serialTracked }.associate { it.id to serialsOf(it) }
                scope.launch {
                    withContext(Dispatchers.IO) { viewModel.repository.receive(poId, received, costs, paid, updateCost, sellingPrices, receivedSerials, adjustments) }
                    withContext(Dispatchers.Main) { navController.popBackStack() }
                }
            }
        }, Modifier.fillMaxWidth(), enabled = open.isNotEmpty()) { Text("Simpan Penerimaan") }
    }
}
