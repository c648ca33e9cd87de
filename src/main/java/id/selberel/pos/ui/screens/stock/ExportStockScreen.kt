/*
 * Shows the active products with their stock and exports them to an Excel file. Products load once
 * on IO into remembered state, and the list stays hidden until they arrive. The export button
 * builds one row per product in the STOCK_COLUMNS order and hands rows, headers and a file name to
 * ExportExcelTask. That task also gets the exporting, file and success states, which drive the
 * button label, its enabled flag and the result dialog.
 */
package id.selberel.pos.ui.screens.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.ui.screens.product.ProductScreenColumn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ErrorDialogs
import unnamed.ExportExcelTask
import unnamed.ProductRepository
import unnamed.b46

/** The stock sheet's columns; a row a product. */
private val STOCK_COLUMNS = arrayListOf("Nama Produk", "Barcode", "SKU", "Stok", "Satuan", "Stok Minimum")

/**
 * Whole numbers print without decimals, so 12.0 gives "12". Other values go through BigDecimal
 * with trailing zeros stripped and plain notation, so 2.50 gives "2.5".
 */
private fun stockText(stock: Double): String =
    if (stock % 1.0 == 0.0) stock.toLong().toString() else stock.toBigDecimal().stripTrailingZeros().toPlainString()

/**
 * export_stock (StockScreens 11): the active products with their stock; "Export ke Excel" runs the first commit's
 * ExportExcelTask (a row a product under [STOCK_COLUMNS], saved by ExcelExporter into the app's exports folder) and
 * the saved file is named in a dialog; a failure shows in the snackbar.
 */
@Composable
fun ExportStockScreen(navController: b46) {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.getInstance(context) }
    val scope = rememberCoroutineScope()
    // Its hostState backs the snackbar inside ProductScreenColumn. It is also passed to
    // ExportExcelTask, which shows failures there.
    val messages = remember { ErrorDialogs() }
    val products = remember { mutableStateOf<List<Product>?>(null) }
    val exporting = remember { mutableStateOf(false) }
    val file = remember { mutableStateOf<File?>(null) }
    val success = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        products.value = withContext(Dispatchers.IO) { ProductRepository(db).getAllActive() }
    }
    ProductScreenColumn("Export Stok", messages.hostState) {
        // While products are loading the body stays empty apart from the frame.
        val list = products.value ?: return@ProductScreenColumn
        Text("${list.size} produk")
        Button(
            onClick = {
                val rows = ArrayList(list.map { arrayListOf(it.name, it.barcode, it.sku, it.stock, it.unit, it.minStock) })
                scope.launch { ExportExcelTask(messages, exporting, context, rows, STOCK_COLUMNS, "Stok_Produk", file, success).export() }
            },
            enabled = !exporting.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (exporting.value) "Mengexport..." else "Export ke Excel") }
        // weight(1f) gives the list the height left under the button, so it scrolls on its own.
        // Rows are keyed by product id.
        LazyColumn(Modifier.weight(1f)) {
            items(list, key = { it.id }) { product ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(product.name)
                    Text(stockText(product.stock) + " " + product.unit)
                }
            }
        }
    }
    val saved = file.value
    // The dialog needs both success and a saved file. Closing it clears only success, so the last
    // file stays set.
    if (success.value && saved != null) {
        AlertDialog(
            onDismissRequest = { success.value = false },
            confirmButton = { TextButton(onClick = { success.value = false }) { Text("Tutup") } },
            title = { Text("Export Berhasil") },
            text = { Text("File tersimpan: " + saved.absolutePath) },
        )
    }
}
