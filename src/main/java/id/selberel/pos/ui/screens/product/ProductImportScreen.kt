/*
 * Lets the user pick a CSV or spreadsheet file, parses it, previews it against the saved products,
 * and imports the rows. On first composition, and again after each import, every saved product is
 * loaded with its category. The picker callback runs the parse task and then builds the validation
 * preview from its rows. The screen shows the file prompt until both parseResult and validation
 * are set, and the import preview after that. Importing runs on the IO dispatcher with a flag the
 * preview reads, then bumps reload so the product list is read again.
 */
package id.selberel.pos.ui.screens.product

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.model.ProductWithCategory
import id.selberel.pos.util.CSVHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Callback
import unnamed.CoroutineTask
import unnamed.CsvImporter
import unnamed.ErrorDialogs
import unnamed.PosDatabase
import unnamed.ProductRepository
import unnamed.ProductUnitRepository
import unnamed.ProductVariantRepository
import unnamed.SnapshotStateBox
import unnamed.StockBatchViewModel
import unnamed.b46
import unnamed.productCsvImport
import unnamed.q16
import unnamed.toa
import unnamed.zf4

/**
 * product_import (ProductScreens 2): "Pilih File" opens the document picker (CSV or .xlsx); the first commit's CoroutineTask
 * case 18 reads the file (.xlsx after "DATA START", or CSV); the rows are checked
 * against the saved products (CSVHelper.buildPreview) and previewed by CsvImporter in the first commit's
 * ImportPreviewContent (counts, parse errors, the rows, "Import n Produk" with its ImportProgressContent label); importing runs the first commit's
 * productCsvImport (new categories first, then each product with its opening stock) and reports in the snackbar.
 */
@Composable
fun ProductImportScreen(navController: b46) {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    // Remembered so that recompositions reuse one database handle.
    val db = remember { SelberelDatabase.getInstance(context) }
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    val products = remember { mutableStateOf<List<ProductWithCategory>>(emptyList()) }
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val parseResult = remember { mutableStateOf<CSVHelper.ParseResult?>(null) }
    val validation: MutableState<CSVHelper.ValidationResult?> = remember { mutableStateOf(null) }
    val importing = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val importJob = remember { mutableStateOf<Job?>(null) }
    // This is only handed to the parse task; the screen decides what to show from parseResult and
    // validation.
    val showPreview = remember { toa.d(false) }
    // Each increment, for example 0 to 1 after an import, restarts the LaunchedEffect keyed on it.
    val reload = remember { mutableStateOf(0) }
    LaunchedEffect(reload.value) {
        products.value = withContext(Dispatchers.IO) {
            val repository = ProductRepository(db)
            // Categories are written inside the IO block before products is assigned, so the
            // lookup below uses the fresh list.
            categories.value = repository.getCategories()
            val byId = categories.value.associateBy { it.id }
            // An empty query, a null category and status 0 give the unfiltered list; a product
            // whose categoryId matches no category gets a null category.
            repository.searchProducts("", null, 0).map { ProductWithCategory(it, byId[it.categoryId]) }
        }
    }
    // Runs once the document picker closes; case 18 of the task receives the chosen uri together
    // with the boxed states it fills.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        CoroutineTask(context, SnapshotStateBox.wrap(parseResult) as q16<*>, SnapshotStateBox.wrap(products) as Any,
            SnapshotStateBox.wrap(validation) as Any, showPreview as Any, 18).invoke(uri)
        // the case's preview knows the categories of saved products only; saved categories without products count too
        parseResult.value?.let { validation.value = CSVHelper.buildPreview(it.rows, products.value, categories.value) }
    }
    @Suppress("UNCHECKED_CAST")
    val importingState = importing as MutableState<Boolean>
    ProductScreenColumn("Import Produk", messages.hostState) {
        val parsed = parseResult.value
        val preview = validation.value
        // Clearing either value, as onDismiss does, brings back this prompt.
        if (parsed == null || preview == null) {
            Text("Pilih file CSV atau Excel (.xlsx). Kolom: " + CSVHelper.HEADERS.joinToString(", ") +
                "; lima kolom pertama wajib ada, Nama dan Harga Jual wajib diisi. Maksimum ${CSVHelper.MAX_ROWS} produk.",
                style = MaterialTheme.typography.bodyMedium)
            // These MIME types let the picker offer text files plus both spreadsheet formats.
            Button({ picker.launch(arrayOf("text/*", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel")) },
                Modifier.fillMaxWidth()) { Text("Pilih File") }
            // Returning here keeps the preview from being drawn without its data.
            return@ProductScreenColumn
        }
        val onDismiss = object : Callback {
            override fun invoke(): Any {
                parseResult.value = null
                validation.value = null
                return Unit
            }
        }
        val onImport = object : Callback {
            override fun invoke(): Any {
                // The flag is set before the job starts, so the preview switches to its progress
                // view at once.
                importingState.value = true
                // The job is stored so productCsvImport, which receives importJob, can see it.
                importJob.value = scope.launch(Dispatchers.IO) {
                    productCsvImport(messages, validation, PosDatabase(db), ProductRepository(db), ProductVariantRepository(app),
                        ProductUnitRepository(app), StockBatchViewModel(app), importingState, importJob)
                    // This is cleared only after productCsvImport has returned.
                    importingState.value = false
                    // If the import left validation null, the parse result is dropped too and the
                    // prompt returns; otherwise the preview stays.
                    if (validation.value == null) parseResult.value = null
                    // Rereading products lets the next file's preview count the rows just imported
                    // as saved.
                    reload.value++
                }
                return Unit
            }
        }
        CsvImporter.render(importingState.value, parsed, preview, onDismiss, onImport, zf4.wrap(currentComposer), 0)
    }
}
