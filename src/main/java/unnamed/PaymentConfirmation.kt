package unnamed

import android.app.Application
import android.content.Context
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
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.BundleCheckout
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
private fun <T> mutableValue(value: T): MutableValue<T> = toa.d(value) as MutableValue<T>

/**
 * payment_confirmation/{cartJson} (RouteHandler case 0): the cart the cashier sends (CartItem list as JSON),
 * its total, the payment method and the amount received. The amount field is kept by the first commit's
 * PaymentAmountUpdater (cash: the remaining total until the cashier types; other methods: the exact
 * total); paying is enabled as PaymentSummaryContent's gate for a plain payment allows it: a method is
 * chosen and the amount reaches the total. Paying asks for confirmation, then saves the sale
 * ([saveSale]) and opens payment_success with the change.
 */
@Composable
fun PaymentConfirmationScreen(
    navController: b46,
    cartJson: String,
    openOrderId: Long?,
    saveMode: Boolean,
    customerId: Long?,
    walkInName: String?,
    exchangeRefundId: Long?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cartViewModel: CartViewModel = viewModel()
    val cart = remember(cartJson) { Gson().fromJson(cartJson, Array<CartItem>::class.java)?.toList().orEmpty() }
    val total = cart.sumOf { it.netTotal }
    var methods by remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    val method = remember { mutableValue<PaymentMethod?>(null) }
    val paymentType = remember { mutableValue(PaymentMode.FULL_PAYMENT) }
    val balance = remember { mutableValue<Double>(0.0) }
    val amountText = remember { mutableValue("") }
    val lastFill = remember { mutableValue<Double>(0.0) }
    var confirm by remember { mutableStateOf(false) }
    var processing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        methods = SelberelDatabase.getInstance(context).paymentMethodDao().getAll()
            .filter { it.isActive && it.name != "Saldo Deposit" }
        method.value = methods.firstOrNull { it.name.equals("Cash", true) } ?: methods.firstOrNull()
    }
    LaunchedEffect(method.value, paymentType.value) {
        PaymentAmountUpdater(total, 0.0, method, paymentType, balance, amountText, lastFill, null).invokeSuspend(Unit)
    }
    // the amount typed ("50.000" or "50000"), 0 without digits: PaymentSummaryContent's parse
    val paid = yl4.f("\\D", amountText.value, amountText.value, "") ?: 0.0
    val change = maxOf(0.0, paid - total)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Pembayaran", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        for (item in cart) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Column(Modifier.weight(1f)) {
                    Text(item.displayName)
                    Text("${QuantityFormatter.format(item.quantity)} x ${CurrencyFormatter.format(item.effectivePrice)}")
                    if (item.hasDiscount()) Text(item.discountLabel)
                }
                Text(CurrencyFormatter.format(item.netTotal))
            }
        }
        Text("Total Pembayaran")
        Text(CurrencyFormatter.format(total), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (m in methods) {
                FilterChip(method.value?.id == m.id, { method.value = m }, label = { Text(m.name) })
            }
        }
        OutlinedTextField(
            amountText.value, { amountText.value = it }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        if (paid > 0.0 && change > 0.0) Text("Kembalian: " + CurrencyFormatter.a(change))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            { confirm = true }, Modifier.fillMaxWidth(),
            enabled = !processing && cart.isNotEmpty() && method.value != null && paid >= total,
        ) { Text(if (processing) "Memproses..." else "Bayar") }
    }
    if (confirm) {
        AlertDialog(
            onDismissRequest = { confirm = false },
            confirmButton = {
                TextButton({
                    confirm = false
                    processing = true
                    val chosen = method.value!!
                    scope.launch(Dispatchers.Main) {
                        val result = runCatching {
                            withContext(Dispatchers.IO) {
                                saveSale(context, cart, chosen, paid, customerId, walkInName, exchangeRefundId)
                            }
                        }
                        processing = false
                        result.onSuccess { id ->
                            // the sold cart is not offered again when the cashier opens
                            cartViewModel.clearSavedCart()
                            navController.navigate("payment_success/$id/$total/$paid/$change") {
                                popUpTo("home")
                            }
                        }.onFailure { error = "Gagal menyimpan transaksi: ${it.message}" }
                    }
                }) { Text("Proses") }
            },
            dismissButton = { TextButton({ confirm = false }) { Text("Batal") } },
            title = { Text("Konfirmasi Pembayaran") },
            text = {
                Column {
                    Text("Total: " + CurrencyFormatter.format(total))
                    Text("Metode: " + (method.value?.name ?: "-"))
                    Text("Dibayar: " + CurrencyFormatter.format(paid))
                    Text("Kembalian: " + CurrencyFormatter.format(change))
                }
            },
        )
    }
}

/**
 * Saves a paid sale: the transaction with the next document number, the signed-in cashier and the
 * method, its items (saveTransactionItems, which deletes the transaction again when the items fail),
 * then lowers the stock of tracked products (PaymentStockReducer). In client mode the server stores it
 * (POST /api/transactions, which lowers the server's stock). Returns the transaction id.
 */
suspend fun saveSale(
    context: Context,
    cart: List<CartItem>,
    method: PaymentMethod,
    paid: Double,
    customerId: Long?,
    walkInName: String?,
    exchangeRefundId: Long?,
): Long {
    val db = SelberelDatabase.getInstance(context)
    val session = SessionManager(context)
    val total = cart.sumOf { it.netTotal }
    // a client device sells on the server's database, with the server's next number
    val client = MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
    val number = client?.getNextTransactionNumber()?.getOrThrow() ?: DocumentNumberGenerator(context).generate()
    val transaction = Transaction(
        totalAmount = total,
        paymentMethodId = method.id,
        paymentAmount = paid,
        changeAmount = maxOf(0.0, paid - total),
        discountAmount = cart.sumOf { it.calculateDiscount() },
        userId = session.getUserId().takeIf { it > 0 },
        customerId = customerId,
        customerName = customerId?.let { db.customerDao().findById(it)?.name } ?: walkInName,
        documentNumber = number,
        exchangeRefundId = exchangeRefundId,
    )
    if (client != null) {
        val request = SyncApiClient.CreateTransactionRequest(transaction, cart.map { it.toTransactionItem(0) })
        return client.createTransaction(request).getOrThrow().transactionId
    }
    val dao = db.transactionDao()
    val id: Long = awaitDecompiled { c -> dao.insertTransaction(transaction, c) }
    val serialItems = ArrayList(cart.filter { it.selectedSerialNumbers.isNotEmpty() })
    check(saveTransactionItems(context, ArrayList(cart), serialItems, id)) { "item tidak tersimpan" }
    reduceStockForSale(context, cart, "Penjualan $number")
    return id
}

/**
 * Lowers the stock a sale takes: plain products through the first commit's PaymentStockReducer (FIFO batches,
 * else the product's stock, with stock history), products sold as a variant through stockReductionContinuation.
 */
suspend fun reduceStockForSale(context: Context, cart: List<CartItem>, reference: String) {
    val batches = StockBatchViewModel(context.applicationContext as Application)
    val storeId = SessionManager(context).getStoreId()
    val plain = cart.filter { it.selectedVariant == null }
    val quantities = LinkedHashMap<Long, Double>()
    for (item in plain) quantities[item.product.id] = (quantities[item.product.id] ?: 0.0) + item.baseQuantity
    PaymentStockReducer(
        context, quantities, BundleCheckout.Expanded(plain), batches, storeId,
        ProductRepository(SelberelDatabase.getInstance(context)), reference,
    ).reduce()
    val variantLines = cart.filter { it.selectedVariant != null }
    if (variantLines.isNotEmpty()) stockReductionContinuation(ArrayList(variantLines), context, batches, storeId, reference)
}

/** Whether [other] (a due date in millis) falls on the same calendar day as [millis]; false without one. */
fun isSameDay(millis: Long, other: Long?): Boolean {
    if (other == null) return false
    val a = java.util.Calendar.getInstance().apply { timeInMillis = millis }
    val b = java.util.Calendar.getInstance().apply { timeInMillis = other }
    return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR) &&
        a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR)
}
