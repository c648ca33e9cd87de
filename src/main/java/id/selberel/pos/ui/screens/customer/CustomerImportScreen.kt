package id.selberel.pos.ui.screens.customer

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.CustomerCSVHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BooleanSupplier
import unnamed.ImportPreviewContent
import unnamed.SnapshotStateBox
import unnamed.awaitDecompiled
import unnamed.b46
import unnamed.ed2
import unnamed.zf4
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * customer_import (AccountScreens 26): "Pilih File" opens the document picker; the CSV is read by CustomerCSVHelper
 * (each line through the first commit's CoroutineTask case 6), checked against the saved customers and previewed by the first commit's
 * ImportPreviewContent (customer kind: counts, the parse errors in ContentLambda2 case 15's box, the rows,
 * "Import n Pelanggan"); importing inserts each customer through CustomerDao and reports how many were saved.
 */
@Composable
fun CustomerImportScreen(navController: b46) {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.getInstance(context) }
    val scope = rememberCoroutineScope()
    val parseResult = remember { mutableStateOf<CustomerCSVHelper.ParseResult?>(null) }
    val validation = remember { mutableStateOf<CustomerCSVHelper.ValidationResult?>(null) }
    val importing = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val message = remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch {
            val (parsed, checked) = withContext(Dispatchers.IO) {
                val result = try {
                    context.contentResolver.openInputStream(uri)!!.use { CustomerCSVHelper.parse(BufferedReader(InputStreamReader(it))) }
                } catch (e: Exception) {
                    CustomerCSVHelper.ParseResult(emptyList(), listOf("Error membaca file: " + e.message))
                }
                result to CustomerCSVHelper.validate(result.rows, db.customerDao().getAll())
            }
            message.value = null
            parseResult.value = parsed
            validation.value = checked
        }
    }
    @Suppress("UNCHECKED_CAST")
    val importingState = importing as MutableState<Boolean>
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Import Pelanggan", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        message.value?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        val parsed = parseResult.value
        val preview = validation.value
        if (parsed == null || preview == null) {
            Text("Pilih file CSV. Kolom: " + CustomerCSVHelper.HEADERS.joinToString(", ") +
                "; Nama dan Telepon wajib ada, Nama wajib diisi. Maksimum ${CustomerCSVHelper.MAX_ROWS} pelanggan.",
                style = MaterialTheme.typography.bodyMedium)
            Button({ picker.launch(arrayOf("text/*")) }, Modifier.fillMaxWidth()) { Text("Pilih File") }
            return@Column
        }
        val dismiss = remember(parsed) {
            object : BooleanSupplier {
                override fun invoke(): Any? {
                    parseResult.value = null
                    validation.value = null
                    return Unit
                }
            }
        }
        val confirm = remember(preview) {
            object : BooleanSupplier {
                override fun invoke(): Any? {
                    importingState.value = true
                    scope.launch {
                        val saved = withContext(Dispatchers.IO) {
                            val dao = db.customerDao()
                            preview.customers.count { customer ->
                                runCatching { awaitDecompiled<Any?> { c -> dao.upsertCustomer(customer, c) } }.isSuccess
                            }
                        }
                        importingState.value = false
                        parseResult.value = null
                        validation.value = null
                        message.value = "$saved pelanggan berhasil diimport"
                    }
                    return Unit
                }
            }
        }
        Column(Modifier.fillMaxWidth()) {
            ImportPreviewContent(parsed, preview, dismiss, preview.invalidRows.size, preview.customers.size, confirm, importing, 0)
                .invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
        }
    }
}
