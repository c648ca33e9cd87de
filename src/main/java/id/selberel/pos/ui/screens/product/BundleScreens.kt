package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.data.entity.BundleItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Action
import unnamed.BundleScreens
import unnamed.BundleViewModel
import unnamed.ResolvedBundle
import unnamed.b46

/**
 * bundles (ProductScreens 3): the bundles ("Cari paket..."), each as the bundle card (name, price, its products); a tap
 * opens bundle_detail, "Hapus" deletes it; "Tambah Paket" opens bundle_form/0.
 */
@Composable
fun BundleListScreen(navController: b46) {
    val viewModel: BundleViewModel = viewModel()
    val bundles by viewModel.allBundles.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var query by remember { mutableStateOf("") }
    var names by remember { mutableStateOf<Map<Long, String>>(emptyMap()) }
    LaunchedEffect(bundles) {
        names = withContext(Dispatchers.IO) {
            val dao = SelberelDatabase.getInstance(context).productDao()
            bundles.flatMap { it.items }.map { it.productId }.distinct().associateWith { dao.getProductById(it)?.name ?: "" }
        }
    }
    val shown = bundles.filter { query.isBlank() || it.bundle.name.contains(query.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Paket Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Cari paket...") }, singleLine = true)
        Button(onClick = { navController.navigate("bundle_form/0") }, modifier = Modifier.fillMaxWidth()) { Text("Tambah Paket") }
        if (shown.isEmpty()) {
            Text(if (query.isBlank()) "Belum ada paket" else "Paket tidak ditemukan", style = MaterialTheme.typography.titleMedium)
            if (query.isBlank()) Text("Gabungkan beberapa produk jadi satu harga paket")
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(shown, key = { it.bundle.id }) { bundle ->
                BundleScreens.bundleCard(
                    bundle, bundle.items.map { item -> "${names[item.productId] ?: ""} ×${QuantityFormatter.format(item.quantity)}" },
                    Action { navController.navigate("bundle_detail/${bundle.bundle.id}") },
                    Action { scope.launch(Dispatchers.Main) { viewModel.delete(bundle.bundle) } },
                )
            }
        }
    }
}

/**
 * bundle_form/{bundleId} (ProductScreens 4; 0 for a new bundle): name, price, description and the bundle's products
 * ("Tambah Produk" opens the product picker: active products by name or barcode); each row's quantity; the normal
 * price of the rows and what the customer saves. "Simpan" follows the first commit's editor rule (BundleEditorKt): a
 * name, at least two rows with quantities above zero, a price above zero; with fewer rows it shows "Minimal 2 produk".
 */
@Composable
fun BundleFormScreen(navController: b46, bundleId: Long) {
    val viewModel: BundleViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var price by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var rows by remember { mutableStateOf<List<BundleItem>>(emptyList()) }
    var existing by remember { mutableStateOf<Bundle?>(null) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var picking by remember { mutableStateOf(false) }
    var search by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    LaunchedEffect(bundleId) {
        products = withContext(Dispatchers.IO) { SelberelDatabase.getInstance(context).productDao().getAllActive() }
        if (bundleId > 0L) {
            viewModel.getBundle(bundleId)?.let { loaded ->
                existing = loaded.bundle
                name = loaded.bundle.name
                price = QuantityFormatter.format(loaded.bundle.price)
                description = loaded.bundle.description ?: ""
                rows = loaded.items
            }
        }
    }
    val byId = products.associateBy { it.id }
    if (picking) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Pilih Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            OutlinedTextField(search, { search = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
            TextButton(onClick = { picking = false; search = "" }) { Text("Selesai") }
            val needle = search.trim().lowercase()
            val candidates = products.filter { it.isActive }
                .filter { needle.isEmpty() || it.name.lowercase().contains(needle) || it.barcode?.lowercase()?.contains(needle) == true }
                .sortedBy { it.name.lowercase() }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(candidates, key = { it.id }) { product ->
                    val inBundle = rows.any { it.productId == product.id }
                    Card(Modifier.fillMaxWidth().clickable {
                        when {
                            product.hasSerialNumber() -> message = "Produk ber-nomor seri belum bisa jadi isi paket"
                            inBundle -> message = "${product.name} sudah ada di paket"
                            else -> {
                                rows = rows + BundleItem(productId = product.id, quantity = 1.0)
                                message = "${product.name} ditambahkan"
                                picking = false
                                search = ""
                            }
                        }
                    }) {
                        Column(Modifier.padding(12.dp)) {
                            Text(product.name)
                            Text(CurrencyFormatter.format(product.price) + (if (inBundle) " · sudah di paket" else ""), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
            if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
        }
        return
    }
    // the editor's figures: the typed price's digits, the rows at their products' prices, what the customer saves
    val bundlePrice = price.replace(Regex("\\D"), "").toDoubleOrNull() ?: 0.0
    val itemsTotal = rows.sumOf { (byId[it.productId]?.price ?: 0.0) * it.conversionRate * it.quantity }
    val savings = itemsTotal - bundlePrice
    val canSave = name.isNotBlank() && rows.size >= 2 && bundlePrice > 0.0 && rows.all { it.quantity > 0.0 } && !saving
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(if (existing != null) "Edit Paket" else "Paket Baru", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nama Paket") }, singleLine = true)
        OutlinedTextField(price, { price = it }, Modifier.fillMaxWidth(), label = { Text("Harga Paket") }, singleLine = true)
        OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("Deskripsi") })
        Text("Isi Paket (${rows.size} produk)", fontWeight = FontWeight.Bold)
        rows.forEachIndexed { index, row ->
            val product = byId[row.productId]
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(listOfNotNull(product?.name, row.variantName, row.unitName).joinToString(" · "))
                        Text("${QuantityFormatter.format(row.quantity)} × ${CurrencyFormatter.format((product?.price ?: 0.0) * row.conversionRate)}", style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { if (row.quantity > 1.0) rows = rows.toMutableList().also { it[index] = row.copy(quantity = row.quantity - 1.0) } }) { Text("−") }
                    TextButton(onClick = { rows = rows.toMutableList().also { it[index] = row.copy(quantity = row.quantity + 1.0) } }) { Text("+") }
                    TextButton(onClick = { rows = rows.filterIndexed { i, _ -> i != index } }) { Text("Hapus") }
                }
            }
        }
        OutlinedButton(onClick = { picking = true; message = "" }, modifier = Modifier.fillMaxWidth()) { Text("Tambah Produk") }
        if (rows.size < 2) Text("Minimal 2 produk", color = MaterialTheme.colorScheme.error)
        Text("Harga normal: ${CurrencyFormatter.format(itemsTotal)}")
        if (bundlePrice > 0.0) Text(if (savings >= 0.0) "Hemat ${CurrencyFormatter.format(savings)}" else "Lebih mahal ${CurrencyFormatter.format(-savings)} dari harga normal")
        if (message.isNotEmpty()) Text(message)
        Button(
            onClick = {
                saving = true
                scope.launch(Dispatchers.Main) {
                    val base = existing ?: Bundle()
                    val id = viewModel.save(base.copy(name = name.trim(), price = bundlePrice, description = description.trim().ifEmpty { null }), rows)
                    saving = false
                    navController.popBackStack()
                    if (existing == null) navController.navigate("bundle_detail/$id")
                }
            },
            enabled = canSave,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Simpan") }
    }
}

/**
 * bundle_detail/{bundleId} (ProductScreens 5): the bundle's price against its components' normal price (through the
 * first commit's bundleComponents), how many the components' stock makes, times sold, its products; "Edit Paket",
 * "Nonaktifkan Paket" / "Aktifkan Paket", "Hapus Paket".
 */
@Composable
fun BundleDetailScreen(navController: b46, bundleId: Long) {
    val viewModel: BundleViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var bundle by remember { mutableStateOf<BundleWithItems?>(null) }
    var resolved by remember { mutableStateOf<ResolvedBundle?>(null) }
    var stock by remember { mutableStateOf(0.0) }
    var reload by remember { mutableStateOf(0) }
    var confirmDelete by remember { mutableStateOf(false) }
    val sold by viewModel.soldCounts.collectAsState(emptyMap())
    LaunchedEffect(bundleId, reload) {
        val loaded = viewModel.getBundle(bundleId)
        bundle = loaded
        if (loaded != null) {
            resolved = viewModel.resolve(loaded)
            stock = SelberelDatabase.getInstance(context).bundleDao().getBundleStock(bundleId)
        }
    }
    val current = bundle ?: return
    val components = resolved?.components.orEmpty()
    val normal = components.sumOf { it.unitPrice * it.quantity }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(current.bundle.name, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("Harga Paket: ${CurrencyFormatter.format(current.bundle.price)}")
        Text("Harga normal: ${CurrencyFormatter.format(normal)} · Hemat ${CurrencyFormatter.format(normal - current.bundle.price)}")
        Text("Stok paket: ${QuantityFormatter.format(stock)} · Terjual: ${sold[bundleId] ?: 0}")
        Text(if (current.bundle.isActive) "Status: Aktif" else "Status: Nonaktif")
        current.bundle.description?.let { Text(it) }
        Text("Isi Paket", fontWeight = FontWeight.Bold)
        components.forEach { c ->
            Text("${c.name}${c.variantName?.let { " ($it)" } ?: ""} × ${QuantityFormatter.format(c.quantity)}${c.unit?.let { " ${it.unitName}" } ?: ""} · ${CurrencyFormatter.format(c.unitPrice)}")
        }
        if ((resolved?.skipped ?: 0) > 0) Text("${resolved?.skipped} produk tidak aktif / terhapus", color = MaterialTheme.colorScheme.error)
        Text("Saat paket dijual di Kasir, stok tiap produk di dalamnya otomatis berkurang sesuai jumlah isi paket.", style = MaterialTheme.typography.bodySmall)
        Button(onClick = { navController.navigate("bundle_form/$bundleId") }, modifier = Modifier.fillMaxWidth()) { Text("Edit Paket") }
        OutlinedButton(onClick = { scope.launch(Dispatchers.Main) { viewModel.setActive(current.bundle, !current.bundle.isActive); reload++ } }, modifier = Modifier.fillMaxWidth()) {
            Text(if (current.bundle.isActive) "Nonaktifkan Paket" else "Aktifkan Paket")
        }
        OutlinedButton(onClick = { confirmDelete = true }, modifier = Modifier.fillMaxWidth()) { Text("Hapus Paket") }
    }
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            title = { Text("Hapus Paket") },
            text = { Text("Hapus paket \"${current.bundle.name}\"?") },
            confirmButton = { TextButton(onClick = { scope.launch(Dispatchers.Main) { viewModel.delete(current.bundle); confirmDelete = false; navController.popBackStack() } }) { Text("Ya, Hapus") } },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("Batal") } },
        )
    }
}
