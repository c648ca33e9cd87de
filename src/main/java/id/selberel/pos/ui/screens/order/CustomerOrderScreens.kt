package id.selberel.pos.ui.screens.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.ui.screens.report.DayPicker
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printCustomerOrderReceipt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomerOrderScreenContent
import unnamed.CustomerOrderViewModel
import unnamed.ErrorDialogs
import unnamed.ErrorHandler
import unnamed.FeeUpdateListener
import unnamed.LazyActionTask
import unnamed.NavigationAction2
import unnamed.OpnameProgress
import unnamed.OrderDetailContentLambda
import unnamed.OrderFeeUpdater
import unnamed.PaymentEntry
import unnamed.ReceiptContentLambda
import unnamed.SnapshotStateBox
import unnamed.SummaryRowContent
import unnamed.UnitLabelContent2
import unnamed.b46
import unnamed.zf4
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

private fun day(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")).format(Date(millis))

/** The list tabs: the orders still to be picked up, the picked-up ones, the cancelled ones. */
private val TABS = listOf("Aktif" to setOf("PENDING", "READY"), "Selesai" to setOf("COMPLETED"), "Batal" to setOf("CANCELLED"))

/** What the order still owes ("Sisa ..."), or "Lunas". */
private fun owedLabel(order: CustomerOrder): String =
    if (order.remainingAmount > 0.0) "Sisa " + rupiah(order.remainingAmount) else "Lunas"

@Composable
private fun AmountRow(label: String, value: String, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/**
 * customer_orders?initialTab= (SalesScreens 15): the customers' pre-orders by tab ("Aktif", "Selesai", "Batal"; the
 * tab [initialTab], an index, first), each with its number, customer, pickup date, total and what it still owes; a tap
 * opens customer_order_detail/<id>. On a client device the list is the server's (the first commit's CustomerOrderSyncer).
 */
@Composable
fun CustomerOrdersScreen(navController: b46, initialTab: Int) {
    val viewModel: CustomerOrderViewModel = viewModel()
    val orders by viewModel.orders.collectAsState()
    var tab by remember { mutableStateOf(initialTab.coerceIn(0, TABS.lastIndex)) }
    LaunchedEffect(Unit) { viewModel.loadOrders() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Pesanan Pelanggan", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TABS.forEachIndexed { index, (label, _) -> FilterChip(tab == index, { tab = index }, label = { Text(label) }) }
        }
        val shown = orders.filter { it.status in TABS[tab].second }
        if (shown.isEmpty()) Text("Belum ada pesanan")
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            items(shown, key = { it.id }) { order ->
                Card(Modifier.fillMaxWidth().clickable { navController.navigate("customer_order_detail/${order.id}") }) {
                    Column(Modifier.padding(12.dp)) {
                        AmountRow(order.orderNumber, rupiah(order.totalAmount), bold = true)
                        AmountRow(order.customerName, owedLabel(order))
                        Text("Ambil: " + day(order.pickupDate), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/**
 * customer_order_detail/{orderId} (SalesScreens 16): the order's number, status and customer, its pickup date (the first
 * commit's OrderDetailContentLambda kind 1: "TANGGAL AMBIL", the day and an overdue/today/tomorrow badge), items, notes
 * (kind 2, "CATATAN") and payment summary (the first commit's ReceiptContentLambda kind 1: subtotal, fees, "Total Pesanan",
 * what was paid and by which methods, "Sisa Bayar" and the LUNAS/DP/BELUM BAYAR badge), and each payment. Its "Bayar Sisa"
 * pays what the order still owes, or the amount typed (the first commit's customerOrderPaymentCoroutine), after which the
 * receipt prints (the first commit's ReceiptPrinter.printCustomerOrderReceipt, also "Cetak Nota"); "Selesai (Diambil)"
 * picks a paid order up: its sale is recorded and the order marked picked up (the first commit's PosDataCoroutine case 3).
 * On a client device the order, its items and payments and the payment methods are the server's. A PENDING order may be
 * edited: its pickup date, note, lines and fees, items added from the cashier ("Tambah Item"), and it may be cancelled.
 */
@Composable
fun CustomerOrderDetailScreen(navController: b46, orderId: Long) {
    val context = LocalContext.current
    val viewModel: CustomerOrderViewModel = viewModel()
    val order by viewModel.order.collectAsState()
    val items by viewModel.items.collectAsState()
    val payments by viewModel.payments.collectAsState()
    val scope = rememberCoroutineScope()
    val dialogs = remember { ErrorDialogs() }
    val snackbar = dialogs.hostState
    var methods by remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    var method by remember { mutableStateOf<PaymentMethod?>(null) }
    var amountText by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    val noteEditor = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val creditInput = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val payRequest = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val noteText = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val dateEditor = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    // a line being edited: the line (as edited when saved), its editor open, its save running
    val editedItem = remember { SnapshotStateBox.wrap(mutableStateOf<CustomerOrderItem?>(null)) }
    val itemEditor = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val itemBusy = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    var cancelAsk by remember { mutableStateOf(false) }
    val dayFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID")) }
    val accent = MaterialTheme.colorScheme.primary.value.toLong()
    LaunchedEffect(orderId) {
        viewModel.loadOrder(orderId)
        // a client device pays with the server's methods
        val api = viewModel.multiKasirManager.getApiClient()
        methods = (if (api != null) api.getPaymentMethods().getOrNull().orEmpty() else SelberelDatabase.getInstance(context).paymentMethodDao().getAll()).filter { it.isActive }
        method = methods.firstOrNull { it.name.equals("Cash", true) } ?: methods.firstOrNull()
    }
    val print: suspend () -> String = {
        val o = viewModel.order.value
        val printed = o != null && runCatching {
            ReceiptPrinter(context).printCustomerOrderReceipt(o, viewModel.items.value, viewModel.payments.value)
        }.getOrDefault(false)
        if (printed) "Nota dicetak" else "Nota tidak tercetak (printer tidak terhubung)"
    }
    // The summary's "Bayar Sisa" sets payRequest: pay the amount typed, or what the order still owes.
    LaunchedEffect(payRequest.value) {
        val o = viewModel.order.value
        if (payRequest.value != true || o == null || busy) return@LaunchedEffect
        val amount = amountText.toDoubleOrNull() ?: o.remainingAmount
        busy = true
        val message = withContext(Dispatchers.IO) {
            runCatching { viewModel.pay(o.id, PaymentEntry(amount, method?.id, method?.name)) }
                .fold({ "Pembayaran dicatat. " + print() }, { "Gagal membayar: ${it.message}" })
        }
        amountText = ""
        busy = false
        payRequest.value = false
        scope.launch { snackbar.showSnackbar(message) }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Detail Pesanan", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        val o = order
        if (o == null) {
            Text("Memuat...")
            return@Column
        }
        // an open order may be edited, as the first commit's checks say (OrderFeeUpdater, the server: PENDING)
        val editable = o.status == "PENDING"
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            AmountRow(o.orderNumber, o.status, bold = true)
            AmountRow("Pelanggan", o.customerName)
            // kind 1's "Ubah" icon: a tap on the pickup date opens the date picker
            Box(Modifier.pointerInput(editable) { if (editable) detectTapGestures { dateEditor.value = true } }) {
                OrderDetailContentLambda(editable, accent, dayFormat, o).invoke(null, zf4.wrap(currentComposer), 0)
            }
            HorizontalDivider()
            for (item in items) {
                // a line of an open order opens its editor
                Column(Modifier.clickable(editable) { editedItem.value = item; itemEditor.value = true }) {
                    AmountRow(item.productName, rupiah(item.subtotal))
                    Text("${QuantityFormatter.format(item.quantity)} x ${rupiah(item.productPrice)}", style = MaterialTheme.typography.bodySmall)
                }
            }
            if (editable) OutlinedButton({ NavigationAction2(navController, o.id, 8).b() }, Modifier.fillMaxWidth()) { Text("Tambah Item") }
            HorizontalDivider()
            OrderDetailContentLambda(o, accent, editable, noteEditor).invoke(null, zf4.wrap(currentComposer), 0)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    ReceiptContentLambda(o, payments, accent, creditInput, "Pajak", payRequest).invoke(null, zf4.wrap(currentComposer), 0)
                }
            }
            // an edit that brought the total under what was paid: the first commit's overpayment notice
            val overpaid = payments.sumOf { it.appliedAmount } - o.totalAmount
            if (overpaid > 0.0) SummaryRowContent(overpaid, 6).invoke(zf4.wrap(currentComposer), 0)
            if (payments.isNotEmpty()) {
                Text("Pembayaran", fontWeight = FontWeight.Bold)
                for (p in payments) {
                    AmountRow(day(p.createdAt) + " " + (p.paymentMethodName ?: p.paymentNote ?: ""), rupiah(p.amount))
                }
            }
            val open = o.status != "COMPLETED" && o.status != "CANCELLED"
            if (open && o.remainingAmount > 0.0) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (m in methods) FilterChip(method?.id == m.id, { method = m }, label = { Text(m.name) })
                }
                OutlinedTextField(
                    amountText, { amountText = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") },
                    placeholder = { Text(rupiah(o.remainingAmount)) }, singleLine = true, enabled = !busy,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            if (open && o.remainingAmount <= 0.0) {
                Button({
                    scope.launch {
                        val done = withContext(Dispatchers.IO) {
                            runCatching { viewModel.updateStatus(o.id, "COMPLETED") }.also { viewModel.loadOrder(o.id) }
                        }
                        snackbar.showSnackbar(done.fold({ "Pesanan diambil" }, { "Gagal: ${it.message}" }))
                    }
                }, Modifier.fillMaxWidth()) { Text("Selesai (Diambil)") }
            }
            if (editable) OutlinedButton({ cancelAsk = true }, Modifier.fillMaxWidth()) { Text("Batalkan Pesanan") }
        }
        OutlinedButton({ scope.launch { snackbar.showSnackbar(print()) } }, Modifier.fillMaxWidth()) { Text("Cetak Nota") }
        SnackbarHost(snackbar)
        // kind 2's edit icon: the note dialog, saved by the first commit's button (CustomerOrderScreenContent case 0)
        LaunchedEffect(noteEditor.value) { if (noteEditor.value == true) noteText.value = o.notes.orEmpty() }
        if (noteEditor.value == true) AlertDialog({ noteEditor.value = false }, {
            CustomerOrderScreenContent(viewModel, o, dialogs, noteText, false, noteEditor, progress, 0).m(zf4.wrap(currentComposer), 0)
        }, dismissButton = { TextButton({ noteEditor.value = false }) { Text("Batal") } }, text = {
            OutlinedTextField(noteText.value as String, { noteText.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
        })
        DayPicker(dateEditor, o.pickupDate) { day ->
            scope.launch {
                val done = withContext(Dispatchers.IO) { runCatching { viewModel.updatePickupDate(o.id, day) } }
                snackbar.showSnackbar(done.fold({ "Tanggal ambil diperbarui" }, { "Gagal: ${it.message}" }))
            }
        }
        (editedItem.value as CustomerOrderItem?)?.takeIf { itemEditor.value == true }?.let { ItemEditor(viewModel, it, editedItem, itemEditor, itemBusy, dialogs) }
        if (creditInput.value == true) FeeEditor(viewModel, o, creditInput, dialogs)
        if (cancelAsk) AlertDialog({ cancelAsk = false }, {
            TextButton({
                cancelAsk = false
                scope.launch {
                    val done = withContext(Dispatchers.IO) { runCatching { viewModel.updateStatus(o.id, "CANCELLED") } }
                    snackbar.showSnackbar(done.fold({ "Pesanan dibatalkan" }, { "Gagal: ${it.message}" }))
                }
            }) { Text("Ya, Batalkan") }
        }, dismissButton = { TextButton({ cancelAsk = false }) { Text("Tidak") } }, title = { UnitLabelContent2(26).m(zf4.wrap(currentComposer), 0) })
    }
}

/** A progress for the order's callbacks, which read none of its flags. */
private val progress = OpnameProgress { 0 }

/**
 * A line's editor (quantity, price, note); "Simpan" puts the edited line in [edited] and runs the first commit's
 * LazyActionTask case 0 (OrderItemJob: CustomerOrderViewModel.updateItem, the order's total following).
 */
@Composable
private fun ItemEditor(viewModel: CustomerOrderViewModel, item: CustomerOrderItem, edited: SnapshotStateBox, open: SnapshotStateBox, busy: SnapshotStateBox, dialogs: ErrorDialogs) {
    var qty by remember(item.id) { mutableStateOf(QuantityFormatter.format(item.quantity)) }
    var price by remember(item.id) { mutableStateOf(item.productPrice.toLong().toString()) }
    var note by remember(item.id) { mutableStateOf(item.notes.orEmpty()) }
    // the cashier's rule: whole pieces unless the product allows decimal quantities (a client device's product is the server's)
    val decimal by produceState(false, item.productId) {
        val id = item.productId ?: return@produceState
        val api = viewModel.multiKasirManager.takeIf { it.isClientMode() }?.getApiClient()
        value = (if (api != null) api.getProductById(id).getOrNull() else viewModel.database.productDao().getProductById(id))?.allowDecimalQuantity == true
    }
    val q = qty.replace(',', '.').toDoubleOrNull()?.takeIf { it > 0.0 && (decimal || it % 1.0 == 0.0) }
    val p = price.toDoubleOrNull()
    AlertDialog({ open.value = false }, {
        Button({
            edited.value = item.copy(quantity = q!!, productPrice = p!!, subtotal = q * p - item.itemDiscountAmount, notes = note.ifBlank { null })
            LazyActionTask(viewModel, busy, edited, dialogs, false, open, progress).b()
        }, enabled = q != null && p != null && busy.value != true) { Text("Simpan") }
    }, dismissButton = { TextButton({ open.value = false }) { Text("Batal") } }, title = { Text(item.productName) }, text = {
        Column {
            OutlinedTextField(qty, { qty = it }, label = { Text("Jumlah") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            OutlinedTextField(price, { price = it.filter(Char::isDigit) }, label = { Text("Harga") }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            OutlinedTextField(note, { note = it }, label = { Text("Catatan Item") })
        }
    })
}

/**
 * The payment summary's fee edit icon: discount, tax at the store's rate, additional and delivery fee, saved through the
 * first commit's OrderFeeUpdater (on a client device the server's updateCustomerOrderFees).
 */
@Composable
private fun FeeEditor(viewModel: CustomerOrderViewModel, o: CustomerOrder, open: SnapshotStateBox, dialogs: ErrorDialogs) {
    val scope = rememberCoroutineScope()
    var discount by remember { mutableStateOf(o.discountAmount.toLong().toString()) }
    var tax by remember { mutableStateOf(o.taxAmount > 0.0) }
    var additional by remember { mutableStateOf(o.additionalFee.toLong().toString()) }
    var delivery by remember { mutableStateOf(o.deliveryFee.toLong().toString()) }
    AlertDialog({ open.value = false }, {
        Button({
            // the dialog closes once the order has reloaded: closing it ends its scope, and the reload with it
            val saved = FeeUpdateListener {
                dialogs.showSuccess("Biaya pesanan diperbarui")
                scope.launch { viewModel.loadOrder(o.id); open.value = false }
            }
            val update = OrderFeeUpdater(viewModel, o.id, discount.toDoubleOrNull() ?: 0.0, tax, additional.toDoubleOrNull() ?: 0.0,
                delivery.toDoubleOrNull() ?: 0.0, saved, ErrorHandler { e: Throwable -> dialogs.showError(e.message ?: "Gagal menyimpan biaya") })
            scope.launch(Dispatchers.IO) { update() }
        }) { Text("Simpan") }
    }, dismissButton = { TextButton({ open.value = false }) { Text("Batal") } }, title = { Text("Biaya Pesanan") }, text = {
        Column {
            for ((label, value, set) in listOf(Triple("Diskon", discount) { v: String -> discount = v }, Triple("Biaya Tambahan", additional) { v: String -> additional = v },
                Triple("Biaya Ongkir", delivery) { v: String -> delivery = v })) {
                OutlinedTextField(value, { set(it.filter(Char::isDigit)) }, label = { Text(label) }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            }
            Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) { Checkbox(tax, { tax = it }); Text("Pajak") }
        }
    })
}
