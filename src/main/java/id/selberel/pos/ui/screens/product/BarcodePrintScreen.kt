package id.selberel.pos.ui.screens.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.printer.BarcodeLabelItem
import id.selberel.pos.util.printer.LabelPrinter
import id.selberel.pos.util.printer.PrinterType
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printShelfLabelLambda
import id.selberel.pos.util.printer.testPrintUsingSavedMode
import kotlinx.coroutines.launch
import unnamed.b46

/**
 * barcode_print (SalesScreens 22, RouteHandler's SearchFlow): the active products that have a barcode, each with a
 * checkbox; "Cetak Label (n)" prints the chosen ones, each "Jumlah per produk" times, through [LabelPrinter] in the
 * saved label mode (TSPL or ESC/POS, the first commit's ReceiptPrinter.printBarcodeLabels); "Label Rak" prints each
 * chosen product's shelf label (the first commit's printShelfLabelLambda); "Test Print" runs the first commit's
 * testPrintUsingSavedMode. The outcome shows under the buttons.
 */
@Composable
fun BarcodePrintScreen(navController: b46) {
    val context = LocalContext.current
    val printer = remember { LabelPrinter(context) }
    val scope = rememberCoroutineScope()
    var products by remember { mutableStateOf<List<Product>?>(null) }
    val chosen = remember { mutableStateMapOf<Long, Boolean>() }
    var copies by remember { mutableStateOf("1") }
    var status by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        products = SelberelDatabase.getInstance(context).productDao().getAllActive().filter { !it.barcode.isNullOrBlank() }
    }
    val snackbar = remember { SnackbarHostState() }
    ProductScreenColumn("Cetak Barcode", snackbar) {
        val list = products ?: return@ProductScreenColumn
        val mode = if (printer.savedPrinterType() == PrinterType.TSPL) "TSPL" else "ESC/POS"
        Text("Mode printer label: $mode", style = MaterialTheme.typography.bodySmall)
        if (list.isEmpty()) Text("Belum ada produk dengan barcode")
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(list, key = { it.id }) { product ->
                val checked = chosen[product.id] == true
                Row(
                    Modifier.fillMaxWidth().clickable { chosen[product.id] = !checked },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked, { chosen[product.id] = it })
                    Column(Modifier.weight(1f)) {
                        Text(product.name, style = MaterialTheme.typography.titleSmall)
                        Text(product.barcode.orEmpty() + " · " + CurrencyFormatter.format(product.sellingPrice), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        OutlinedTextField(
            copies, { copies = it.filter(Char::isDigit).take(3) }, Modifier.fillMaxWidth(),
            label = { Text("Jumlah per produk") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        val selected = list.filter { chosen[it.id] == true }
        val count = copies.toIntOrNull()?.coerceAtLeast(1) ?: 1
        Button(
            {
                busy = true
                scope.launch {
                    val labels = selected.flatMap { p ->
                        List(count) { BarcodeLabelItem(sku = p.sku.orEmpty(), barcode = p.barcode.orEmpty(), price = p.sellingPrice, name = p.name) }
                    }
                    status = printer.printLabels(labels).fold({ it }, { it.message })
                    busy = false
                }
            },
            Modifier.fillMaxWidth(), enabled = selected.isNotEmpty() && !busy,
        ) { Text("Cetak Label (${selected.size * count})") }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(
                {
                    busy = true
                    scope.launch {
                        val receiptPrinter = ReceiptPrinter(context)
                        val results = selected.map { p ->
                            receiptPrinter.printShelfLabelLambda(printer.savedPrinterAddress, p.barcode.orEmpty(), p.sellingPrice, p.name)
                        }
                        status = results.firstOrNull { it.isFailure }?.exceptionOrNull()?.message ?: results.first().getOrNull()
                        busy = false
                    }
                },
                Modifier.weight(1f), enabled = selected.isNotEmpty() && !busy,
            ) { Text("Label Rak") }
            OutlinedButton(
                {
                    val address = printer.savedPrinterAddress
                    if (address == null) {
                        status = "Tidak ada printer yang dipilih"
                    } else {
                        busy = true
                        scope.launch {
                            status = printer.testPrintUsingSavedMode(address).fold({ it }, { it.message })
                            busy = false
                        }
                    }
                },
                Modifier.weight(1f), enabled = !busy,
            ) { Text("Test Print") }
        }
        status?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}
