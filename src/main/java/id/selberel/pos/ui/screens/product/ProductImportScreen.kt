package id.selberel.pos.ui.screens.product

import android.app.Application
import android.content.Context
import android.net.Uri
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
import id.selberel.pos.util.ExcelImportHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.ss.usermodel.WorkbookFactory
import unnamed.Callback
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
import unnamed.zf4
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * The picked file read into rows, as CoroutineTask case 18 does (that class stays out of the build): an .xlsx's
 * "Data" sheet (else its first) after the "DATA START" row, a header "Nama" or blank row skipped, at most 10 MB and
 * [CSVHelper.MAX_ROWS] rows; otherwise CSV lines (delimiter "," or ";" from the first line, a header skipped).
 */
internal fun readImportFile(context: Context, uri: Uri): CSVHelper.ParseResult {
    val rows = ArrayList<CSVHelper.CSVRow>()
    val errors = ArrayList<String>()
    val resolver = context.contentResolver
    if (ExcelImportHelper.isExcelFile(context, uri)) {
        try {
            val size = runCatching { resolver.openFileDescriptor(uri, "r")?.use { it.statSize } }.getOrNull() ?: 0L
            if (size > 10485760L) {
                errors.add("File terlalu besar (" + size / 1024L / 1024L + "MB). Maksimum 10MB. Coba bagi file menjadi beberapa bagian, masing-masing maks 5000 produk.")
                return CSVHelper.ParseResult(emptyList(), errors)
            }
            resolver.openInputStream(uri)?.use { stream ->
                WorkbookFactory.create(stream).use { workbook ->
                    val sheet = workbook.getSheet("Data") ?: workbook.getSheetAt(0)
                    if (sheet.lastRowNum > 5050) {
                        errors.add("File memiliki " + sheet.lastRowNum + " baris, melebihi batas maksimum 5000 produk per import. Bagi file menjadi beberapa bagian yang lebih kecil.")
                        return CSVHelper.ParseResult(emptyList(), errors)
                    }
                    var inData = false
                    var headerChecked = false
                    for (index in 0..sheet.lastRowNum) {
                        val row = sheet.getRow(index) ?: continue
                        val first = ExcelImportHelper.getCellValue(row.getCell(0))
                        if (first.equals("DATA START", true)) { inData = true; headerChecked = false; continue }
                        if (!inData) continue
                        if (!headerChecked) {
                            headerChecked = true
                            if (first.equals("Nama", true) || first.isBlank()) continue
                        }
                        if (first.isBlank() || first.startsWith("#")) continue
                        if (rows.size >= CSVHelper.MAX_ROWS) {
                            errors.add("Import dibatasi maksimum 5000 produk. Baris setelah ini diabaikan.")
                            break
                        }
                        val cells = (0..29).map { ExcelImportHelper.getCellValue(row.getCell(it)) }
                        rows.add(CSVHelper.rowOf(index + 1, cells))
                    }
                }
            }
        } catch (e: Exception) {
            errors.add("Error membaca file Excel: " + e.message)
        }
    } else {
        try {
            resolver.openInputStream(uri)?.use { stream ->
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    var lineNumber = 0
                    var delimiter = ","
                    reader.forEachLine { raw ->
                        lineNumber++
                        val line = raw.removePrefix("\uFEFF")
                        if (lineNumber == 1) {
                            delimiter = if (line.count { it == ';' } > line.count { it == ',' }) ";" else ","
                            if (line.substringBefore(delimiter).trim().trim('"').equals("Nama", true)) {
                                val header = CSVHelper.parseCSVLine(line, delimiter)
                                if (header.size < CSVHelper.MIN_COLUMNS) {
                                    errors.add("Kolom kurang: butuh " + CSVHelper.HEADERS.take(CSVHelper.MIN_COLUMNS).joinToString(", ") + " (ada " + header.size + ")")
                                }
                                return@forEachLine
                            }
                        }
                        if (line.isBlank() || line.startsWith("#")) return@forEachLine
                        if (rows.size >= CSVHelper.MAX_ROWS) {
                            if (rows.size == CSVHelper.MAX_ROWS && errors.none { it.startsWith("Import dibatasi") }) {
                                errors.add("Import dibatasi maksimum 5000 produk. Baris setelah ini diabaikan.")
                            }
                            return@forEachLine
                        }
                        val cells = CSVHelper.parseCSVLine(line, delimiter)
                        if (cells.size < CSVHelper.MIN_COLUMNS) {
                            errors.add("Baris $lineNumber: kolom kurang (butuh ${CSVHelper.MIN_COLUMNS}, ada ${cells.size})")
                            return@forEachLine
                        }
                        rows.add(CSVHelper.rowOf(lineNumber, cells))
                    }
                }
            }
        } catch (e: Exception) {
            errors.add("Error membaca file: " + e.message)
        }
    }
    return CSVHelper.ParseResult(rows, errors)
}

/**
 * product_import (ProductScreens 2): "Pilih File" opens the document picker (CSV or .xlsx); the rows are checked
 * against the saved products (CSVHelper.buildPreview) and previewed by CsvImporter in the first commit's
 * ImportPreviewContent (counts, parse errors, the rows, "Import n Produk" with its ImportProgressContent label); importing runs the first commit's
 * productCsvImport (new categories first, then each product with its opening stock) and reports in the snackbar.
 */
@Composable
fun ProductImportScreen(navController: b46) {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    val db = remember { SelberelDatabase.getInstance(context) }
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    val products = remember { mutableStateOf<List<ProductWithCategory>>(emptyList()) }
    val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
    val parseResult = remember { mutableStateOf<CSVHelper.ParseResult?>(null) }
    val validation: MutableState<CSVHelper.ValidationResult?> = remember { mutableStateOf(null) }
    val importing = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val importJob = remember { mutableStateOf<Job?>(null) }
    val reload = remember { mutableStateOf(0) }
    LaunchedEffect(reload.value) {
        products.value = withContext(Dispatchers.IO) {
            val repository = ProductRepository(db)
            categories.value = repository.getCategories()
            val byId = categories.value.associateBy { it.id }
            repository.searchProducts("", null, 0).map { ProductWithCategory(it, byId[it.categoryId]) }
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            val result = readImportFile(context, uri)
            parseResult.value = result
            validation.value = CSVHelper.buildPreview(result.rows, products.value, categories.value)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val importingState = importing as MutableState<Boolean>
    ProductScreenColumn("Import Produk", messages.hostState) {
        val parsed = parseResult.value
        val preview = validation.value
        if (parsed == null || preview == null) {
            Text("Pilih file CSV atau Excel (.xlsx). Kolom: " + CSVHelper.HEADERS.joinToString(", ") +
                "; lima kolom pertama wajib ada, Nama dan Harga Jual wajib diisi. Maksimum ${CSVHelper.MAX_ROWS} produk.",
                style = MaterialTheme.typography.bodyMedium)
            Button({ picker.launch(arrayOf("text/*", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel")) },
                Modifier.fillMaxWidth()) { Text("Pilih File") }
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
                importingState.value = true
                importJob.value = scope.launch(Dispatchers.IO) {
                    productCsvImport(messages, validation, PosDatabase(db), ProductRepository(db), ProductVariantRepository(app),
                        ProductUnitRepository(app), StockBatchViewModel(app), importingState, importJob)
                    importingState.value = false
                    if (validation.value == null) parseResult.value = null
                    reload.value++
                }
                return Unit
            }
        }
        CsvImporter.render(importingState.value, parsed, preview, onDismiss, onImport, zf4.wrap(currentComposer), 0)
    }
}
