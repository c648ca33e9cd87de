/*
 * Builds the product list screen, the category list and the category form. PRODUCT_MENU pairs each
 * menu label with a NavigateRouteAction case. ProductListScreen keeps its filter, selection and
 * dialog state in boxed states that it shares with ProductManagementScreen, reruns its two
 * searches whenever the text, tab, category or category list changes, and switches its top and
 * bottom bars between normal and selection mode. CategoryListScreen filters categories by name and
 * has a products tab whose dialog reassigns a product's category. CategoryFormScreen creates a
 * category through PosActionRunner, then reacts in a LaunchedEffect to the id the runner writes;
 * it also renames or deletes an existing category.
 */
package id.selberel.pos.ui.screens.product

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Alignment
import id.selberel.pos.data.model.ProductWithCategory
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.Callback0
import unnamed.Callback1
import unnamed.CartRepository
import unnamed.IconRow
import unnamed.LocalProductSelection
import unnamed.OrderSummaryLambda
import unnamed.ed2
import unnamed.CoroutineScope
import unnamed.ErrorDialogs
import unnamed.PaddingInsets
import unnamed.ProductManagementScreen
import unnamed.ProductUnitRepository
import unnamed.ShapeProvider
import unnamed.WholesaleSettings
import unnamed.wo5
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import unnamed.AsyncScope
import unnamed.CategoryActions
import unnamed.CategoryRepository
import unnamed.CategoryViewModel
import unnamed.ListItemContent
import unnamed.NavigateRouteAction
import unnamed.PosActionRunner
import unnamed.ProductRepository
import unnamed.ProductVariantRepository
import unnamed.SnapshotStateBox
import unnamed.b46
import unnamed.zf4

/** The products' menu: each entry's label and the first commit's NavigateRouteAction case it runs (cases 2-11; 8 is a back). */
private val PRODUCT_MENU = listOf(
    "Paket Produk" to 2, "Diskon Grosir" to 3, "Tebus Murah" to 4, "Promo Gratis" to 5, "Cetak Barcode" to 6, "Import Produk" to 7,
    "Daftar Produk" to 9, "Produk Mendekati Expired" to 10, "Harga Bertingkat" to 11,
)

/**
 * products (SalesScreens 21) and products_list?tab= (SalesScreens 23; tab 0 all, 1 active, 2 non-active): the frame
 * (title, "Kategori", "+" for add_product, "Menu Produk" with [PRODUCT_MENU]) around the first commit's product list,
 * ProductManagementScreen mode 1 (search by name or barcode with the scanner button, status tabs, the category button,
 * the loss banner, rows drawn by ProductItemContent opening edit_product/<id>, the empty wording). The frame finds the shown products by name, barcode
 * or SKU, status and category, and draws the category chips the category button opens. "Pilih" (or a long press on a
 * row) starts the selection (the screen's selectionState, a set of ids); with products chosen, "Atur Massal" opens the
 * first commit's bulk panel (OrderSummaryLambda kind 0: "n produk dipilih" and one row per bulk edit), whose row opens
 * bulk_edit_price|category|minstock|status/<ids> and ends the selection.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductListScreen(navController: b46, initialTab: Int) {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    // The database comes from the application context, so it does not hold on to the activity.
    val database = remember { SelberelDatabase.getInstance(app) }
    val repository = remember { ProductRepository(database) }
    val variants = remember { ProductVariantRepository(app) }
    val units = remember { ProductUnitRepository(app) }
    val barcodes = remember { CartRepository(database) }
    val host = remember { ErrorDialogs() }
    val focus = remember { ShapeProvider() }
    val scope = rememberCoroutineScope()
    val categoryViewModel: CategoryViewModel = viewModel()
    val categories by categoryViewModel.categories.collectAsState(emptyList())
    // The boxed states are passed by reference to ProductManagementScreen, so a write there, such
    // as typed text or a new tab, recomposes this screen and rekeys the search effect.
    val query = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val allProducts = remember { SnapshotStateBox.wrap(mutableStateOf<List<ProductWithCategory>>(emptyList())) }
    // Clamping keeps the tab in range; for example, 5 becomes 2 and -1 becomes 0.
    val status = remember { SnapshotStateBox.wrap(mutableStateOf(initialTab.coerceIn(0, 2))) }
    val picking = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val categoryId = remember { SnapshotStateBox.wrap(mutableStateOf<Long?>(null)) }
    val categoryList = remember { SnapshotStateBox.wrap(mutableStateOf<List<Category>>(emptyList())) }
    val showBanner = remember { SnapshotStateBox.wrap(mutableStateOf(true)) }
    // Null means selection mode is off, while an empty set means selection mode is on with nothing
    // picked; the bars branch on this difference.
    val selection = remember { SnapshotStateBox.wrap(mutableStateOf<Set<Long>?>(null)) }
    val panel = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val dialog = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val confirm = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    // This stays null until the first search completes, and while it is null "Memuat..." is shown.
    var shown by remember { mutableStateOf<List<ProductWithCategory>?>(null) }
    // Copied on every composition, so the list handed to the management screen follows the view
    // model's flow.
    categoryList.value = categories
    // The scanned string replaces the query, which rekeys the search effect and runs a fresh
    // search.
    val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("SCAN_RESULT")?.let { query.value = it }
    }
    // Keyed on the launcher, so a new launcher instance rebuilds the wrapper.
    val wholesale = remember(scanner) {
        @Suppress("UNCHECKED_CAST")
        WholesaleSettings(wo5(scanner as ActivityResultLauncher<Any?>))
    }
    // Reading the boxed values here subscribes this composition to them, and the casts give the
    // effect typed keys.
    val text = query.value as String
    val tab = status.value as Int
    val chosen = categoryId.value as Long?
    LaunchedEffect(text, tab, chosen, categories) {
        val byId = categories.associateBy { it.id }
        // allProducts is always the unfiltered list (empty text, no category, status 0), whatever
        // the filters are.
        allProducts.value = repository.searchProducts("", null, 0).map { ProductWithCategory(it, byId[it.categoryId]) }
        // The current filters go straight through; for example, the "Aktif" tab with category 3
        // and the text "kopi" calls searchProducts("kopi", 3, 1).
        shown = repository.searchProducts(text, chosen, tab).map { ProductWithCategory(it, byId[it.categoryId]) }
    }
    @Suppress("UNCHECKED_CAST")
    val picked = selection.value as Set<Long>?
    val panelOpen = panel.value == true
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Produk", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                if (picked != null) {
                    // Only the ids of the rows now shown are picked, and earlier picks of products
                    // hidden by the filters are dropped.
                    TextButton(onClick = { selection.value = shown.orEmpty().map { it.product.id }.toSet() }) { Text("Pilih Semua") }
                    // Leaving selection mode also closes the bulk panel, so the bottom bar
                    // disappears.
                    TextButton(onClick = { selection.value = null; panel.value = false }) { Text("Batal") }
                } else {
                    // An empty set turns on selection mode with nothing picked.
                    TextButton(onClick = { selection.value = emptySet<Long>() }) { Text("Pilih") }
                    TextButton(onClick = { navController.navigate("categories") }) { Text("Kategori") }
                    IconButton(onClick = { navController.navigate("add_product") }) { Icon(Icons.Filled.Add, contentDescription = "Tambah Produk") }
                    // Each label becomes the invoke of a NavigateRouteAction built with that
                    // entry's case number.
                    SectionMenu("Menu Produk", PRODUCT_MENU.map { (label, case) -> label to NavigateRouteAction(navController, case)::invoke })
                }
            }
        },
        bottomBar = {
            if (picked != null && !panelOpen) {
                // This bar is shown while selecting with the panel closed.
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("${picked.size} dipilih", Modifier.weight(1f))
                    // The button is disabled at zero picks, so the panel only ever opens with at
                    // least one id.
                    Button(onClick = { panel.value = true }, enabled = picked.isNotEmpty()) { Text("Atur Massal") }
                }
            } else if (picked != null) {
                // The picks are copied once into a list, and both the routes and the count use it.
                val ids = picked.toList()
                val close = object : Callback0 {
                    // Closing ends both the panel and the selection.
                    override fun invoke(): Any? { panel.value = false; selection.value = null; return Unit }
                }
                val open = object : Callback1 {
                    // The clicked row is cast to IconRow, and navigation goes to the route it
                    // builds for these ids.
                    override fun invoke(p1: Any?): Any? { navController.navigate((p1 as IconRow).routeFor(ids)); return Unit }
                }
                Card(Modifier.fillMaxWidth()) {
                    Column {
                        // The panel content receives the close and open callbacks and the pick
                        // count, and it renders inside this column's scope.
                        OrderSummaryLambda(close, open, ids.size).render(ed2.of(this), zf4.wrap(currentComposer), 0)
                        // "Tutup" closes the panel but keeps the selection, so the count bar
                        // returns.
                        TextButton(onClick = { panel.value = false }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Tutup") }
                    }
                }
            }
        },
    ) { padding ->
        val rows = shown
        // Only the not-yet-loaded state shows the loading text; an empty result is still passed to
        // the management screen.
        if (rows == null) {
            Text("Memuat...", Modifier.padding(padding).padding(16.dp))
        } else {
            // The selection is also exposed through LocalProductSelection, so composables drawn
            // inside the management screen can read it.
            CompositionLocalProvider(LocalProductSelection provides selection) {
                // The arguments are positional, so their order must match the constructor.
                ProductManagementScreen(
                    host, context, navController, rows, repository, variants, units, focus, barcodes, query, CoroutineScope.of(scope),
                    allProducts, wholesale, status, picking, categoryId, categoryList, showBanner, selection, panel, dialog, confirm,
                ).invoke(PaddingInsets(padding), zf4.wrap(currentComposer), 0)
            }
        }
    }
    // This file only ever clears picking; the flag is handed to ProductManagementScreen above.
    if (picking.value == true) {
        AlertDialog(
            onDismissRequest = { picking.value = false },
            title = { Text("Pilih Kategori") },
            text = {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each chip sets the category filter and closes the dialog; the new categoryId
                    // rekeys the search through chosen.
                    FilterChip(chosen == null, { categoryId.value = null; picking.value = false }, label = { Text("Semua Kategori") })
                    categories.forEach { category ->
                        FilterChip(chosen == category.id, { categoryId.value = category.id; picking.value = false }, label = { Text(category.name) })
                    }
                }
            },
            confirmButton = { TextButton(onClick = { picking.value = false }) { Text("Tutup") } },
        )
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
    // The list follows the view model's flow, so categories added or edited elsewhere appear
    // without a reload.
    val categories by categoryViewModel.categories.collectAsState(emptyList())
    val scope = rememberCoroutineScope()
    var tab by remember { mutableIntStateOf(0) }
    var search by remember { mutableStateOf("") }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var picking by remember { mutableStateOf<Product?>(null) }
    // This is bumped after a category is assigned, so the products tab rereads with the new value.
    var reload by remember { mutableIntStateOf(0) }
    // Products load only while the "Produk" tab is active; going back to tab 0 keeps the last
    // list.
    LaunchedEffect(tab, reload) { if (tab == 1) products = repository.searchProducts("", null, 0) }
    // This empty name is the chosen-name state for the main list's rows, while the dialog passes
    // the product's own category name.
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
            // The match is a case-insensitive substring of the trimmed search, so "  min" matches
            // "Minuman", and a blank search shows every category.
            val shown = categories.filter { search.isBlank() || it.name.contains(search.trim(), ignoreCase = true) }
            // The two messages tell "no categories at all" apart from "none match the search".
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
        // Remembered per product, so opening another product recomputes the checked name; it is
        // empty when the product has no known category.
        val chosen = remember(product) {
            SnapshotStateBox.wrap(mutableStateOf(categories.firstOrNull { it.id == product.categoryId }?.name ?: ""))
        }
        // The update writes the category id, or null, and stamps updatedAt; the dialog closes and
        // reload increases only after updateProduct returns.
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
                    // This extra row clears the product's category by assigning null.
                    item { Text("Tanpa Kategori", Modifier.fillMaxWidth().clickable { assign(null) }.padding(16.dp)) }
                }
            },
            confirmButton = { TextButton(onClick = { picking = null }) { Text("Batal") } },
        )
    }
}

/**
 * add_category (ProductScreens 25) and edit_category/{categoryId} (ProductScreens 26): the category's name ("Nama
 * Kategori"); editing loads it through the first commit's CategoryActions (kind 0). "Simpan" refuses a blank name; a new
 * name goes through the first commit's category picker, PosActionRunner case 18 (a name a category has, any case, picks
 * that one: "sudah ada"; else it is created); a rename refuses a name another category has. "Hapus" deletes the
 * category after a confirmation (its products keep no category).
 */
@Composable
fun CategoryFormScreen(navController: b46, categoryId: Long?) {
    val categoryViewModel: CategoryViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // These states are boxed so the action helpers below can read and write them.
    val name = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val description = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val confirmDelete = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val error = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    var category by remember { mutableStateOf<Category?>(null) }
    val context = LocalContext.current
    val categoryRepository = remember { CategoryRepository(SelberelDatabase.getInstance(context)) }
    val known = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<Category>())) }
    // The visibility state starts true and is handed only to the picker runner.
    val dialogVisible = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(true)) }
    val selectedName = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val selectedId = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    // The runner writes the chosen id here, and reading it keys the effect below.
    val picked = selectedId.value as Long?
    LaunchedEffect(picked) {
        // A null value, including the reset before each create, does nothing.
        if (picked == null) return@LaunchedEffect
        // The id is compared with the categories known before the run; with known ids 1 and 2, a
        // pick of 2 reports "sudah ada", while a new id such as 7 leaves the screen.
        if ((known.value as List<*>).any { (it as Category).id == picked }) error.value = "Kategori \"${selectedName.value}\" sudah ada"
        else navController.popBackStack()
    }
    LaunchedEffect(categoryId) {
        if (categoryId != null) {
            val loaded = categoryViewModel.getById(categoryId)
            category = loaded
            if (loaded != null) CategoryActions(loaded, name, description, confirmDelete, error, 0).b()
        }
    }
    // Edit mode follows the route argument, while the delete button waits for the loaded category.
    val editing = categoryId != null
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(if (editing) "Edit Kategori" else "Tambah Kategori Baru", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // Typing clears any earlier error.
        OutlinedTextField(
            name.value as String, { name.value = it; error.value = "" }, Modifier.fillMaxWidth(),
            label = { Text("Nama Kategori") }, placeholder = { Text("Ketik nama kategori") }, singleLine = true,
        )
        val message = error.value as String
        if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
        Button(
            onClick = {
                scope.launch(Dispatchers.Main) {
                    // Only the saved value is trimmed; the field keeps what was typed.
                    val text = (name.value as String).trim()
                    val current = category
                    if (text.isEmpty()) {
                        error.value = "Nama kategori wajib diisi"
                    } else if (current == null) {
                        // Only categories of type "product" count as existing names for the
                        // duplicate check.
                        known.value = categoryRepository.getAll().filter { it.type == "product" }
                        // Resetting to null first makes a repeated pick of the same id still
                        // change the key and rerun the effect.
                        selectedId.value = null
                        PosActionRunner(AsyncScope.of(scope), name, dialogVisible, known, selectedName, selectedId, categoryRepository, 18).invoke()
                    } else {
                        // The name and the edited category's id are passed; a returned category
                        // means the name is taken and the rename is refused.
                        val same = categoryViewModel.findByName(text, current.id)
                        if (same != null) error.value = "Kategori \"${same.name}\" sudah ada"
                        else { categoryViewModel.rename(current, text); navController.popBackStack() }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Simpan") }
        val current = category
        // Deleting is offered only once a loaded category exists.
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
                                // The dialog flag is cleared after delete returns and before the
                                // screen is popped.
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
