/*
 * Three product screens (detail, stock report with export, and suppliers and customers) read the
 * local database, mostly through a ProductRepository remembered per composition. Each screen loads
 * its data once per productId in a LaunchedEffect on Dispatchers.IO and writes the results into
 * Compose state, which recomposes the body drawn inside ProductScreenColumn. Private helpers
 * format dates and rupiah amounts and parse the typed dd/MM/yyyy days that bound the export.
 * Moving between screens goes through navController.navigate with route strings that carry the
 * product id.
 */
package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.ProductCustomerHistory
import id.selberel.pos.data.dao.ProductSupplierHistory
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.ShareHelper
import unnamed.EdgeInsetsBox
import unnamed.PosCoroutineTask
import unnamed.PosScreenContent
import unnamed.ProductRepository
import unnamed.ReportFilter
import unnamed.b46
import unnamed.toa
import unnamed.zf4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds a new formatter on each call, so no SimpleDateFormat (a class that is not thread-safe) is
 * shared; the id-ID locale gives Indonesian month abbreviations.
 */
private fun dateTime(millis: Long): String = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")).format(Date(millis))

private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

/** A typed day (dd/MM/yyyy) as its start: success null when empty, null when it is no date. */
private fun dayOf(text: String): Result<Long?>? =
    if (text.isBlank()) Result.success(null)
    else runCatching { SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(text.trim())!!.time }
        .getOrNull()?.let { Result.success(it) }

/**
 * The repository and the database instance are read on first composition only; remember has no
 * key, so a later change of context does not rebuild them.
 */
@Composable
private fun rememberProductRepository(): ProductRepository {
    val context = LocalContext.current
    return remember { ProductRepository(SelberelDatabase.getInstance(context)) }
}

/**
 * product_detail/{productId} (ProductScreens 19): the product as the first commit's ProductDetailContent row draws it
 * (its category as the note badge, its units), then its prices, margin, stock and minimum, codes and status;
 * "Laporan Stok" opens product_stock_report, "Supplier & Pelanggan" product_partners, "Ubah Harga" the price edit.
 */
@Composable
fun ProductDetailScreen(navController: b46, productId: Long) {
    val repository = rememberProductRepository()
    val context = LocalContext.current
    var product by remember { mutableStateOf<Product?>(null) }
    var category by remember { mutableStateOf("") }
    var units by remember { mutableStateOf<List<ProductUnit>>(emptyList()) }
    // Tells "still loading" from "not found": a null product with loaded false shows "Memuat...",
    // and a null product with loaded true shows "Produk tidak ditemukan".
    var loaded by remember { mutableStateOf(false) }
    // State is written from the IO dispatcher; product and loaded are set last, so the body first
    // sees a product only after category and units are already filled.
    LaunchedEffect(productId) {
        withContext(Dispatchers.IO) {
            val p = repository.getProductById(productId)
            // Finds the category name by scanning every category for the product's categoryId; it
            // stays empty when there is no product, no category id or no match, and is shown as
            // "-" below.
            category = p?.categoryId?.let { id -> repository.getCategories().firstOrNull { it.id == id }?.name } ?: ""
            // Inactive units are filtered out before they reach ProductDetailRow.
            units = SelberelDatabase.getInstance(context).productUnitDao().getUnitsByProductId(productId).filter { it.isActive }
            product = p
            loaded = true
        }
    }
    val snackbar = remember { SnackbarHostState() }
    ProductScreenColumn("Detail Produk", snackbar) {
        val p = product
        // Returning early from the lambda keeps the three navigation buttons from being drawn
        // without a product.
        if (p == null) {
            Text(if (loaded) "Produk tidak ditemukan" else "Memuat...")
            return@ProductScreenColumn
        }
        // weight(1f) gives the scrolling part the height left over, so the buttons below it stay
        // visible however long the value list is.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ProductDetailRow(p, note = category, units = units)
            HorizontalDivider()
            ValueRow("Harga Jual", rupiah(p.sellingPrice))
            ValueRow("Harga Pokok (HPP)", rupiah(p.purchasePrice))
            // Margin is selling minus purchase price: 12000 - 10000 shows 2000. It goes negative
            // when selling below cost, which the next line flags.
            ValueRow("Margin", rupiah(p.sellingPrice - p.purchasePrice), bold = true)
            if (p.sellingPrice < p.purchasePrice) Text("Dijual di bawah harga pokok", color = MaterialTheme.colorScheme.error)
            ValueRow("Stok", QuantityFormatter.format(p.stock, p.allowDecimalQuantity) + " " + p.unit)
            ValueRow("Stok Minimum", QuantityFormatter.format(p.minStock, p.allowDecimalQuantity) + " " + p.unit)
            // The low-stock warning needs a minimum above zero: stock 3 with minimum 5 warns, and
            // a minimum of 0 does not warn at any stock.
            if (p.minStock > 0 && p.stock <= p.minStock) Text("Stok menipis", color = MaterialTheme.colorScheme.error)
            ValueRow("Kategori", category.ifBlank { "-" })
            ValueRow("Barcode", p.barcode ?: "-")
            ValueRow("SKU", p.sku ?: "-")
            ValueRow("Status", if (p.isActive) "Aktif" else "Nonaktif")
        }
        Button({ navController.navigate("product_stock_report/${p.id}") }, Modifier.fillMaxWidth()) { Text("Laporan Stok") }
        OutlinedButton({ navController.navigate("product_partners/${p.id}") }, Modifier.fillMaxWidth()) { Text("Supplier & Pelanggan") }
        OutlinedButton({ navController.navigate("bulk_edit_price/${p.id}") }, Modifier.fillMaxWidth()) { Text("Ubah Harga") }
    }
}

/** One line of the stock report: a stock movement or a sale. */
private data class StockLine(val date: Long, val title: String, val detail: String, val change: Double)

/**
 * product_stock_report/{productId} (ProductScreens 20): the product's row, its stock now, the quantity sold, and its
 * movements newest first (stock_history: sales, receipts, adjustments, counts; before and after), a sale's with its
 * customer. Its export: "Dari Tanggal" / "Sampai Tanggal" (dd/MM/yyyy, empty: Semua) and "Export Excel" run the first
 * commit's PosCoroutineTask kind 8 (ReportExportTask: the history in that range as an Excel file); the saved file is
 * named and "Bagikan" shares it.
 */
@Composable
fun ProductStockReportScreen(navController: b46, productId: Long) {
    val repository = rememberProductRepository()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var fromText by remember { mutableStateOf("") }
    var toText by remember { mutableStateOf("") }
    /**
     * The two date states are handed to the export task and change only when Export is pressed,
     * not on every keystroke.
     */
    val startDate = remember { mutableStateOf<Long?>(null) }
    val endDate = remember { mutableStateOf<Long?>(null) }
    val exporting = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf(0f) }
    val exported = remember { mutableStateOf<File?>(null) }
    /**
     * ready gates the saved-file line and the share button, and is reset before each export.
     */
    val ready = remember { mutableStateOf(false) }
    var product by remember { mutableStateOf<Product?>(null) }
    var sold by remember { mutableStateOf(0.0) }
    var lines by remember { mutableStateOf<List<StockLine>>(emptyList()) }
    LaunchedEffect(productId) {
        // loaded on IO, shown from the main thread
        val loaded = withContext(Dispatchers.IO) {
            // Each stock_history row becomes a line: its notes (or "Perubahan stok" when blank) as
            // title, "before → after" as detail, and quantityAdded as the signed change.
            val moves = repository.getStockHistory(productId).map { h: StockHistory ->
                StockLine(h.createdAt, h.notes.ifBlank { "Perubahan stok" },
                    "${QuantityFormatter.format(h.previousStock)} → ${QuantityFormatter.format(h.newStock)}", h.quantityAdded)
            }
            // Maps each sale's document number to its customer name; a null number becomes an
            // empty key, and a repeated number keeps the last customer, as associate does.
            val buyers = repository.getSaleLines(productId).associate { (it.documentNumber ?: "") to it.customerName }
            // A movement is joined to a sale when its title contains that sale's document number
            // (blank keys skipped, first match wins), adding " · " and the customer name to the
            // detail; the lines are then sorted newest first.
            Triple(repository.getProductById(productId), repository.getSoldQuantity(productId), moves.map { line ->
                val buyer = buyers.entries.firstOrNull { it.key.isNotBlank() && line.title.contains(it.key) }?.value
                if (buyer.isNullOrBlank()) line else line.copy(detail = line.detail + " · " + buyer)
            }.sortedByDescending { it.date })
        }
        // Assigned after withContext returns, back on the effect's main-thread context; product
        // goes last because the body draws nothing until it is set.
        sold = loaded.second
        lines = loaded.third
        product = loaded.first
    }
    val snackbar = remember { SnackbarHostState() }
    ProductScreenColumn("Laporan Stok", snackbar) {
        // Nothing is drawn until the product loads, and nothing is drawn if it is not found.
        val p = product ?: return@ProductScreenColumn
        ProductDetailRow(p)
        ValueRow("Stok Saat Ini", QuantityFormatter.format(p.stock, p.allowDecimalQuantity) + " " + p.unit, bold = true)
        ValueRow("Terjual", QuantityFormatter.format(sold, p.allowDecimalQuantity) + " " + p.unit)
        // Stock value at cost is stock × purchase price: 12 × 5000 shows 60000.
        ValueRow("Nilai Stok (HPP)", rupiah(p.stock * p.purchasePrice))
        // Parsed on every recomposition. A null result means the text is no valid date, which
        // marks the field and disables export; success(null) means blank, that is, no bound.
        val from = dayOf(fromText)
        val to = dayOf(toText)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(fromText, { fromText = it }, Modifier.weight(1f), label = { Text("Dari Tanggal") },
                placeholder = { Text("dd/MM/yyyy") }, singleLine = true, isError = from == null)
            OutlinedTextField(toText, { toText = it }, Modifier.weight(1f), label = { Text("Sampai Tanggal") },
                placeholder = { Text("dd/MM/yyyy") }, singleLine = true, isError = to == null)
        }
        // Enabled only when both fields are blank or valid dates and no export is running; the
        // label follows exporting.
        Button(
            {
                // A blank field gives success(null), so getOrNull leaves that end of the range
                // open.
                startDate.value = from?.getOrNull()
                endDate.value = to?.getOrNull()
                // Clearing ready hides the previous file line while the new export runs.
                ready.value = false
                // The task gets the chosen dates, the context, the product, a default ReportFilter
                // and the exporting, progress, exported and ready holders that this screen reads.
                scope.launch { PosCoroutineTask(exporting, startDate, endDate, context, p, ReportFilter(), progress, exported, ready).invoke(this) }
            },
            Modifier.fillMaxWidth(), enabled = from != null && to != null && !exporting.value,
        ) { Text(if (exporting.value) "Mengexport..." else "Export Excel") }
        val file = exported.value
        // The file line and the share button appear only once ready is set and a file is present.
        if (ready.value && file != null) {
            Text("File tersimpan: " + file.absolutePath, style = MaterialTheme.typography.bodySmall)
            OutlinedButton({
                scope.launch {
                    // The MIME type is the one for .xlsx workbooks; a failed share shows its
                    // message in the snackbar.
                    ShareHelper.shareFile(context, file, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                        .onFailure { snackbar.showSnackbar("Gagal bagikan: " + it.message) }
                }
            }, Modifier.fillMaxWidth()) { Text("Bagikan") }
        }
        HorizontalDivider()
        // The empty message is drawn above the LazyColumn, which is still composed with no items.
        if (lines.isEmpty()) Text("Belum ada pergerakan stok")
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(lines) { line ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(line.title, fontWeight = FontWeight.SemiBold)
                        Text(dateTime(line.date) + " · " + line.detail, style = MaterialTheme.typography.bodySmall)
                    }
                    // Only positive changes get a "+" because negatives already carry "-"; a zero
                    // change shows no sign and the primary colour.
                    Text((if (line.change > 0) "+" else "") + QuantityFormatter.format(line.change, p.allowDecimalQuantity),
                        color = if (line.change < 0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/**
 * product_partners/{productId}?tab= (ProductScreens 21): the first commit's PosScreenContent kind 2 draws the product's
 * suppliers (purchase-order lines) or customers (sale lines): the header with the distinct count and the rows, the search
 * field past five rows, the loading and empty states; the chips choose the list (tab "customer" opens on customers), and
 * a customer row opens the customer.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProductPartnersScreen(navController: b46, productId: Long, tab: String?) {
    val repository = rememberProductRepository()
    // These holders are passed to PosScreenContent as they are, and their values come back typed
    // as Any, which the UNCHECKED_CAST suppression covers.
    val title = remember { toa.d("") }
    val loading = remember { toa.d(true) }
    val allSuppliers = remember { toa.d(emptyList<ProductSupplierHistory>()) }
    val allCustomers = remember { toa.d(emptyList<ProductCustomerHistory>()) }
    val query = remember { toa.d("") }
    val selected = remember { toa.d(null) }
    // Any tab other than "customer", including null, opens on suppliers.
    var showSuppliers by remember { mutableStateOf(tab != "customer") }
    // A single formatter is remembered and handed to PosScreenContent for the row dates.
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")) }
    LaunchedEffect(productId) {
        val loaded = withContext(Dispatchers.IO) {
            // Product name, supplier history and customer history are read in one IO block; a
            // missing product gives an empty title.
            Triple(repository.getProductById(productId)?.name ?: "", repository.getSupplierHistory(productId), repository.getCustomerHistory(productId))
        }
        title.value = loaded.first
        allSuppliers.value = loaded.second
        allCustomers.value = loaded.third
        // loading is cleared only after both lists are set, so the empty state cannot show before
        // the data is in.
        loading.value = false
    }
    // Re-runs whenever selected changes. A customer row navigates to customer_detail with its id;
    // a supplier row or null does nothing.
    LaunchedEffect(selected.value) {
        (selected.value as? ProductCustomerHistory)?.let { navController.navigate("customer_detail/${it.customerId}") }
    }
    val snackbar = remember { SnackbarHostState() }
    ProductScreenColumn("Supplier & Pelanggan", snackbar) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(showSuppliers, { showSuppliers = true }, label = { Text("Supplier") })
            FilterChip(!showSuppliers, { showSuppliers = false }, label = { Text("Pelanggan") })
        }
        // The query is trimmed and matched case-insensitively as a substring of the name: "tok"
        // matches "Toko A", and an empty query keeps every row.
        val q = (query.value as String).trim()
        val suppliers = (allSuppliers.value as List<ProductSupplierHistory>).filter { q.isEmpty() || it.supplierName.contains(q, ignoreCase = true) }
        val customers = (allCustomers.value as List<ProductCustomerHistory>).filter { q.isEmpty() || it.customerName.contains(q, ignoreCase = true) }
        // weight(1f) gives the partner list the height left under the chips.
        Box(Modifier.weight(1f)) {
            // Receives both filtered lists, the unfiltered holders, and query and selected;
            // changes it makes to those two refilter here and reach the navigation effect.
            PosScreenContent(showSuppliers, suppliers, dateFormat, customers, title, loading, allSuppliers, allCustomers, query, selected)
                .invoke(EdgeInsetsBox(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
        }
    }
}
