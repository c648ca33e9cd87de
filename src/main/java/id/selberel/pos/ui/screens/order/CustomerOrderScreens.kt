package id.selberel.pos.ui.screens.order

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.printer.ReceiptPrinter
import id.selberel.pos.util.printer.printCustomerOrderReceipt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomerOrderViewModel
import unnamed.OrderDetailContentLambda
import unnamed.PaymentEntry
import unnamed.ReceiptContentLambda
import unnamed.SnapshotStateBox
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
 * On a client device the order, its items and payments and the payment methods are the server's.
 */
@Composable
fun CustomerOrderDetailScreen(navController: b46, orderId: Long) {
    val context = LocalContext.current
    val viewModel: CustomerOrderViewModel = viewModel()
    val order by viewModel.order.collectAsState()
    val items by viewModel.items.collectAsState()
    val payments by viewModel.payments.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    var methods by remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    var method by remember { mutableStateOf<PaymentMethod?>(null) }
    var amountText by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    val noteEditor = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val creditInput = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
    val payRequest = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }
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
        snackbar.showSnackbar(message)
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Detail Pesanan", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        val o = order
        if (o == null) {
            Text("Memuat...")
            return@Column
        }
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            AmountRow(o.orderNumber, o.status, bold = true)
            AmountRow("Pelanggan", o.customerName)
            OrderDetailContentLambda(false, accent, dayFormat, o).invoke(null, zf4.wrap(currentComposer), 0)
            HorizontalDivider()
            for (item in items) {
                AmountRow(item.productName, rupiah(item.subtotal))
                Text("${QuantityFormatter.format(item.quantity)} x ${rupiah(item.productPrice)}", style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
            OrderDetailContentLambda(o, accent, false, noteEditor).invoke(null, zf4.wrap(currentComposer), 0)
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    ReceiptContentLambda(o, payments, accent, creditInput, "Pajak", payRequest).invoke(null, zf4.wrap(currentComposer), 0)
                }
            }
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
        }
        OutlinedButton({ scope.launch { snackbar.showSnackbar(print()) } }, Modifier.fillMaxWidth()) { Text("Cetak Nota") }
        SnackbarHost(snackbar)
    }
}
