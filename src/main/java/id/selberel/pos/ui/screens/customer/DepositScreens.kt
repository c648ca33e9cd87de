/*
 * Builds the customer deposit screens: a top-up form and a refund (withdrawal) form. Each shows
 * the customer and its deposit balance above a PIN section. Both load the customer from
 * PaymentRepository and the balance from CustomerDepositViewModel, keyed by customerId, and fill
 * their method chips from the active payment_methods rows, read on the IO dispatcher. A top-up
 * goes through PaymentFormContent and reports back through the view model's operation result,
 * which the screen shows once and then clears. A refund checks the amount and the reason, asks for
 * the PIN when one is set, checks the drawer for cash, writes the entry remotely or locally, and
 * then calls printDepositEntry with the new entry's id.
 */
package id.selberel.pos.ui.screens.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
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
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.server.refundDeposit
import id.selberel.pos.util.ActiveShiftHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DepositPinHelper
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.DepositOperationReceiptInfo
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printDepositReceiptToPrinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BadgeState
import unnamed.CoroutineScope
import unnamed.CustomerDepositViewModel
import unnamed.DialogTextCallbacks
import unnamed.EdgeInsetsBox
import unnamed.ErrorDialogs
import unnamed.PaymentFormContent
import unnamed.PaymentRepository
import unnamed.PosActionRunner
import unnamed.ShiftPaymentProcessor
import unnamed.ShiftRepository
import unnamed.SnapshotStateBox
import unnamed.StateCollector
import unnamed.b46
import unnamed.q16
import unnamed.zf4
import kotlinx.coroutines.flow.StateFlow

/** One of the first commit's DialogTextCallbacks pieces (a label, title or icon) drawn here. */
@Composable
private fun Piece(index: Int) {
    DialogTextCallbacks(index).m(zf4.wrap(currentComposer), 0)
}

/** The active payment methods a deposit can be paid or paid out with (the deposit itself left out). */
private suspend fun depositMethods(repository: PaymentRepository): List<String> = withContext(Dispatchers.IO) {
    // Names are gathered in table order by id, so the first one becomes the default chip on both
    // screens.
    val names = ArrayList<String>()
    // Raw SQL through the Room open helper. The "Saldo Deposit" method is excluded by name so a
    // deposit cannot be paid with itself, and the cursor is closed by use even if reading throws.
    repository.database.openHelper.readableDatabase
        .query("SELECT name FROM payment_methods WHERE isActive = 1 AND name <> ? ORDER BY id", arrayOf<Any?>("Saldo Deposit"))
        .use { while (it.moveToNext()) names.add(it.getString(0)) }
    // If no active method is left, the list falls back to "Cash". Callers can then call first() on
    // the result without it being empty.
    names.ifEmpty { listOf("Cash") }
}

/**
 * The entry [entryId] just written for customer [customerId] ([customerName]) printed on the saved printer by the first commit's
 * printDepositReceiptToPrinter; the printer's answer as the message to show.
 */
suspend fun printDepositEntry(
    context: android.content.Context, viewModel: CustomerDepositViewModel, customerId: Long, customerName: String, cashierName: String?,
    entryId: Long, amount: Double,
): String {
    // The history comes from the API client when getApiClient returns one. A failed remote Result
    // turns into null through getOrNull, so the local DAO history is used instead. The entry is
    // then matched by id, and a missing match returns the not-found message without printing.
    val entry = (viewModel.kasirManager.getApiClient()?.getDepositHistory(customerId)?.getOrNull() ?: viewModel.depositRepository.dao.getHistoryByCustomer(customerId))
        .firstOrNull { it.id == entryId }
        ?: return "Struk deposit tidak ditemukan"
    // The receipt takes the type, date, method and both balances from the stored entry. Only the
    // amount and the names come from the caller, and a null method prints as "-".
    val info = DepositOperationReceiptInfo(
        type = entry.type, date = entry.createdAt, customerName = customerName, amount = amount,
        paymentMethod = entry.paymentMethod ?: "-", balanceBefore = entry.balanceBefore, balanceAfter = entry.balanceAfter,
        cashierName = cashierName, description = entry.notes,
    )
    // Printing runs on the IO dispatcher. A failed Result becomes "Gagal cetak: " plus the
    // exception message, or "printer" when the message is null.
    val result = withContext(Dispatchers.IO) { ReceiptPrinter(context).printDepositReceiptToPrinter(null, info) }
    return result.getOrElse { "Gagal cetak: " + (it.message ?: "printer") }
}

/**
 * Covers the unchecked cast of getCustomer's result to StateFlow<Customer?> below.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun rememberCustomer(repository: PaymentRepository, customerId: Long): Customer? {
    // Keyed on customerId, so the flow is fetched again only when the id changes, not on every
    // recomposition.
    val flow = remember(customerId) { repository.getCustomer(customerId) as StateFlow<Customer?> }
    return flow.collectAsState().value
}

@Composable
private fun rememberBalance(viewModel: CustomerDepositViewModel, customerId: Long): Double? {
    // Remembered per customerId, like the customer flow, so the balance source is requested once
    // per customer.
    val live = remember(customerId) { viewModel.getDepositBalance(customerId) }
    return StateCollector.collect(live, 0.0).value as Double?
}

/**
 * The deposit PIN: "Atur PIN Deposit" opens the first commit's dialog texts (DialogTextCallbacks 24-26) and its save
 * is PosActionRunner case 5 (4-6 digits, both the same, stored salted and hashed on the customer); with a PIN set,
 * "Hapus PIN" removes it behind the first commit's confirmation (DialogTextCallbacks 27, 28).
 */
@Composable
fun DepositPinSection(customer: Customer?, repository: PaymentRepository, messages: ErrorDialogs) {
    // These three fields and the error are wrapped in SnapshotStateBox because PosActionRunner
    // reads and writes them. removeVisible is only used here, so it stays a plain state.
    val dialogVisible = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val pin = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val pinConfirm = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val pinError = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val removeVisible = remember { mutableStateOf(false) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null PIN and a blank PIN both count as not set. The same test hides the "Hapus PIN"
        // button.
        Text(if (customer?.depositPin.isNullOrBlank()) "PIN deposit belum diatur" else "PIN deposit aktif", Modifier.weight(1f))
        // Clears any earlier validation error before the dialog opens again. The typed PIN and its
        // confirmation are kept.
        TextButton({ pinError.value = null; dialogVisible.value = true }) { Text("Atur PIN Deposit") }
        if (!customer?.depositPin.isNullOrBlank()) TextButton({ removeVisible.value = true }) { Text("Hapus PIN") }
    }
    // the first commit's "Hapus PIN Deposit?" confirmation (DialogTextCallbacks 27, 28); its removal is the left-out
    // PosUiStateHandlers case 12's: the customer without a PIN, "PIN deposit dihapus"
    if (removeVisible.value) {
        AlertDialog(
            onDismissRequest = { removeVisible.value = false },
            title = { Piece(27) },
            text = { Piece(28) },
            confirmButton = {
                TextButton({
                    // The update only runs when a customer is loaded. The rebuilt customer passes
                    // the current time into copyWithDefaults, with the other arguments as written.
                    if (customer != null) repository.updateCustomer(Customer.copyWithDefaults(customer, 0L, null, null, null, null, null, null, 0.0, false, null,
                        System.currentTimeMillis(), 0L, null, 2064383))
                    removeVisible.value = false
                    messages.showMessage("PIN deposit dihapus")
                }) { Text("Hapus") }
            },
            dismissButton = { TextButton({ removeVisible.value = false }) { Text("Batal") } },
        )
    }
    // Compared with true because the box holds Any?, so its value cannot be used directly as a
    // Boolean.
    if (dialogVisible.value == true) {
        AlertDialog(
            onDismissRequest = { dialogVisible.value = false },
            title = { Piece(24) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Editing either field clears pinError, so a mismatch message disappears as
                    // soon as the user types.
                    OutlinedTextField(pin.value as String, { pin.value = it; pinError.value = null }, label = { Piece(25) }, singleLine = true)
                    OutlinedTextField(pinConfirm.value as String, { pinConfirm.value = it; pinError.value = null }, label = { Piece(26) }, singleLine = true)
                    (pinError.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton({ PosActionRunner(5, pin, pinError, customer, messages, pinConfirm, repository, dialogVisible).invoke() }) { Text("Simpan PIN") }
            },
            dismissButton = { TextButton({ dialogVisible.value = false }) { Text("Batal") } },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DepositScaffold(navController: b46, title: Int, back: Int, messages: ErrorDialogs, body: @Composable () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Piece(title) },
                navigationIcon = { IconButton({ navController.popBackStack() }) { Piece(back) } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
            )
        },
        snackbarHost = { SnackbarHost(messages.hostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) { body() }
    }
}

@Composable
private fun MethodChips(methods: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (m in methods) FilterChip(selected == m, { onSelect(m) }, label = { Text(m) })
    }
}

/**
 * customer_deposit_topup/{customerId}: the first commit's top-up form (PaymentFormContent) as the Scaffold's content: the
 * customer card with the balance, "Nominal Top Up", the method, the note, the balance after it and "Top Up" (enabled for
 * an amount above 0), which writes the TOP_UP entry and prints its receipt; the outcome comes back as the view model's
 * operation result (shown; a success empties the amount and note). The deposit PIN and the history link under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepositTopUpScreen(navController: b46, customerId: Long) {
    val repository: PaymentRepository = viewModel()
    val viewModel: CustomerDepositViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    val customer = rememberCustomer(repository, customerId)
    val balance = rememberBalance(viewModel, customerId)
    // These boxes mirror the customer and balance collected above. SideEffect copies them after
    // each successful composition so that PaymentFormContent always reads the latest values.
    val customerState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val balanceState = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(null)) }
    val nominal = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val expanded = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    val method = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("Cash")) }
    val note = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>("")) }
    val loading = remember { SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) }
    // Passed to PaymentFormContent as its drawer state, with two flags starting false and an empty
    // value.
    val drawer = remember { BadgeState(mutableStateOf(false), mutableStateOf(false), mutableStateOf(null)) }
    var methods by remember { mutableStateOf(listOf("Cash")) }
    val result = StateCollector.collect(viewModel.operationResult, null).value as String?
    SideEffect { customerState.value = customer; balanceState.value = balance }
    // Runs once per entry into the screen. The default method is replaced by the first loaded
    // name, which exists because depositMethods never returns an empty list.
    LaunchedEffect(Unit) { methods = depositMethods(repository); method.value = methods.first() }
    // Keyed on the result text. Posting null afterwards lets the same message show again next
    // time. The re-run caused by that null value returns at once.
    LaunchedEffect(result) {
        if (result == null) return@LaunchedEffect
        messages.showMessage(result)
        // Success is recognised by the substring "berhasil" in the message. Only then are the
        // amount and note cleared; a failure keeps them for another try.
        if (result.contains("berhasil")) { nominal.value = ""; note.value = "" }
        viewModel.postOperationResult(null)
    }
    // Only digits are kept before parsing, so "Rp 25.000" becomes 25000.0, and text with no digits
    // counts as 0.0, which keeps the button disabled.
    val amount = (nominal.value as String).filter(Char::isDigit).toDoubleOrNull() ?: 0.0
    // The form is enabled only for an amount above zero, no save in progress, and a loaded
    // customer.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Piece(17) },
                navigationIcon = { IconButton({ navController.popBackStack() }) { Piece(18) } },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary),
            )
        },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                DepositPinSection(customer, repository, messages)
                TextButton({ navController.navigate("customer_deposit_history/$customerId") }) { Text("Riwayat Deposit") }
            }
        },
        snackbarHost = { SnackbarHost(messages.hostState) },
    ) { padding ->
        PaymentFormContent(
            amount, drawer, viewModel, SessionManager(context), CoroutineScope.of(scope), context, customerId,
            amount > 0.0 && loading.value != true && customer != null, customerState, balanceState, nominal, expanded, method,
            ArrayList(methods), note, loading, customer?.name ?: "",
        ).invoke(EdgeInsetsBox(padding), zf4.wrap(currentComposer), 0)
    }
}

/**
 * customer_deposit_refund/{customerId}: the first commit's withdraw texts (DialogTextCallbacks 1-9), the amount
 * ("Tarik Semua"), the method and the reason; with a deposit PIN set, the PIN is asked and checked by
 * DepositPinHelper ("PIN salah"); then the REFUND entry is written and its receipt printed.
 */
@Composable
fun DepositRefundScreen(navController: b46, customerId: Long) {
    // Unlike the top-up screen, this form keeps plain Compose state and does the refund work
    // inline.
    val repository: PaymentRepository = viewModel()
    val viewModel: CustomerDepositViewModel = viewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    val customer = rememberCustomer(repository, customerId)
    val balance = rememberBalance(viewModel, customerId)
    var methods by remember { mutableStateOf(listOf("Cash")) }
    var method by remember { mutableStateOf("Cash") }
    var amount by remember { mutableStateOf("") }
    var reason by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var askPin by remember { mutableStateOf(false) }
    var pin by remember { mutableStateOf("") }
    var pinError by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    // Same once-per-entry method load as the top-up screen, with "Cash" kept until it finishes.
    LaunchedEffect(Unit) { methods = depositMethods(repository); method = methods.first() }

    // Called only after the button's checks pass, either directly or after the PIN dialog
    // verifies. [c] is the customer loaded at that moment.
    fun refund(c: Customer) {
        // The field already keeps digits only, so this parse fails only on empty text, which gives
        // 0.0.
        val value = amount.toDoubleOrNull() ?: 0.0
        // Disables "Tarik Saldo" until the coroutine finishes, on every path that ends it.
        saving = true
        scope.launch {
            // cash comes out of the open shift's drawer: no more than it holds (the first commit's ShiftPaymentProcessor);
            // more than the deposit is refused by refundDeposit with its own message
            val drawer = SnapshotStateBox.wrap(mutableStateOf<Any?>(0.0)) as q16<Double>
            // Non-cash refunds skip the drawer check. So does an amount above the balance, which
            // is left for refundDeposit to reject. For example, Cash 50,000 against a balance of
            // 80,000 is not yet approved, so the drawer must confirm it through the callback.
            var approved = method != "Cash" || value > (balance ?: 0.0)
            if (!approved) ShiftPaymentProcessor().ensureDrawerHasCash(context, DrawerTarget.Current, value, { approved = true },
                ShiftRepository(SelberelDatabase.getInstance(context)), drawer, SnapshotStateBox.wrap(mutableStateOf<Any?>(false)) as q16<Boolean>)
            // Reached when the approval callback did not run. saving is reset here because this
            // return skips the reset at the end.
            if (!approved) { error = "Uang di laci tidak cukup. Kas di laci: " + CurrencyFormatter.format(drawer.value); saving = false; return@launch }
            // A user id of zero or less is sent as null, not as a real id.
            val userId = SessionManager(context).getUserId().takeIf { it > 0L }
            val shiftId = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)
            // Uses the API client when getApiClient returns one, and the local repository
            // otherwise. Both produce a Result carrying the new entry id, and both get the trimmed
            // reason, the shift and the method.
            val result = viewModel.kasirManager.getApiClient()?.refundDeposit(SyncApiClient.DepositRefundRequest(customerId, value, null, method, shiftId, userId, reason.trim(), null, null))
                ?: viewModel.depositRepository.refundDeposit(customerId, value, null, method, userId, null, null, null, reason.trim(), shiftId)
            // On success the form is cleared first. The message then waits for printing, so the
            // printer's answer is appended to it.
            result.onSuccess { entryId ->
                amount = ""; reason = ""; error = null
                messages.showMessage("Saldo berhasil ditarik. " + printDepositEntry(context, viewModel, c.id, c.name, SessionManager(context).getUserName(), entryId, value))
            }.onFailure { error = it.message ?: "Refund gagal" }
            saving = false
        }
    }

    // Pieces 6 and 7 are the top bar's title and back icon.
    DepositScaffold(navController, 6, 7, messages) {
        Text(customer?.name ?: "Pelanggan", fontWeight = FontWeight.SemiBold)
        Text("Saldo Deposit: " + CurrencyFormatter.format(balance ?: 0.0))
        Piece(8)
        OutlinedTextField(amount, { amount = it.filter(Char::isDigit); error = null }, Modifier.fillMaxWidth(), label = { Text("Jumlah Tarik") }, singleLine = true)
        // Fills in the whole balance with the fraction dropped, so 150000.75 becomes "150000". A
        // null balance gives "0".
        OutlinedButton({ amount = (balance ?: 0.0).toLong().toString() }) { Piece(9) }
        Piece(1)
        MethodChips(methods, method) { method = it }
        Piece(2)
        OutlinedTextField(reason, { reason = it; error = null }, Modifier.fillMaxWidth(), label = { Piece(3) }, placeholder = { Piece(4) })
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Checks run in order: a positive amount, then a reason, then the PIN. The first failure
        // sets the error and stops, so the PIN is only asked for a valid request.
        Button(
            onClick = {
                val c = customer ?: return@Button
                when {
                    (amount.toDoubleOrNull() ?: 0.0) <= 0.0 -> error = "Jumlah tidak valid"
                    // A reason of only spaces counts as blank, matching the trim applied when it
                    // is sent.
                    reason.isBlank() -> error = "Alasan tarik wajib diisi"
                    // Without a PIN the refund starts at once; otherwise the PIN dialog opens with
                    // an empty field and no error.
                    c.depositPin.isNullOrBlank() -> refund(c)
                    else -> { pin = ""; pinError = null; askPin = true }
                }
            },
            enabled = !saving && customer != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Tarik Saldo") }
        // The PIN can also be set or removed from this screen. The button's check reads the
        // customer's PIN, so a change applies once the customer flow updates.
        DepositPinSection(customer, repository, messages)
    }
    val c = customer
    // The dialog needs the customer to check the PIN against. If the customer is missing, the
    // dialog stays hidden even though askPin is true.
    if (askPin && c != null) {
        AlertDialog(
            onDismissRequest = { askPin = false },
            title = { Text("PIN Deposit") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(pin, { pin = it; pinError = null }, label = { Text("PIN") }, singleLine = true)
                    pinError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                }
            },
            confirmButton = {
                TextButton({
                    // A correct PIN closes the dialog before the refund starts. A wrong one keeps
                    // the dialog open with "PIN salah" until the field is edited.
                    if (DepositPinHelper.verify(c.depositPin, pin)) { askPin = false; refund(c) } else pinError = "PIN salah"
                }) { Text("Konfirmasi") }
            },
            dismissButton = { TextButton({ askPin = false }) { Text("Batal") } },
        )
    }
}
