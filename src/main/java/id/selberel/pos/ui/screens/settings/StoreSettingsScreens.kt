/*
 * Builds store settings screens for receipts, document numbers and notifications, plus a screen
 * that wipes sales test data. The receipt and notification screens read their values once from the
 * selberel_settings preferences into remembered Compose state. Edits stay local until they are
 * written back with apply(), either on each change or from a save button. SettingsFrame gives
 * these screens one scaffold: a primary-coloured bar that pops the back stack, the snackbar host
 * of an ErrorDialogs instance whose showMessage posts there, and a padded scrolling column.
 * ResetDataScreen asks for a typed word, then runs TestDataReset on the IO dispatcher, which
 * empties the sales and debt tables and adjusts balances with raw SQL.
 */
package id.selberel.pos.ui.screens.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.SisaPiutang
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.util.DocumentNumberGenerator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineScope
import unnamed.DocumentNumberParts
import unnamed.ErrorDialogs
import unnamed.PrinterMessageCoroutine
import unnamed.ProductPricingScreens
import unnamed.SnapshotStateBox
import unnamed.StoreBalanceLambda
import unnamed.UnitLabelContent2
import unnamed.b46
import unnamed.th6
import unnamed.u25
import unnamed.zf4
import unnamed.zq2

/**
 * Opens the preferences from the application context, so the handle does not depend on the
 * screen's Activity; the name matches the one BusinessSettingsScreen uses, so both work on the
 * same file.
 */
private fun settings(context: Context): SharedPreferences =
    context.applicationContext.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

/** One of the first commit's notification-settings pieces (UnitLabelContent2 case [kind]). */
@Composable
private fun LabelPiece(kind: Int) {
    // kind selects the piece; the kinds used in this file are 18 to 21.
    UnitLabelContent2(kind).m(zf4.wrap(currentComposer), 0)
}

/** One of the first commit's reset pieces (StoreBalanceLambda case [index]). */
@Composable
private fun ResetPiece(index: Int) {
    // index selects the piece; the indexes used in this file are 2 to 8.
    StoreBalanceLambda(index).invoke(zf4.wrap(currentComposer), 0)
}

/**
 * The back lambda is drawn inside an IconButton that pops the back stack. Content goes into a
 * column padded by the scaffold insets and then by 16dp, scrolling vertically with 12dp gaps.
 * Messages shown through the same dialogs instance appear in this frame's snackbar host.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SettingsFrame(
    navController: b46,
    dialogs: ErrorDialogs,
    title: @Composable () -> Unit,
    back: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { IconButton({ navController.popBackStack() }) { back() } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
            )
        },
        snackbarHost = { SnackbarHost(dialogs.hostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { content() }
    }
}

/** The white title the first commit's settings bars use, drawn on the bar's colour. */
@Composable
private fun BarTitle(text: String) {
    // onPrimary keeps the title readable on the primary container colour that SettingsFrame sets.
    Text(text, color = MaterialTheme.colorScheme.onPrimary)
}

/**
 * receipt_settings (SalesScreens 3, RouteHandler's DialogFlow): the paper size, the header (store name and address)
 * and the footer, under the keys ReceiptPrinter.loadSettings reads (receipt_paper_size, store_name, store_address,
 * receipt_footer_text). A new paper size is saved at once, as the first commit's PosUiStateHandlers case 4 saves it,
 * and announced by its PrinterMessageCoroutine case 0 ("Ukuran kertas struk: 80mm").
 */
@Composable
fun ReceiptSettingsScreen(navController: b46) {
    val context = LocalContext.current
    val prefs = remember { settings(context) }
    val dialogs = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    // A missing key and a stored blank value both fall back to 58mm: getString gives "", and
    // takeIf turns it into null.
    var paperSize by remember { mutableStateOf(prefs.getString("receipt_paper_size", "")?.takeIf { it.isNotBlank() } ?: "58mm") }
    var storeName by remember { mutableStateOf(prefs.getString("store_name", "") ?: "") }
    var storeAddress by remember { mutableStateOf(prefs.getString("store_address", "") ?: "") }
    // The default footer applies only when the key is absent; a saved empty footer stays empty.
    var footer by remember { mutableStateOf(prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: "") }
    // Error text for the store name only, cleared as soon as the name is edited.
    var error by remember { mutableStateOf<String?>(null) }
    SettingsFrame(navController, dialogs, { BarTitle("Pengaturan Struk") }, { LabelPiece(19) }) {
        Text("Ukuran Kertas", style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("58mm", "80mm").forEach { size ->
                FilterChip(paperSize == size, {
                    // Tapping the chip that is already selected does nothing: no save and no
                    // message.
                    if (paperSize != size) {
                        paperSize = size
                        // The paper size is saved at once, apart from the Simpan button, and does
                        // not need a store name.
                        prefs.edit().putString("receipt_paper_size", size).apply()
                        // Launched in the composition's scope, so the message coroutine is
                        // cancelled if the screen leaves. The suspend lambda hands its
                        // continuation to PrinterMessageCoroutine's invoke through
                        // suspendCoroutineUninterceptedOrReturn.
                        scope.launch {
                            suspendCoroutineUninterceptedOrReturn<Any?> {
                                PrinterMessageCoroutine(dialogs, size, null, 0).invoke(CoroutineScope.of(this), zq2.wrap(it))
                            }
                        }
                    }
                }, label = { Text(size) })
            }
        }
        Text("Header Struk", style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(storeName, { storeName = it; error = null }, Modifier.fillMaxWidth(), label = { Text("Nama Toko") },
            isError = error != null, supportingText = error?.let { { Text(it) } }, singleLine = true)
        OutlinedTextField(storeAddress, { storeAddress = it }, Modifier.fillMaxWidth(), label = { Text("Alamat Toko") })
        Text("Footer Struk", style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(footer, { footer = it }, Modifier.fillMaxWidth(), label = { Text("Teks Footer") })
        Button({
            // isBlank also rejects a name made only of spaces, such as "   ", and returns before
            // anything is written.
            if (storeName.isBlank()) {
                error = "Nama toko wajib diisi"
                return@Button
            }
            // All three texts go into one editor, are trimmed and are applied together. For
            // example, " Toko A " is saved as "Toko A" while the field keeps its spaces; address
            // and footer may be empty.
            prefs.edit().putString("store_name", storeName.trim()).putString("store_address", storeAddress.trim())
                .putString("receipt_footer_text", footer.trim()).apply()
            dialogs.showMessage("Pengaturan struk disimpan")
        }, Modifier.fillMaxWidth()) { Text("Simpan") }
    }
}

/**
 * document_number_settings (ReportScreens 3): the top bar, then the first commit's ProductPricingScreens kind 1 (the
 * heading card, the prefix and reset mode cards r63 8 / 9, the example cy2 17 while the prefix is not blank, "Simpan"
 * k7 15: DocumentNumberGenerator's prefix, then reset mode, then "Pengaturan berhasil disimpan" on its snackbar host).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentNumberSettingsScreen(navController: b46) {
    val context = LocalContext.current
    val generator = remember { DocumentNumberGenerator(context) }
    val host = remember { u25() }
    // Prefix and reset mode start from the generator's saved values.
    val prefix = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(generator.getPrefix())) }
    val mode = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(generator.getResetMode())) }
    // Recomputed on every recomposition from the current box values, so the example follows each
    // edit. The boxes must hold a String and a ResetMode, or the casts throw.
    val example = generator.preview(prefix.value as String, mode.value as DocumentNumberGenerator.ResetMode)
    // first throws NoSuchElementException unless some DocumentNumberParts.MODES entry has the
    // current mode as its first element, so every mode the generator can return has to be listed
    // there.
    val modeLabel = DocumentNumberParts.MODES.first { it.first == mode.value }.second
    // No snackbar host is set on this Scaffold; host is passed to the content together with the
    // two labels built above and two empty strings.
    Scaffold(topBar = {
        TopAppBar(
            title = { BarTitle("Nomor Dokumen") },
            navigationIcon = { IconButton({ navController.popBackStack() }) { LabelPiece(19) } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
        )
    }) { padding ->
        ProductPricingScreens(host, generator, prefix, mode, "Contoh: $example", "Reset Nomor Urut: $modeLabel", "", "")
            .j(th6.of(padding), zf4.wrap(currentComposer), 0)
    }
}

/** The notification switches and their keys in selberel_settings. */
val NOTIFICATION_TOGGLES = listOf(
    "notification_low_stock_enabled" to "Stok Menipis",
    "notification_expiry_enabled" to "Produk Akan Kedaluwarsa",
    "notification_debt_due_enabled" to "Piutang Jatuh Tempo",
    "notification_shift_reminder_enabled" to "Pengingat Tutup Shift",
)

/**
 * notification_settings (ReportScreens 4): the first commit's UnitLabelContent2 title (18), back icon (19) and the
 * titles of its time dialog (20, "Pilih Waktu Notifikasi") and shift limit dialog (21, "Batas Waktu Shift"); each
 * switch is saved as it changes.
 */
@Composable
fun NotificationSettingsScreen(navController: b46) {
    val context = LocalContext.current
    val prefs = remember { settings(context) }
    val dialogs = remember { ErrorDialogs() }
    // One state per key in NOTIFICATION_TOGGLES; a key that was never saved reads as on, because
    // getBoolean defaults to true.
    val toggles = remember { NOTIFICATION_TOGGLES.associate { (key, _) -> key to mutableStateOf(prefs.getBoolean(key, true)) } }
    // Defaults are 08:00 here and 12 hours below, used while the keys are absent.
    var time by remember { mutableStateOf(prefs.getString("notification_time", "08:00") ?: "08:00") }
    var shiftHours by remember { mutableStateOf(prefs.getInt("shift_time_limit_hours", 12)) }
    // 0 means no dialog, 1 edits the notification time, and 2 edits the shift limit in hours.
    var editing by remember { mutableStateOf(0) }
    var input by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    SettingsFrame(navController, dialogs, { LabelPiece(18) }, { LabelPiece(19) }) {
        NOTIFICATION_TOGGLES.forEach { (key, label) ->
            val state = toggles.getValue(key)
            // Shared by the row click and the Switch, so both update the state and save the key at
            // once.
            val toggle = { on: Boolean ->
                state.value = on
                prefs.edit().putBoolean(key, on).apply()
            }
            Row(
                Modifier.fillMaxWidth().clickable { toggle(!state.value) }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, Modifier.weight(1f))
                Switch(state.value, toggle)
            }
        }
        // Opening a dialog copies the current value into input and clears any earlier error.
        Row(Modifier.fillMaxWidth().clickable { editing = 1; input = time; error = null }.padding(vertical = 8.dp)) {
            Text("Waktu Notifikasi", Modifier.weight(1f))
            Text(time)
        }
        Row(Modifier.fillMaxWidth().clickable { editing = 2; input = shiftHours.toString(); error = null }.padding(vertical = 8.dp)) {
            Text("Batas Waktu Shift", Modifier.weight(1f))
            Text("$shiftHours jam")
        }
    }
    // One dialog serves both edits; editing picks its title piece (20 or 21), its label and its
    // keyboard type.
    if (editing != 0) {
        AlertDialog(
            { editing = 0 },
            title = { LabelPiece(if (editing == 1) 20 else 21) },
            text = {
                OutlinedTextField(input, { input = it; error = null }, label = { Text(if (editing == 1) "Jam (HH:mm)" else "Jumlah Jam") },
                    isError = error != null, supportingText = error?.let { { Text(it) } }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = if (editing == 1) KeyboardType.Text else KeyboardType.Number))
            },
            confirmButton = {
                TextButton({
                    if (editing == 1) {
                        // matchEntire needs the whole trimmed text to be H:MM or HH:MM. For
                        // example, "7:5" fails because minutes need two digits, and "24:00"
                        // matches the pattern but fails the range check.
                        val match = Regex("(\\d{1,2}):(\\d{2})").matchEntire(input.trim())
                        val hour = match?.groupValues?.get(1)?.toInt()
                        val minute = match?.groupValues?.get(2)?.toInt()
                        if (hour == null || minute == null || hour > 23 || minute > 59) {
                            error = "Format jam HH:mm"
                            return@TextButton
                        }
                        // Locale.US keeps ASCII digits whatever the device locale; "7:05" is
                        // stored as "07:05".
                        time = String.format(java.util.Locale.US, "%02d:%02d", hour, minute)
                        prefs.edit().putString("notification_time", time).apply()
                    } else {
                        val hours = input.trim().toIntOrNull()
                        // Only 1 to 24 is accepted: "0", "25" and non-numbers set the error and
                        // keep the dialog open.
                        if (hours == null || hours !in 1..24) {
                            error = "Masukkan 1-24 jam"
                            return@TextButton
                        }
                        shiftHours = hours
                        prefs.edit().putInt("shift_time_limit_hours", hours).apply()
                    }
                    // Reached only after a valid value was saved; both error paths return before
                    // this line.
                    editing = 0
                }) { Text("OK") }
            },
            dismissButton = { TextButton({ editing = 0 }) { Text("Batal") } },
        )
    }
}

/**
 * "Hapus Data Uji Coba": the sales data goes through the DAO deletes the first commit has (sale lines, sales, debt
 * payments, debts), and the store balance movements those sales, refunds and debt payments made go with them; each
 * customer's debt becomes what its debts left owe (SisaPiutang's recalculation: none left, 0); products, categories,
 * customers, users and settings stay.
 */
object TestDataReset {
    val CLEARED_TABLES = listOf("transaction_items", "transactions", "customer_debt_payments", "customer_debts")

    /**
     * Child rows go first, items before transactions and payments before debts, so no step removes
     * a row that others still refer to. The two raw statements run last, after the sales and debts
     * are gone.
     */
    suspend fun run(db: SelberelDatabase) {
        val transactions = db.transactionDao()
        val debts = db.customerDebtDao()
        // Each DAO call is made through suspendCoroutineUninterceptedOrReturn with the current
        // continuation passed via zq2.wrap, so each call either returns at once or suspends run
        // until that continuation is resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { transactions.deleteAllItems(zq2.wrap(it)) }
        suspendCoroutineUninterceptedOrReturn<Any?> { transactions.deleteAllTransactions(zq2.wrap(it)) }
        suspendCoroutineUninterceptedOrReturn<Any?> { debts.deleteAllPayments(zq2.wrap(it)) }
        suspendCoroutineUninterceptedOrReturn<Any?> { debts.deleteAllDebts(zq2.wrap(it)) }
        // Uses bound ? parameters on the writable database; movements whose referenceType is
        // neither TRANSACTION nor customer_debt_payment stay.
        db.openHelper.writableDatabase.execSQL("DELETE FROM balance_movements WHERE referenceType IN (?, ?)", arrayOf<Any?>("TRANSACTION", "customer_debt_payment"))
        // The current time in milliseconds is the single bound parameter of RECALCULATE_SQL.
        db.openHelper.writableDatabase.execSQL(SisaPiutang.RECALCULATE_SQL, arrayOf<Any?>(System.currentTimeMillis()))
    }
}

/**
 * reset_data (SalesScreens 13, RouteHandler's CartFlow): the first commit's StoreBalanceLambda pieces: the action
 * ("Hapus Data Uji Coba" with its icon, 2 and 3), the back icon (5), the confirmation ("Konfirmasi Reset Data", 4),
 * the field "Ketik HAPUS" (7), its error ("Ketik "HAPUS" dengan benar", 6) and the button "HAPUS" (8). Only the exact
 * word runs [TestDataReset].
 */
@Composable
fun ResetDataScreen(navController: b46) {
    val context = LocalContext.current
    val dialogs = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    // confirming shows the dialog, word is the typed text, wrong flags a mismatch, and running
    // marks a reset in progress.
    var confirming by remember { mutableStateOf(false) }
    var word by remember { mutableStateOf("") }
    var wrong by remember { mutableStateOf(false) }
    var running by remember { mutableStateOf(false) }
    SettingsFrame(navController, dialogs, { BarTitle("Reset Data") }, { ResetPiece(5) }) {
        // Each opening clears the typed word and any error from an earlier attempt.
        Card(Modifier.fillMaxWidth().clickable { confirming = true; word = ""; wrong = false }) {
            Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                ResetPiece(3)
                ResetPiece(2)
            }
        }
        Text(
            "Menghapus semua transaksi penjualan beserta itemnya, piutang pelanggan dan pembayarannya. " +
                "Produk, kategori, pelanggan, pengguna dan pengaturan tetap.",
            style = MaterialTheme.typography.bodySmall,
        )
    }
    // While running, dismissing by back or by an outside tap is ignored and both buttons are
    // disabled, so the dialog stays up until the reset ends.
    if (confirming) {
        AlertDialog(
            { if (!running) confirming = false },
            title = { ResetPiece(4) },
            text = {
                OutlinedTextField(word, { word = it; wrong = false }, label = { ResetPiece(7) }, isError = wrong,
                    supportingText = if (wrong) ({ ResetPiece(6) }) else null, singleLine = true)
            },
            confirmButton = {
                TextButton({
                    // Exact, case-sensitive, untrimmed match: "hapus" and "HAPUS " are both
                    // rejected.
                    if (word != "HAPUS") {
                        wrong = true
                        return@TextButton
                    }
                    running = true
                    scope.launch {
                        // The deletes run on Dispatchers.IO. The lines after it resume in the
                        // composition scope, and all of this is cancelled if the screen leaves
                        // composition.
                        withContext(Dispatchers.IO) { TestDataReset.run(SelberelDatabase.getInstance(context)) }
                        running = false
                        confirming = false
                        dialogs.showMessage("Data uji coba berhasil dihapus")
                    }
                }, enabled = !running) { ResetPiece(8) }
            },
            dismissButton = { TextButton({ confirming = false }, enabled = !running) { Text("Batal") } },
        )
    }
}
