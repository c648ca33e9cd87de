/*
 * Two stock screens share one pattern: the state that history views need is held here and passed
 * to ProductPricingScreens as wrapped holders, which that content can also write. On the overview,
 * the first tab filters the active products in memory by stock level and search. Tapping a product
 * stores it and switches to the history tab. There, the product and the period's dates key an
 * effect that refetches movements from StockHistoryRepository, and the movements are summarised
 * into inflow, outflow and count. The history screen refetches every product's movements whenever
 * the query, direction or dates change, then filters them in memory.
 */
package id.selberel.pos.ui.screens.stock

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.ui.screens.product.SectionMenu
import id.selberel.pos.util.QuantityFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DaoQueryRunner
import unnamed.FilterMode
import unnamed.ProductPricingScreens
import unnamed.SnapshotStateBox
import unnamed.StockHistoryRepository
import unnamed.b46
import unnamed.l79
import unnamed.periodRange
import unnamed.th6
import unnamed.zf4

/** The overview's stock filters and the first commit's list key of each (DaoQueryRunner cases 4, 8 and 6). */
private val STOCK_FILTERS = listOf("Semua" to 4, "Menipis" to 8, "Habis" to 6)

/** The stock section's entries behind "Menu Stok": label and route. */
private val STOCK_MENU = listOf(
    "Stock Opname" to "stock_opname", "Penyesuaian Stok" to "stock_adjustment", "Export Stok" to "export_stock",
    "Semua Riwayat Stok" to "stock_history", "Batch Produk" to "batch_product_select", "Kanvas" to "kanvas",
)

/** Whether [product] belongs under a stock filter of [STOCK_FILTERS]: low is at or under a set minimum, out is none left. */
fun stockFilterMatches(filter: String, product: Product): Boolean = when (filter) {
    "Menipis" -> product.minStock > 0 && product.stock > 0 && product.stock <= product.minStock
    "Habis" -> product.stock <= 0
    else -> true
}

/**
 * The `stock` route: "Stok Produk" lists the active products with their stock (search, Semua / Menipis / Habis); a
 * product opens "Riwayat Stok", the first commit's stock history body (ProductPricingScreens kind 2: the product card,
 * the period's range, the summary card with its period menu, then loading, empty or the movements); "Semua Produk"
 * shows every product's movements. "Tambah Stok" opens add_stock; "Menu Stok" the section's other screens.
 */
@Composable
fun StockOverviewScreen(navController: b46) {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.getInstance(context) }
    // The repository is built with an Application, so the application context is cast; that cast
    // succeeds only when it really is an Application.
    val repository = remember { StockHistoryRepository(context.applicationContext as Application) }
    var tab by remember { mutableIntStateOf(0) }
    var products by remember { mutableStateOf<List<Product>>(emptyList()) }
    var query by remember { mutableStateOf("") }
    var filter by remember { mutableStateOf("Semua") }
    // These holders are typed Any? so they can be passed to ProductPricingScreens. Casts further
    // down rely on the values set here: product is Product?, dates are Long?, period is a String
    // and history is a List of StockHistory.
    val productState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val startDate = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val endDate = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val periodMenu = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val period = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("Semua Waktu")) }
    val loading = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(true)) }
    val history = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<StockHistory>())) }
    // Active products load once per entry into composition; stock changes made elsewhere appear
    // only when the screen is recreated.
    LaunchedEffect(Unit) { products = db.productDao().getAllActive() }
    // When the period changes, both dates are recomputed; a null range clears both, leaving the
    // history unbounded by date.
    LaunchedEffect(period.value) {
        val range = periodRange(period.value as String)
        startDate.value = range?.first
        endDate.value = range?.second
    }
    // Any change of product or of either date restarts this effect. The loading flag is true for
    // the duration of the fetch, and a restart cancels the previous fetch.
    LaunchedEffect(productState.value, startDate.value, endDate.value) {
        loading.value = true
        // A null product id requests the movements of all products.
        history.value = repository.getHistory((productState.value as Product?)?.id, startDate.value as Long?, endDate.value as Long?)
        loading.value = false
    }
    @Suppress("UNCHECKED_CAST")
    val movements = history.value as List<StockHistory>
    // Inflow is the sum of positive changes, and outflow is the negated sum of negative changes,
    // so both are positive. For example, changes +10, -3 and -2 give inflow 10, outflow 5 and
    // count 3.
    val summary = l79(movements.filter { it.quantityChange > 0 }.sumOf { it.quantityChange },
        -movements.filter { it.quantityChange < 0 }.sumOf { it.quantityChange }, movements.size)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Stok", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            Row {
                Button({ navController.navigate("add_stock") }) { Text("Tambah Stok") }
                SectionMenu("Menu Stok", STOCK_MENU.map { (label, route) -> label to { navController.navigate(route) } })
            }
        }
        TabRow(tab) {
            Tab(tab == 0, { tab = 0 }, text = { Text("Stok Produk") })
            Tab(tab == 1, { tab = 1 }, text = { Text("Riwayat Stok") })
        }
        if (tab == 0) {
            // The stock filter applies first. The search then matches a case-insensitive name
            // substring or an exact barcode, both against the trimmed query, and a blank query
            // passes everything.
            val shown = products.filter {
                stockFilterMatches(filter, it) && (query.isBlank() || it.name.contains(query.trim(), true) || it.barcode == query.trim())
            }
            // The list key function is remembered per filter. The label lookup uses first, which
            // throws if the filter is not listed; the filter is only ever set from these chips.
            val listKey = remember(filter) { DaoQueryRunner(STOCK_FILTERS.first { it.first == filter }.second) }
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), label = { Text("Cari produk") }, singleLine = true)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((name, _) in STOCK_FILTERS) FilterChip(filter == name, { filter = name }, { Text(name) })
                }
                Text("${shown.size} produk", style = MaterialTheme.typography.bodySmall)
                // An empty catalogue and a search with no hits get different messages.
                if (shown.isEmpty()) Text(if (products.isEmpty()) "Belum ada produk" else "Produk tidak ditemukan")
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Lazy-list keys must be unique among the shown items, so the key function has
                    // to give each product a different string.
                    items(shown, key = { listKey.invoke(it) as String }) { p ->
                        Card(Modifier.fillMaxWidth().clickable { productState.value = p; tab = 1 }) {
                            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                                Column(Modifier.weight(1f)) {
                                    Text(p.name, fontWeight = FontWeight.Bold)
                                    if (p.minStock > 0) Text("Minimum " + QuantityFormatter.format(p.minStock), style = MaterialTheme.typography.bodySmall)
                                }
                                // The error colour marks products that are out of stock or at or
                                // below a positive minimum. This covers both the Menipis and the
                                // Habis filters.
                                Text(QuantityFormatter.format(p.stock) + " " + p.unit,
                                    color = if (p.stock <= 0 || (p.minStock > 0 && p.stock <= p.minStock)) MaterialTheme.colorScheme.error
                                    else MaterialTheme.colorScheme.onSurface)
                            }
                        }
                    }
                }
            }
        } else {
            // The button appears only while a product is chosen; clearing it sets the product to
            // null, which refetches every product's movements.
            if (productState.value != null) {
                TextButton({ productState.value = null }, Modifier.padding(horizontal = 8.dp)) { Text("Semua Produk") }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                // Because the holders are shared, a period picked in this content updates period,
                // and the effects above recompute the dates and reload.
                ProductPricingScreens(productState, startDate, endDate, summary, periodMenu, period, loading, history)
                    .j(th6(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
            }
        }
    }
}

/**
 * The `stock_history` route: every product's movements as the first commit's ProductPricingScreens kind 3 draws them
 * (search, Semua / Masuk / Keluar, the date range, day headers with their in and out counts, the rows of
 * ComposeItemContent kind 4); the search, direction and range pick the entries shown.
 */
@Composable
fun StockHistoryScreen(navController: b46) {
    val context = LocalContext.current
    val repository = remember { StockHistoryRepository(context.applicationContext as Application) }
    val query = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val filter = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(FilterMode.ALL)) }
    val startDate = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val endDate = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val entries = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(emptyList<StockHistory>())) }
    // Both formatters use the Indonesian locale, one for day headers and one for times. They are
    // created once and reused across recompositions.
    val formats = remember { SimpleDateFormat("EEEE, dd MMM yyyy", Locale.forLanguageTag("id-ID")) to SimpleDateFormat("HH:mm", Locale.forLanguageTag("id-ID")) }
    // Every change of query, direction or either date refetches the range from the repository,
    // then filters the result in memory.
    LaunchedEffect(query.value, filter.value, startDate.value, endDate.value) {
        val text = (query.value as String).trim()
        entries.value = repository.getHistory(null, startDate.value as Long?, endDate.value as Long?).filter {
            (text.isEmpty() || it.productName.contains(text, true) || it.notes.contains(text, true)) && when (filter.value) {
                // IN keeps positive changes and OUT keeps negative ones, so an entry with a change
                // of 0 appears only under ALL.
                FilterMode.IN -> it.quantityChange > 0
                FilterMode.OUT -> it.quantityChange < 0
                else -> true
            }
        }
    }
    // The same holders go to ProductPricingScreens, so its search field, chips and date pickers
    // write them back and trigger the effect above.
    ProductPricingScreens(entries, formats.first, formats.second, navController, query, filter, startDate, endDate, 3)
        .j(th6(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
}
