package id.selberel.pos.ui.screens.settings

import android.app.Application
import android.content.Context
import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.getIntSafe
import id.selberel.pos.util.printer.PrinterConnectionPool
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printTailCalibrationLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ComposeLambda3
import unnamed.CoroutineTask
import unnamed.ErrorDialogs
import unnamed.PosActionContinuation2
import unnamed.PrinterSettings
import unnamed.PrinterType
import unnamed.PrinterViewModel
import unnamed.ProductManagementScreenAddProductContent
import unnamed.SnapshotStateBox
import unnamed.SupportActions
import unnamed.TaskScope
import unnamed.UiHelpers
import unnamed.b46
import unnamed.bs7
import unnamed.h99
import unnamed.js2
import unnamed.oe4
import unnamed.u25
import unnamed.yd4
import unnamed.zf4
import unnamed.zq2

/** The screen's PrinterViewModel, made for this application (the shared factory keeps the first application it saw). */
@Composable
private fun printerViewModel(): PrinterViewModel =
    viewModel(factory = ViewModelProvider.AndroidViewModelFactory(LocalContext.current.applicationContext as Application))

private fun roleLabel(role: String): String = when (role) {
    PrinterSettings.ROLE_KITCHEN -> "Printer Dapur (KOT)"
    PrinterSettings.ROLE_LABEL -> "Printer Label"
    else -> "Printer Struk"
}

/**
 * bluetooth_printer: the saved receipt printer with its test print (ComposeLambda3 case 4, DialogKt.printerDialog), the
 * print-copies dialog (UiHelpers.bluetoothPrinterContent), the paired devices (each saved as the receipt or the label
 * printer, reported by PosActionContinuation2 case 18, or test-printed) and the way to a network printer; the saved
 * printer is forgotten by ReceiptPrinter.clearSavedPrinter ("Lupakan Printer").
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BluetoothPrinterScreen(navController: b46) {
    val context = LocalContext.current
    val viewModel = printerViewModel()
    val messages = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    val helper = remember { BluetoothPrinterHelper(context) }
    var saved by remember { mutableStateOf(viewModel.printerSettings(PrinterSettings.ROLE_RECEIPT)) }
    val devices = remember { viewModel.pairedDevices() }
    var testing by remember { mutableStateOf<String?>(null) }
    var copiesDialog by remember { mutableStateOf(false) }

    fun saveDevice(device: BluetoothDevice, type: PrinterType) {
        val config = viewModel.saveBluetoothPrinter(device, type)
        saved = viewModel.printerSettings(PrinterSettings.ROLE_RECEIPT)
        scope.launch {
            val report = PosActionContinuation2(18, null, messages, config, type, false)
            withContext(Dispatchers.Main) { suspendCoroutineUninterceptedOrReturn<Any?> { report.invoke(js2.of(this), zq2.wrap(it)) } }
        }
    }

    Scaffold(topBar = {
        TopAppBar(title = { Text("Printer Bluetooth") }, navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } })
    }, snackbarHost = { SnackbarHost(messages.hostState) }) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Text("Printer Struk Tersimpan", fontWeight = FontWeight.SemiBold) }
            item {
                if (saved.address.isBlank()) {
                    Text("Belum ada printer struk tersimpan")
                } else {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(12.dp)) {
                            if (saved.name.isNotBlank()) Text(saved.name, fontWeight = FontWeight.SemiBold)
                            ComposeLambda3(helper, saved.address, messages, TaskScope.of(scope), 0, 4).invoke(zf4.wrap(currentComposer), 1)
                            OutlinedButton({ copiesDialog = true }) { Text("Cetak Beberapa Salinan") }
                            OutlinedButton({ ReceiptPrinter(context).clearSavedPrinter(); saved = viewModel.printerSettings(PrinterSettings.ROLE_RECEIPT) }) { Text("Lupakan Printer") }
                        }
                    }
                }
            }
            item { Text("Perangkat Bluetooth Terpasang", fontWeight = FontWeight.SemiBold) }
            if (devices.isEmpty()) item { Text("Tidak ada perangkat Bluetooth terpasang", style = MaterialTheme.typography.bodySmall) }
            item { OutlinedButton({ SupportActions(context, 1).b() }, Modifier.fillMaxWidth()) { Text("Buka Pengaturan Bluetooth") } }
            items(devices, key = { it.address }) { device ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(runCatching { device.name }.getOrNull() ?: device.address, fontWeight = FontWeight.SemiBold)
                        Text(device.address, style = MaterialTheme.typography.bodySmall)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            Button({ saveDevice(device, PrinterType.STRUK) }) { Text("Struk") }
                            Button({ saveDevice(device, PrinterType.STIKER) }) { Text("Stiker") }
                            OutlinedButton({
                                testing = device.address
                                scope.launch {
                                    val result = viewModel.testPage(device.address, "TEST PRINT", runCatching { device.name }.getOrNull().orEmpty())
                                    testing = null
                                    messages.showMessage(result.fold({ "Tes cetak terkirim" }, { "Gagal mencetak: ${it.message}" }))
                                }
                            }, enabled = testing == null) {
                                ProductManagementScreenAddProductContent(testing == device.address, 4).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
                            }
                        }
                    }
                }
            }
            item {
                OutlinedButton({ navController.navigate("printer_setup/${PrinterSettings.ROLE_RECEIPT}") }, Modifier.fillMaxWidth()) {
                    Text("Printer Jaringan (LAN/WiFi)")
                }
            }
        }
    }
    UiHelpers.bluetoothPrinterContent(copiesDialog, yd4 { copiesDialog = false; h99.a }, oe4<Any?, Any?, Any?> { copies, _ ->
        copiesDialog = false
        scope.launch {
            val count = copies as Int
            val failure = (1..count).firstNotNullOfOrNull { viewModel.testPrint(PrinterSettings.ROLE_RECEIPT).exceptionOrNull() }
            messages.showMessage(if (failure == null) "$count salinan dicetak" else "Gagal mencetak: ${failure.message}")
        }
        h99.a
    }, zf4.wrap(currentComposer), 0)
}

/**
 * printer_setup/{role} (receipt, kitchen, label): the role's saved printer and a network printer's form (name, IP, port;
 * the label printer's mode), saved under the keys the role's printer reads (PrinterSettings); "Test Print"
 * (ProductManagementScreenAddProductContent case 16, case 17 for the label printer) prints on the saved printer. The
 * receipt printer's also prints the margin calibration sheet (printTailCalibrationLambda), saves the number read off it
 * as tail_feed_struk (0-8) and has the keep-alive switch (CoroutineTask case 3, printer_struk_keep_alive).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrinterSetupScreen(navController: b46, role: String) {
    val viewModel = printerViewModel()
    val messages = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    var saved by remember(role) { mutableStateOf(viewModel.printerSettings(role)) }
    var name by remember(role) { mutableStateOf(saved.name) }
    var host by remember(role) { mutableStateOf(saved.host) }
    var port by remember(role) { mutableStateOf(saved.port) }
    var mode by remember(role) { mutableStateOf(saved.labelMode) }
    var printing by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    var tailFeed by remember { mutableStateOf(prefs.getIntSafe("tail_feed_struk", prefs.getIntSafe("tail_feed_struk_cut", 2)).toString()) }
    val keepAlive = remember { SnapshotStateBox.wrap(mutableStateOf(PrinterConnectionPool.readFlag(context, "printer_struk_keep_alive"))) }
    val label = roleLabel(role)
    // a new message replaces the one showing (a save's or a test print's outcome, never the one before)
    fun show(message: String) {
        messages.hostState.currentSnackbarData?.dismiss()
        messages.showMessage(message)
    }

    Scaffold(topBar = {
        TopAppBar(title = { Text("Atur $label") }, navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } })
    }, snackbarHost = { SnackbarHost(messages.hostState) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                when {
                    saved.address.isNotBlank() -> "Tersimpan: ${saved.name.ifBlank { label }} (${saved.address})"
                    role == PrinterSettings.ROLE_KITCHEN -> "Belum diatur: tiket dapur dicetak di printer struk"
                    else -> "Belum ada printer tersimpan"
                }
            )
            Text("Printer Jaringan (LAN/WiFi)", fontWeight = FontWeight.SemiBold)
            OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("Nama Printer") }, singleLine = true)
            OutlinedTextField(host, { host = it }, Modifier.fillMaxWidth(), label = { Text("Alamat IP") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
            OutlinedTextField(port, { port = it }, Modifier.fillMaxWidth(), label = { Text("Port") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            if (role == PrinterSettings.ROLE_LABEL) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(mode == "escpos", { mode = "escpos" }, { Text("ESC/POS") })
                    FilterChip(mode == "tspl", { mode = "tspl" }, { Text("TSPL") })
                }
            }
            Button({
                val address = PrinterSettings.networkAddress(host, port)
                if (address == null) {
                    show("Alamat IP atau port tidak valid")
                } else {
                    viewModel.savePrinter(PrinterSettings(role, name.trim().ifBlank { label }, address, mode))
                    saved = viewModel.printerSettings(role)
                    show("$label disimpan: $address")
                }
            }, Modifier.fillMaxWidth()) { Text("Simpan") }
            OutlinedButton({
                printing = true
                scope.launch {
                    val result = viewModel.testPrint(role)
                    printing = false
                    show(result.fold({ "Tes cetak terkirim ke ${saved.address}" }, { "Gagal mencetak: ${it.message}" }))
                }
            }, Modifier.fillMaxWidth(), enabled = !printing && saved.address.isNotBlank()) {
                ProductManagementScreenAddProductContent(printing, if (role == PrinterSettings.ROLE_LABEL) 17 else 16)
                    .invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
            }
            if (role == PrinterSettings.ROLE_RECEIPT) {
                // the first commit's margin calibration sheet; the last number read whole on it is saved as tail_feed_struk
                OutlinedButton({
                    printing = true
                    scope.launch {
                        val result = withContext(Dispatchers.IO) { ReceiptPrinter(context).printTailCalibrationLambda(saved.address) }
                        printing = false
                        show(result.fold({ it }, { "Gagal mencetak: ${it.message}" }))
                    }
                }, Modifier.fillMaxWidth(), enabled = !printing && saved.address.isNotBlank()) { Text("Cetak Kalibrasi Margin") }
                OutlinedTextField(tailFeed, { tailFeed = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Angka terakhir terbaca utuh (0-8)") },
                    singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                Button({
                    val lines = tailFeed.toIntOrNull()?.takeIf { it in 0..8 }
                    if (lines == null) show("Isi angka 0 sampai 8") else { prefs.edit().putInt("tail_feed_struk", lines).apply(); show("Margin bawah struk: $lines baris") }
                }, Modifier.fillMaxWidth()) { Text("Simpan Margin") }
                // the first commit's keep-alive switch (CoroutineTask case 3: the setting, the pool, its snackbar)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    Text("Koneksi printer tetap aktif")
                    Switch(keepAlive.value as Boolean, { CoroutineTask(prefs, js2.of(scope), keepAlive, context, u25(messages.hostState)).invoke(it) })
                }
            }
            OutlinedButton({ navController.navigate("bluetooth_printer") }, Modifier.fillMaxWidth()) { Text("Pilih Printer Bluetooth") }
        }
    }
}
