/*
 * Screens for a cash-drawer shift: opening it with a starting amount, watching its expected cash,
 * closing it with a counted amount, viewing one shift and listing past ones, plus printing a
 * shift's receipt or its products sold. The cash status, close and detail screens and the receipt
 * load a shift and its totals through shiftWithTotals. That function asks the server's API when
 * server() returns a client, and the local repository otherwise. Expected cash always comes from
 * totals.expectedCash(openingCash), and each difference shown is counted cash minus that figure.
 * Closing goes in a fixed order on the main dispatcher: close the shift, print the receipt, then
 * open shift_detail.
 */
package id.selberel.pos.ui.screens.shift

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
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
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Shift
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.ProductSaleLine
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.ShiftPaymentBreakdown
import id.selberel.pos.util.printer.printProductSalesReportBlock
import id.selberel.pos.util.printer.printShiftReceiptLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PaymentSummary
import unnamed.ShiftRepository
import unnamed.ShiftTotals
import unnamed.SummaryRowContent
import unnamed.IntRouteFactory
import unnamed.LoginHelper
import unnamed.b46
import unnamed.zf4

/**
 * Builds a new ShiftRepository on every call. Callers use it for one operation and keep no
 * reference to it.
 */
private fun repository(context: Context) = ShiftRepository(SelberelDatabase.getInstance(context))

/** The server's API on a client device, whose shifts are the server's (the first commit's shift calls); null otherwise. */
private fun server(context: Context) = MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()

/** The server's summary as the summary card reads it: its ShiftSummaryCalculator totals and expected cash. */
private fun SyncApiClient.ShiftSummaryResponse.totals() = totals.also { it.serverExpected = expectedBalance }

/** Shift [shiftId] and its summary: the server's on a client, else the device's (ShiftSummaryCalculator). */
private suspend fun shiftWithTotals(context: Context, shiftId: Long): Pair<Shift?, ShiftTotals?> = server(context)
    ?.let { it.getShift(shiftId).getOrNull() to it.getShiftSummary(shiftId).getOrNull()?.totals() }
    ?: repository(context).let { it.shiftDao.findById(shiftId) to it.summary(shiftId) }

/**
 * A null time gives "-", which the detail and history screens show for a shift that has no
 * closedAt yet. A new SimpleDateFormat is made on each call, so no formatter instance is shared
 * between the IO and main threads. The same text is sent as the opening time when a client opens a
 * shift on the server.
 */
private fun time(millis: Long?): String =
    if (millis == null) "-" else SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id")).format(Date(millis))

/** A shift with the figures of its summary (ShiftSummaryCalculator) on it, as the shift receipt prints them. */
fun Shift.withSummary(totals: ShiftTotals): Shift {
    // Overwrites fields on the receiver itself and returns that same object. After the call, the
    // caller's Shift carries the summary figures.
    transactionCount = totals.transactionCount
    cashSales = totals.cashSales
    nonCashSales = totals.otherSales
    expenses = totals.cashExpenses
    refundedCash = totals.supplierCash
    supplierPayments = totals.receivedPurchasesTotal
    // Stays null while no closing cash is recorded. Example: closing cash 500000 against an
    // expected 480000 gives a variance of 20000, and 460000 would give -20000.
    variance = closingCash?.let { it - totals.expectedCash(openingCash) }
    return this
}

/**
 * Keeps the method name, total and count of each summary, in the list's order, as printer
 * breakdown rows.
 */
private fun List<PaymentSummary>.breakdown() = map { ShiftPaymentBreakdown(it.methodName, it.total, it.count) }

/** Prints shift [shiftId]'s receipt on the saved printer (the first commit's printShiftReceiptLambda); the printer's answer. */
suspend fun printShift(context: Context, shiftId: Long): String = withContext(Dispatchers.IO) {
    // Any exception from loading or printing becomes an Indonesian failure text. Callers therefore
    // always get a String to show and never a thrown error.
    runCatching { printShiftNow(context, shiftId) }.getOrElse { "Gagal mencetak struk shift: ${it.message}" }
}

private suspend fun printShiftNow(context: Context, shiftId: Long): String {
    val (shift, totals) = shiftWithTotals(context, shiftId)
    // getOrNull turns a failed server call into null. A failed call therefore reports the same
    // "not found" text as a missing shift or summary.
    if (shift == null || totals == null) return "Shift tidak ditemukan"
    // The shift passed here already carries the summary figures written by withSummary. The
    // breakdown lists follow it, each with its cash figure where one is given.
    val result = ReceiptPrinter(context).printShiftReceiptLambda(
        null, shift.withSummary(totals), cashierName(context, shift), totals.salesByMethod.breakdown(), totals.debtByMethod.breakdown(),
        totals.debtCash, totals.orderByMethod.breakdown(), totals.orderCash, totals.supplierByMethod.breakdown(),
        totals.depositTopUps, totals.depositRefunds, 0.0,
    )
    // A failed print result gives its message, or a generic text when the message is null.
    return result.getOrElse { it.message ?: "Gagal mencetak struk shift" }
}

/**
 * Looks up the shift's userId in the local users table with a raw query, and `use` closes the
 * cursor. When no row matches, for example when the user only exists on the server, the logged-in
 * session's name is used instead, and "-" if that is null as well.
 */
private fun cashierName(context: Context, shift: Shift): String =
    SelberelDatabase.getInstance(context).openHelper.readableDatabase
        .query("SELECT fullName FROM users WHERE id = ?", arrayOf<Any?>(shift.userId))
        .use { if (it.moveToFirst()) it.getString(0) else null } ?: SessionManager(context).getUserName() ?: "-"

/** Prints shift [shiftId]'s products sold (the first commit's printProductSalesReportBlock); the printer's answer. */
suspend fun printShiftProducts(context: Context, shiftId: Long): String = withContext(Dispatchers.IO) {
    val repo = repository(context)
    val api = server(context)
    // The shift comes from the server on a client and from the local DAO otherwise. A null from
    // either, including a failed server call, ends with "Shift tidak ditemukan".
    val shift = (if (api != null) api.getShift(shiftId).getOrNull() else repo.shiftDao.findById(shiftId)) ?: return@withContext "Shift tidak ditemukan"
    // Local sales come straight from the repository as lines. Server items are mapped field by
    // field into ProductSaleLine. A failed server call returns its message early and nothing is
    // printed.
    val lines = if (api == null) repo.productSales(shiftId) else api.getShiftProductSales(shiftId).getOrElse { return@withContext it.message ?: "Gagal mencetak" }
        .items.map { ProductSaleLine(it.productName, it.variantName, it.bundleName, it.qty, it.revenue, it.notaDiscount) }
    val printer = ReceiptPrinter(context)
    // A failure result becomes its message, or "Gagal mencetak" when the message is null. A
    // success value is returned as the printer's answer.
    printer.printProductSalesReportBlock(null, printer, shift, cashierName(context, shift), lines)
        .getOrElse { it.message ?: "Gagal mencetak" }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShiftScaffold(navController: b46, title: String, body: @Composable () -> Unit) {
    // The body sits in a vertically scrolling column. Content placed in it therefore cannot use a
    // lazy list, which needs a bounded height.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { TextButton({ navController.popBackStack() }) { Text("Kembali") } },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) { body() }
    }
}

@Composable
private fun Line(label: String, value: String, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth()) {
        // weight(1f) gives the label all the spare width, which pushes the value to the right
        // edge. bold applies to both texts.
        Text(label, Modifier.weight(1f), fontWeight = if (bold) FontWeight.Bold else null)
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/** Shift [shiftId] and its summary (ShiftSummaryCalculator), loaded off the main thread; nulls until then. */
@Composable
private fun rememberShiftWithTotals(shiftId: Long): Pair<Shift?, ShiftTotals?> {
    val context = LocalContext.current
    // The pair starts as (null, null). The screens treat that as "still loading".
    var loaded by remember { mutableStateOf<Pair<Shift?, ShiftTotals?>>(null to null) }
    // Keyed on shiftId, so a new id loads again. The old pair stays on screen until the new load
    // finishes.
    LaunchedEffect(shiftId) {
        loaded = withContext(Dispatchers.IO) { shiftWithTotals(context, shiftId) }
    }
    return loaded
}

/** The summary card of a shift: opening cash (the first commit's SummaryRowContent 11), sales by method, cash paid in and out, the cash expected in the drawer. */
@Composable
private fun SummaryCard(shift: Shift, totals: ShiftTotals) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The opening-cash row is made by invoking SummaryRowContent directly with the current
            // composer, not through a composable call.
            SummaryRowContent(shift.openingCash, 11).invoke(zf4.wrap(currentComposer), 0)
            Line("Jumlah Transaksi", totals.transactionCount.toString())
            Text("Penjualan per Metode", fontWeight = FontWeight.SemiBold)
            // With no sales the placeholder shows and the loop below draws nothing.
            if (totals.salesByMethod.isEmpty()) Text("Belum ada penjualan", style = MaterialTheme.typography.bodySmall)
            for (m in totals.salesByMethod) Line("${m.methodName} (${m.count})", CurrencyFormatter.format(m.total))
            HorizontalDivider()
            Line("Penjualan Tunai", CurrencyFormatter.format(totals.cashSales))
            Line("Penjualan Non-Tunai", CurrencyFormatter.format(totals.otherSales))
            // These optional rows only appear when the amount is strictly positive. Zero and
            // negative values are hidden.
            if (totals.debtCash > 0.0) Line("Piutang (Cash)", CurrencyFormatter.format(totals.debtCash))
            if (totals.cashExpenses > 0.0) Line("Pengeluaran Tunai", CurrencyFormatter.format(totals.cashExpenses))
            if (totals.supplierCash > 0.0) Line("Bayar Hutang Sup.", CurrencyFormatter.format(totals.supplierCash))
            if (totals.receivedPurchasesTotal > 0.0) Line("Pembelian Tunai", CurrencyFormatter.format(totals.receivedPurchasesTotal))
            HorizontalDivider()
            // The close, detail and history screens compute their difference from the same
            // expectedCash call, so their numbers agree with this row.
            Line("Uang Seharusnya", CurrencyFormatter.format(totals.expectedCash(shift.openingCash)), bold = true)
        }
    }
}

/** open_shift: the opening cash ("Modal Awal") and a note; "Buka Shift" opens the shift and shows cash_status. */
@Composable
fun OpenShiftScreen(navController: b46) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var openId by remember { mutableStateOf<Long?>(null) }
    var cash by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    // Checked once on entry. Until it returns, openId is null, so the entry form shows briefly
    // even when a shift is already open.
    LaunchedEffect(Unit) { openId = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current) }
    ShiftScaffold(navController, "Buka Shift") {
        if (openId != null) {
            Text("Shift sudah dibuka (#$openId)")
            Button({ navController.navigate("cash_status") }, Modifier.fillMaxWidth()) { Text("Status Kas") }
        } else {
            // Only digits are kept, so separators, decimals and a minus sign are dropped. Typing
            // "1.500.000" stores "1500000".
            OutlinedTextField(cash, { cash = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Modal Awal") }, singleLine = true)
            OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            Button(
                onClick = {
                    val value = cash.toDoubleOrNull()
                    if (value == null) { message = "Isi modal awal"; return@Button }
                    scope.launch(Dispatchers.Main) {
                        val userId = SessionManager(context).getUserId()
                        // a client opens it in the server's drawer (the first commit's openShift takes no note)
                        val api = server(context)
                        // The server call takes the user's name and the formatted current time,
                        // and no note. The local call stores the note, or null when it is blank.
                        if (api != null) api.openShift(userId, SessionManager(context).getUserName() ?: "", time(System.currentTimeMillis()), value)
                        else withContext(Dispatchers.IO) { repository(context).openShift(userId, value, note.ifBlank { null }) }
                        // a cashier sent here at login has nothing under it: home goes under cash_status, where its Kembali goes
                        if (navController.previousBackStackEntry == null) navController.d(LoginHelper.HOME_ROUTE, IntRouteFactory(24))
                        // Removes open_shift from the back stack, so Back from cash_status does
                        // not return to this form.
                        navController.navigate("cash_status") { popUpTo("open_shift") { inclusive = true } }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Buka Shift") }
        }
        // The message is only set when the opening cash is missing, and it shows in the error
        // colour.
        message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** cash_status: the open shift's summary and the cash expected in the drawer; "Tutup Shift" opens close_shift. */
@Composable
fun CashStatusScreen(navController: b46) {
    val context = LocalContext.current
    // Tells "still loading" apart from "no open shift". Without it, the no-shift text and its
    // button would flash before the load ends.
    var loaded by remember { mutableStateOf(false) }
    var shift by remember { mutableStateOf<Shift?>(null) }
    var totals by remember { mutableStateOf<ShiftTotals?>(null) }
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            // With no active shift the pair is (null, null), and the screen shows the no-shift
            // branch once loaded is true.
            val (s, t) = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)?.let { shiftWithTotals(context, it) } ?: (null to null)
            shift = s
            totals = t
        }
        // Set only after the IO block returns, so shift and totals are already written when the
        // branch below is chosen.
        loaded = true
    }
    ShiftScaffold(navController, "Status Kas") {
        val s = shift
        val t = totals
        // Both parts are needed. If the shift loads but its server summary fails, the screen falls
        // to "Belum ada shift terbuka" once loading ends.
        if (s != null && t != null) {
            Text("Shift #${s.id} · dibuka ${time(s.openedAt)}")
            SummaryCard(s, t)
            Button({ navController.navigate("close_shift/${s.id}") }, Modifier.fillMaxWidth()) { Text("Tutup Shift") }
        } else if (loaded) {
            Text("Belum ada shift terbuka")
            Button({ navController.navigate("open_shift") }, Modifier.fillMaxWidth()) { Text("Buka Shift") }
        }
        // The history link shows in every state, including while loading.
        TextButton({ navController.navigate("report/shift_history") }) { Text("Riwayat Shift") }
    }
}

/**
 * close_shift/{shiftId}: the expected cash, the counted cash ("Uang Aktual") and their difference ("Selisih");
 * "Tutup Shift" closes the shift, prints its receipt and opens shift_detail.
 */
@Composable
fun CloseShiftScreen(navController: b46, shiftId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val (shift, totals) = rememberShiftWithTotals(shiftId)
    var counted by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    var closing by remember { mutableStateOf(false) }
    ShiftScaffold(navController, "Tutup Shift") {
        val s = shift
        val t = totals
        // Early return from the body lambda: nothing below is composed until both parts have
        // loaded.
        if (s == null || t == null) {
            Text("Memuat shift...")
            return@ShiftScaffold
        }
        // A closed shift still shows its summary and the entry field. The close button below is
        // disabled for it by its enabled check.
        if (s.status != "OPEN") Text("Shift ini sudah ditutup")
        SummaryCard(s, t)
        val expected = t.expectedCash(s.openingCash)
        OutlinedTextField(counted, { counted = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Uang Aktual") }, singleLine = true)
        // Recomputed as the user types. Example: expected 480000 and counted 500000 give diff
        // 20000, shown as "+" with 20000 formatted and "LEBIH". Counted 470000 gives "-" with
        // 10000 and "KURANG".
        counted.toDoubleOrNull()?.let { actual ->
            val diff = actual - expected
            // The sign is added by hand and the absolute value is formatted, so the formatter
            // never gets a negative number.
            Line("Selisih", (if (diff > 0) "+" else if (diff < 0) "-" else "") + CurrencyFormatter.format(kotlin.math.abs(diff)), bold = true)
            Text(if (diff > 0) "Uang di laci LEBIH" else if (diff < 0) "Uang di laci KURANG" else "PAS (sesuai hitungan)")
        }
        Button(
            onClick = {
                val actual = counted.toDoubleOrNull()
                if (actual == null) { message = "Isi uang aktual"; return@Button }
                closing = true
                scope.launch(Dispatchers.Main) {
                    val api = server(context)
                    // On a server failure, the error is shown, the button is enabled again and the
                    // launch stops before printing or navigating.
                    if (api != null) api.closeShift(shiftId, actual, null).onFailure { message = it.message ?: "Gagal menutup shift"; closing = false; return@launch }
                    else withContext(Dispatchers.IO) { repository(context).closeShift(shiftId, actual) }
                    // The receipt prints only after the close call. Its answer, success text or
                    // failure text, becomes the message.
                    message = printShift(context, shiftId)
                    closing = false
                    // Pops the close screen by its route pattern, so Back from shift_detail does
                    // not return to the closing form.
                    navController.navigate("shift_detail/$shiftId") { popUpTo("close_shift/{shiftId}") { inclusive = true } }
                }
            },
            enabled = !closing && s.status == "OPEN",
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Tutup Shift") }
        message?.let { Text(it) }
    }
}

/** shift_detail/{shiftId}: the shift's times, summary, counted cash and difference; "Cetak Struk Shift" prints it, "Cetak Produk Terjual" its products. */
@Composable
fun ShiftDetailScreen(navController: b46, shiftId: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val (shift, totals) = rememberShiftWithTotals(shiftId)
    var message by remember { mutableStateOf<String?>(null) }
    ShiftScaffold(navController, "Detail Shift") {
        val s = shift
        val t = totals
        if (s == null || t == null) {
            Text("Memuat shift...")
            return@ShiftScaffold
        }
        // Any status other than "OPEN" is labelled "Ditutup".
        Text("Shift #${s.id} · ${if (s.status == "OPEN") "Terbuka" else "Ditutup"}", fontWeight = FontWeight.Bold)
        Line("Dibuka", time(s.openedAt))
        Line("Ditutup", time(s.closedAt))
        SummaryCard(s, t)
        // The counted cash and difference rows only appear once closingCash is recorded. The
        // difference uses the same sign rule as the close screen.
        s.closingCash?.let { actual ->
            val diff = actual - t.expectedCash(s.openingCash)
            Line("Uang Aktual", CurrencyFormatter.format(actual))
            Line("Selisih", (if (diff > 0) "+" else if (diff < 0) "-" else "") + CurrencyFormatter.format(kotlin.math.abs(diff)), bold = true)
        }
        // Each tap launches on Main. printShift and printShiftProducts switch to IO themselves,
        // and their returned text replaces the message.
        OutlinedButton({ scope.launch(Dispatchers.Main) { message = printShift(context, shiftId) } }, Modifier.fillMaxWidth()) { Text("Cetak Struk Shift") }
        OutlinedButton({ scope.launch(Dispatchers.Main) { message = printShiftProducts(context, shiftId) } }, Modifier.fillMaxWidth()) { Text("Cetak Produk Terjual") }
        message?.let { Text(it) }
    }
}

/** report/shift_history: every shift, newest first, with its opening cash, sales and counted cash; a tap opens shift_detail. */
@Composable
fun ShiftHistoryScreen(navController: b46) {
    val context = LocalContext.current
    var rows by remember { mutableStateOf<List<Pair<Shift, ShiftTotals>>?>(null) }
    LaunchedEffect(Unit) {
        // Reads only the local repository, even on a client device. It computes one summary per
        // shift, so the load grows with the number of shifts.
        rows = withContext(Dispatchers.IO) {
            val repo = repository(context)
            repo.loadShifts().map { it to repo.summary(it.id) }
        }
    }
    ShiftScaffold(navController, "Riwayat Shift") {
        // While rows is null, the scaffold body stays empty.
        val list = rows ?: return@ShiftScaffold
        if (list.isEmpty()) Text("Belum ada shift")
        for ((s, t) in list) {
            Card(Modifier.fillMaxWidth().clickable { navController.navigate("shift_detail/${s.id}") }) {
                Column(Modifier.padding(12.dp)) {
                    Text("Shift #${s.id} · ${if (s.status == "OPEN") "Terbuka" else "Ditutup"}", fontWeight = FontWeight.Bold)
                    Text("${time(s.openedAt)} - ${time(s.closedAt)}", style = MaterialTheme.typography.bodySmall)
                    Line("Penjualan", CurrencyFormatter.format(t.total))
                    // Shown only for shifts with counted cash. The difference is formatted
                    // directly with no added "+", unlike the detail screen.
                    s.closingCash?.let { Line("Selisih", CurrencyFormatter.format(it - t.expectedCash(s.openingCash))) }
                }
            }
        }
    }
}
