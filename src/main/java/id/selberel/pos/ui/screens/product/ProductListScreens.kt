package id.selberel.pos.ui.screens.product

import android.app.Application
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CategoryActions
import unnamed.CategoryViewModel
import unnamed.ListItemContent
import unnamed.ProductItemContent
import unnamed.ProductRepository
import unnamed.ProductVariantRepository
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.zf4

private val statusTabs = listOf("Semua", "Aktif", "Non Aktif")

/** The empty list's wording of ProductManagementScreen's product list (by status tab, and whether a search or category is set). */
private fun emptyTitle(tab: Int, filtered: Boolean): String = when (tab) {
    1 -> if (filtered) "Tidak ada produk aktif yang cocok" else "Tidak ada produk aktif"
    2 -> if (filtered) "Tidak ada produk non aktif yang cocok" else "Tidak ada produk non aktif"
    else -> if (filtered) "Tidak ada produk yang cocok" else "Belum ada produk"
}

/**
 * products (SalesScreens 21) and products_list?tab= (SalesScreens 23; tab 0 all, 1 active, 2 non-active): the products
 * found by name, barcode or SKU, of one category or all, each row drawn by the first commit's ProductItemContent
 * (picture, name, price or the variants' price range, stock, chips: variants, serial number, the bundles it is in);
 * a row opens edit_product/<id>, "Kategori" the categories.
 */
@Composable
fun ProductListScreen(navController: b46, initialTab: Int) {
    val app = LocalContext.current.applicationContext as Application
    val repository = remember { ProductRepository(SelberelDatabase.getInstance(app)) }
    val variants = remember { ProductVariantRepository(app) }
    val categoryViewModel: CategoryViewModel = viewModel()
    val categories by categoryViewModel.categories.collectAsState(emptyList())
    var query by remember { mutableStateOf("") }
    var tab by remember { mutableIntStateOf(initialTab.coerceIn(0, 2)) }
    var categoryId by remember { mutableStateOf<Long?>(null) }
    var products by remember { mutableStateOf<List<Product>?>(null) }
    var bundleCounts by remember { mutableStateOf<Map<Long, Int>>(emptyMap()) }
    LaunchedEffect(query, tab, categoryId) {
        products = repository.searchProducts(query, categoryId, tab)
    }
    LaunchedEffect(Unit) {
        bundleCounts = SelberelDatabase.getInstance(app).bundleDao().getAllItems()
            .groupBy { it.productId }.mapValues { (_, items) -> items.map { it.bundleId }.distinct().size }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Produk", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            TextButton(onClick = { navController.navigate("categories") }) { Text("Kategori") }
        }
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari nama / barcode") }, singleLine = true)
        TabRow(selectedTabIndex = tab) {
            statusTabs.forEachIndexed { index, label -> Tab(tab == index, { tab = index }, text = { Text(label) }) }
        }
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            FilterChip(categoryId == null, { categoryId = null }, label = { Text("Semua Kategori") })
            categories.forEach { category ->
                FilterChip(categoryId == category.id, { categoryId = category.id }, label = { Text(category.name) })
            }
        }
        val rows = products
        when {
            rows == null -> Text("Memuat...")
            rows.isEmpty() -> Text(emptyTitle(tab, query.isNotEmpty() || categoryId != null))
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(rows, key = { it.id }) { product ->
                    Card(onClick = { navController.navigate("edit_product/${product.id}") }, modifier = Modifier.fillMaxWidth()) {
                        Box(Modifier.padding(12.dp)) {
                            ProductItemContent(product, product.hasSerialNumber, bundleCounts[product.id] ?: 0, variants)
                                .invoke(null, zf4.wrap(currentComposer), 0)
                        }
                    }
                }
            }
        }
    }
}

/**
 * categories (ProductScreens 24): the product categories ("Cari kategori..."), each row the first commit's
 * ListItemContent category row, opening edit_category/<id>; "Tambah Kategori" opens add_category. The "Produk" tab
 * lists the products with their category (ListItemContent's product row); a tap picks the category from the category
 * rows (the chosen one checked) and saves it on the product.
 */
@Composable
fun CategoryListScreen(navController: b46) {
    val app = LocalContext.current.applicationContext as Application
    val repository = remember { ProductRepository(SelberelDatabase.getInstance(app)) }
    val categoryViewModel: CategoryViewModel = viewModel()
    val categories by categoryViewModel.categories.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    var tab by remember { mutableIntStateOf(0) }
    var search by remember { mutableStateOf("") }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var picking by remember { mutableStateOf<Product?>(null) }
    var reload by remember { mutableIntStateOf(0) }
    LaunchedEffect(tab, reload) { if (tab == 1) products = repository.searchProducts("", null, 0) }
    val noSelection = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Kategori", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        TabRow(selectedTabIndex = tab) {
            Tab(tab == 0, { tab = 0 }, text = { Text("Kategori") })
            Tab(tab == 1, { tab = 1 }, text = { Text("Produk") })
        }
        if (tab == 0) {
            OutlinedTextField(search, { search = it }, Modifier.fillMaxWidth(), placeholder = { Text("Cari kategori...") }, singleLine = true)
            Button(onClick = { navController.navigate("add_category") }, modifier = Modifier.fillMaxWidth()) { Text("Tambah Kategori") }
            val shown = categories.filter { search.isBlank() || it.name.contains(search.trim(), ignoreCase = true) }
            if (shown.isEmpty()) Text(if (categories.isEmpty()) "Belum ada kategori" else "Tidak ada kategori yang cocok")
            LazyColumn(Modifier.weight(1f)) {
                items(shown, key = { it.id }) { category ->
                    Box(Modifier.fillMaxWidth().clickable { navController.navigate("edit_category/${category.id}") }) {
                        ListItemContent(0, category, noSelection).invoke(null, zf4.wrap(currentComposer), 0)
                    }
                }
            }
        } else {
            LazyColumn(Modifier.weight(1f)) {
                items(products, key = { it.id }) { product ->
                    val name = categories.firstOrNull { it.id == product.categoryId }?.name ?: "(tanpa kategori)"
                    Box(Modifier.fillMaxWidth().clickable { picking = product }.padding(vertical = 12.dp)) {
                        ListItemContent(1, product, name).invoke(null, zf4.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }
    val product = picking
    if (product != null) {
        val chosen = remember(product) {
            SnapshotStateBox.wrap(mutableStateOf(categories.firstOrNull { it.id == product.categoryId }?.name ?: ""))
        }
        val assign = { category: Category? ->
            scope.launch(Dispatchers.Main) {
                repository.updateProduct(product.copy(categoryId = category?.id, updatedAt = System.currentTimeMillis()))
                picking = null
                reload++
            }
            Unit
        }
        AlertDialog(
            onDismissRequest = { picking = null },
            title = { Text("Pilih Kategori") },
            text = {
                LazyColumn {
                    items(categories, key = { it.id }) { category ->
                        Box(Modifier.fillMaxWidth().clickable { assign(category) }) {
                            ListItemContent(0, category, chosen).invoke(null, zf4.wrap(currentComposer), 0)
                        }
                    }
                    item { Text("Tanpa Kategori", Modifier.fillMaxWidth().clickable { assign(null) }.padding(16.dp)) }
                }
            },
            confirmButton = { TextButton(onClick = { picking = null }) { Text("Batal") } },
        )
    }
}

/**
 * add_category (ProductScreens 25) and edit_category/{categoryId} (ProductScreens 26): the category's name ("Nama
 * Kategori"); editing loads it through the first commit's CategoryActions (kind 0). "Simpan" refuses a blank name and a
 * name another category has (any case, as the category picker matches names); "Hapus" deletes the category after a
 * confirmation (its products keep no category).
 */
@Composable
fun CategoryFormScreen(navController: b46, categoryId: Long?) {
    val categoryViewModel: CategoryViewModel = viewModel()
    val scope = rememberCoroutineScope()
    val name = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val description = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val confirmDelete = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val error = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    var category by remember { mutableStateOf<Category?>(null) }
    LaunchedEffect(categoryId) {
        if (categoryId != null) {
            val loaded = categoryViewModel.getById(categoryId)
            category = loaded
            if (loaded != null) CategoryActions(loaded, name, description, confirmDelete, error, 0).b()
        }
    }
    val editing = categoryId != null
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(if (editing) "Edit Kategori" else "Tambah Kategori Baru", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            name.value as String, { name.value = it; error.value = "" }, Modifier.fillMaxWidth(),
            label = { Text("Nama Kategori") }, placeholder = { Text("Ketik nama kategori") }, singleLine = true,
        )
        val message = error.value as String
        if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
        Button(
            onClick = {
                scope.launch(Dispatchers.Main) {
                    val text = (name.value as String).trim()
                    val same = categoryViewModel.findByName(text, categoryId ?: 0L)
                    when {
                        text.isEmpty() -> error.value = "Nama kategori wajib diisi"
                        same != null -> error.value = "Kategori \"${same.name}\" sudah ada"
                        else -> {
                            val current = category
                            if (current != null) categoryViewModel.rename(current, text) else categoryViewModel.add(text)
                            navController.popBackStack()
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Simpan") }
        val current = category
        if (current != null) {
            OutlinedButton(onClick = { confirmDelete.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Hapus") }
            if (confirmDelete.value == true) {
                AlertDialog(
                    onDismissRequest = { confirmDelete.value = false },
                    title = { Text("Hapus Kategori") },
                    text = { Text("Hapus kategori \"${current.name}\"? Produknya menjadi tanpa kategori.") },
                    confirmButton = {
                        TextButton(onClick = {
                            scope.launch(Dispatchers.Main) {
                                categoryViewModel.delete(current)
                                confirmDelete.value = false
                                navController.popBackStack()
                            }
                        }) { Text("Ya, Hapus") }
                    },
                    dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Batal") } },
                )
            }
        }
    }
}
