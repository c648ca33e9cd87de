/*
 * Builds the barcode label screen. It loads the active products that carry a barcode once, keeps
 * the chosen product ids in a set, and passes the list, the selection, the scan mode and the code
 * field to ProductPricingScreens for picking. A product can be selected in three ways: a scanner
 * result, a code typed into the field, or a tap on its row. Every action button reads the same
 * selection and copy count. All of them are disabled while the shared busy flag is set. Each
 * action writes its outcome into status, or into pdf for an export, which opens a dialog.
 */
package id.selberel.pos.ui.screens.product

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.printer.BarcodeLabelItem
import id.selberel.pos.util.printer.LabelPdfExporter
import id.selberel.pos.util.printer.LabelPrinter
import id.selberel.pos.util.printer.PrinterType
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printShelfLabelLambda
import id.selberel.pos.util.printer.testPrintUsingSavedMode
import kotlinx.coroutines.launch
import unnamed.ContentLambda2
import unnamed.ProductPricingScreens
import unnamed.SnapshotStateBox
import unnamed.ae4
import unnamed.b46
import unnamed.th6
import unnamed.u25
import unnamed.wo5
import unnamed.zf4

/**
 * barcode_print (SalesScreens 22, RouteHandler's SearchFlow): the active products that have a barcode, chosen in the
 * first commit's scan screen (ProductPricingScreens kind 4: Kamera / Scanner / Manual, the camera button, the code
 * field, a checkbox row a product; a scanned or typed barcode ticks its product at once); "Cetak Label (n)" prints the
 * chosen ones, each "Jumlah per produk" times, through [LabelPrinter] in the saved label mode (TSPL or ESC/POS, the
 * first commit's ReceiptPrinter.printBarcodeLabels); "Label Rak" prints each chosen product's shelf label (the first
 * commit's printShelfLabelLambda); "Test Print" runs the first commit's testPrintUsingSavedMode. The outcome shows
 * under the buttons. "Simpan PDF" writes the same labels as a PDF, a page a label ([LabelPdfExporter]), and the first
 * commit's ContentLambda2 case 3 shows where in a dialog.
 */
@Composable
fun BarcodePrintScreen(navController: b46) {
    val context = LocalContext.current
    // Remembered so that one LabelPrinter serves every recomposition. The header and the buttons
    // read its saved type, saved address and landscape flag.
    val printer = remember { LabelPrinter(context) }
    val scope = rememberCoroutineScope()
    // Null until the database load finishes. While it is null, only the header is drawn, because
    // the list step below returns early.
    var products by remember { mutableStateOf<List<Product>?>(null) }
    // Holds ids, not Product objects, so adding a product that is already chosen changes nothing.
    var chosen by remember { mutableStateOf<Set<Long>>(emptySet()) }
    // Kept as text. The field keeps at most three digits, and the count used for printing falls
    // back to 1.
    var copies by remember { mutableStateOf("1") }
    var status by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    // Set only when a PDF export succeeds. While it is non-null the result dialog shows, and
    // closing the dialog sets it back to null.
    var pdf by remember { mutableStateOf<LabelPdfExporter.Export?>(null) }
    val host = remember { u25() }
    // Both are handed to ProductPricingScreens. The code value is also read here, so a typed code
    // can select its product.
    val mode = remember { SnapshotStateBox.wrap(mutableStateOf("manual")) }
    val code = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    // Runs once when the screen enters composition. Products without a barcode are dropped, so a
    // scan or typed code can never match them.
    LaunchedEffect(Unit) {
        products = SelberelDatabase.getInstance(context).productDao().getAllActive().filter { !it.barcode.isNullOrBlank() }
    }
    // Matches the whole barcode string exactly. It returns null while products is still loading or
    // when nothing matches. If two products share a barcode, it takes the first one.
    fun productOf(barcode: String) = products?.firstOrNull { it.barcode == barcode }
    // A result with no data or no SCAN_RESULT extra is ignored. A trimmed code with no product
    // shows Produk tidak ditemukan. Otherwise the product is added, and scanning it again never
    // removes it.
    val scanner = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val scanned = result.data?.getStringExtra("SCAN_RESULT")?.trim() ?: return@rememberLauncherForActivityResult
        val product = productOf(scanned)
        if (product == null) scope.launch { host.real.showSnackbar("Produk tidak ditemukan") } else chosen = chosen + product.id
    }
    // a code typed (or sent by the scanner) into the code field ticks its product and empties the field
    val typed = (code.value as String).trim()
    // Keyed on products as well, so a code entered before the load finishes is matched once the
    // list arrives. A code with no match stays in the field untouched.
    LaunchedEffect(typed, products) {
        val product = productOf(typed) ?: return@LaunchedEffect
        chosen = chosen + product.id
        // Emptying the field makes typed blank and restarts the effect. That rerun finds nothing,
        // because blank barcodes were filtered out at load.
        code.value = ""
    }
    // Remembered once, and it reads chosen through the delegated state, so it always sees the
    // current set. Its override casts the argument to Product and toggles that product's id: a
    // selected row is removed, an unselected one added.
    val onSelect = remember {
        object : ae4<Any?, Any?> {
            override fun p(p1: Any?): Any? {
                val id = (p1 as Product).id
                chosen = if (id in chosen) chosen - id else chosen + id
                return Unit
            }
        }
    }
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            Text("Cetak Barcode", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            // Any saved type other than TSPL is shown as ESC/POS.
            val printerMode = if (printer.savedPrinterType() == PrinterType.TSPL) "TSPL" else "ESC/POS"
            Text("Mode printer label: $printerMode", style = MaterialTheme.typography.bodySmall)
        }
        // While loading, nothing below this point is drawn, including the buttons.
        val list = products ?: return@Column
        // An empty list still draws the picker and the buttons under this message. With nothing to
        // select, every button except Test Print stays disabled.
        if (list.isEmpty()) Text("Belum ada produk dengan barcode", Modifier.padding(horizontal = 16.dp))
        // The 1f weight lets the picker fill the space left between the header and the buttons.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            @Suppress("UNCHECKED_CAST")
            ProductPricingScreens(host, wo5(scanner as ActivityResultLauncher<Any?>), context, list, chosen, onSelect, mode, code)
                .j(th6(PaddingValues(0.dp)), zf4.wrap(currentComposer), 0)
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                copies, { copies = it.filter(Char::isDigit).take(3) }, Modifier.fillMaxWidth(),
                label = { Text("Jumlah per produk") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            // Filtered from the loaded list in its order, so each product appears once and labels
            // follow the list order.
            val selected = list.filter { it.id in chosen }
            // For example, an empty field or "0" gives 1, and "12" gives 12. Because the field
            // caps input at three digits, this is at most 999 copies per product.
            val count = copies.toIntOrNull()?.coerceAtLeast(1) ?: 1
            Button(
                {
                    busy = true
                    scope.launch {
                        // Each product repeats count times in a row. Products A and B with count 3
                        // give six labels, AAA then BBB, matching the button's 2 × 3 = 6.
                        val labels = selected.flatMap { p ->
                            List(count) { BarcodeLabelItem(sku = p.sku.orEmpty(), barcode = p.barcode.orEmpty(), price = p.sellingPrice, name = p.name) }
                        }
                        // Success shows the text the printer returns, and failure shows its
                        // exception message. busy is cleared in both cases.
                        status = printer.printLabels(labels).fold({ it }, { it.message })
                        busy = false
                    }
                },
                Modifier.fillMaxWidth(), enabled = selected.isNotEmpty() && !busy,
            ) { Text("Cetak Label (${selected.size * count})") }
            OutlinedButton(
                {
                    busy = true
                    scope.launch {
                        val labels = selected.flatMap { p ->
                            List(count) { BarcodeLabelItem(sku = p.sku.orEmpty(), barcode = p.barcode.orEmpty(), price = p.sellingPrice, name = p.name) }
                        }
                        // Passes the printer's landscape setting to the exporter. Success opens
                        // the dialog and leaves status unchanged.
                        LabelPdfExporter.export(context, labels, printer.landscape).fold({ pdf = it }, { status = "Gagal simpan PDF: " + it.message })
                        busy = false
                    }
                },
                Modifier.fillMaxWidth(), enabled = selected.isNotEmpty() && !busy,
            ) { Text("Simpan PDF") }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(
                    {
                        busy = true
                        scope.launch {
                            // A new ReceiptPrinter is made per press. Each shelf label goes to the
                            // saved printer address, one product after another.
                            val receiptPrinter = ReceiptPrinter(context)
                            // One shelf label per chosen product; the copy count is not used here.
                            val results = selected.map { p ->
                                receiptPrinter.printShelfLabelLambda(printer.savedPrinterAddress, p.barcode.orEmpty(), p.sellingPrice, p.name)
                            }
                            // The first failure's message wins. If nothing failed, the first
                            // result's value is shown. selected is non-empty here because the
                            // button is disabled otherwise, so first() has an element.
                            status = results.firstOrNull { it.isFailure }?.exceptionOrNull()?.message ?: results.first().getOrNull()
                            busy = false
                        }
                    },
                    Modifier.weight(1f), enabled = selected.isNotEmpty() && !busy,
                ) { Text("Label Rak") }
                // Enabled even with nothing selected, since a test print needs no product.
                OutlinedButton(
                    {
                        // Checked before busy is set, so with no saved address only the message
                        // appears and nothing is launched.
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
            // One line shared by every action, overwritten by the most recent result.
            status?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
    }
    // Both the Tutup button and a dismiss outside the dialog reset pdf, which removes the dialog.
    pdf?.let { export ->
        AlertDialog(
            onDismissRequest = { pdf = null },
            confirmButton = { TextButton({ pdf = null }) { Text("Tutup") } },
            title = { Text("PDF Label") },
            text = { ContentLambda2(3, export).invoke(zf4.wrap(currentComposer), 0) },
        )
    }
}
