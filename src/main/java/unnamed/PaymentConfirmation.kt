package unnamed

import id.selberel.pos.util.FeatureManager
import id.selberel.pos.util.ActiveShiftHelper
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
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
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
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.LoyaltyPointsHistory
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionPayment
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.model.SplitPaymentEntry
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.TransactionSyncHandler
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.BundleCheckout
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SessionManager
import id.selberel.pos.ui.screens.settings.QrisSlipAction

/** The payment method that takes from the customer's deposit. */
const val DEPOSIT_METHOD = "Saldo Deposit"

@Suppress("UNCHECKED_CAST")
private fun <T> mutableValue(value: T): MutableValue<T> = toa.d(value) as MutableValue<T>

/**
 * payment_confirmation/{cartJson} (RouteHandler case 0): the cart the cashier sends (CartItem list as JSON),
 * the payment method and the amount received, above the first commit's payment summary (PaymentSummaryContent:
 * the total, the change, the pay button and its confirmation, which saves the sale and opens payment_success).
 * The amount field is kept by the first commit's PaymentAmountUpdater (cash: the remaining total until the
 * cashier types; other methods: the exact total). With [saveMode] (or "Pesanan" for a customer) the summary is in its
 * order mode: the cart becomes the customer's pre-order, picked up on "Tanggal Ambil", and the amount is its down payment.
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
    cartViewModel.openOrderId = openOrderId
    cartViewModel.exchangeRefundId = exchangeRefundId
    val cart = remember(cartJson) { Gson().fromJson(cartJson, Array<CartItem>::class.java)?.toList().orEmpty() }
    val customer = remember { mutableValue<Customer?>(null) }
    // the sale's customer: the route's, or the one picked here (the first commit's picker)
    val saleCustomerId = customer.value?.id ?: customerId
    // an exchange: the refund's amount is already paid, so the customer pays the difference
    val exchangeCredit = remember { mutableStateOf(0.0) }
    // a customer's points, where loyalty is on, are redeemed at the settings' value off the total: as many as they
    // have, and no more than the sale can use
    val loyalty = remember { mutableStateOf<LoyaltySettings?>(null) }
    val pointsText = remember { mutableStateOf("") }
    val redeemedPoints = remember { mutableValue(0L) }
    val usablePoints = loyalty.value?.takeIf { it.redemptionValue > 0.0 }
        ?.let { maxOf(0.0, cart.sumOf { i -> i.netTotal } - exchangeCredit.value) * it.pointsPerRedemption / it.redemptionValue }?.toLong()
    redeemedPoints.value = (pointsText.value.toLongOrNull() ?: 0L).coerceIn(0L, minOf(customer.value?.loyaltyPoints ?: 0L, usablePoints ?: Long.MAX_VALUE))
    val pointsValue = loyalty.value?.calculateRedeemValue(redeemedPoints.value) ?: 0.0
    val total = maxOf(0.0, cart.sumOf { it.netTotal } - pointsValue - exchangeCredit.value)
    var methods by remember { mutableStateOf<List<PaymentMethod>>(emptyList()) }
    val method = remember { mutableValue<PaymentMethod?>(null) }
    val paymentType = remember { mutableValue(PaymentMode.FULL_PAYMENT) }
    val balance = remember { mutableValue<Double>(0.0) }
    val amountText = remember { mutableValue("") }
    val lastFill = remember { mutableValue<Double>(0.0) }
    // a client device pays with the server's methods, the customer's deposit there and the server's loyalty settings
    val api = remember { MultiKasirManager.getInstance(context).getApiClient() }
    LaunchedEffect(saleCustomerId) {
        val db = SelberelDatabase.getInstance(context)
        // the deposit pays only for a customer, whose balance the screen holds
        methods = (if (api != null) api.getPaymentMethods().getOrNull().orEmpty() else db.paymentMethodDao().getAll()).filter { it.isActive && (it.name != DEPOSIT_METHOD || saleCustomerId != null) }
        if (methods.none { it.id == method.value?.id }) method.value = methods.firstOrNull { it.name.equals("Cash", true) } ?: methods.firstOrNull()
        saleCustomerId?.let { balance.value = if (api != null) api.getDepositBalance(it).getOrNull() ?: 0.0 else db.customerDepositDao().getBalance(it) }
        loyalty.value = (if (api != null) api.getLoyaltySettings().getOrNull() else db.loyaltySettingsDao().getSettings())?.takeIf { it.isEnabled }
        exchangeCredit.value = exchangeRefundId?.let { db.transactionDao().getById(it)?.totalAmount } ?: 0.0
    }
    LaunchedEffect(method.value, paymentType.value, total) {
        PaymentAmountUpdater(total, 0.0, method, paymentType, balance, amountText, lastFill, null).invokeSuspend(Unit)
    }
    // the amount typed ("50.000" or "50000"), 0 without digits: PaymentSummaryContent's parse
    val paid = yl4.f("\\D", amountText.value, amountText.value, "") ?: 0.0
    val change = maxOf(0.0, paid - total)
    // the payment summary's states: the ones this screen sets, and the rest at the plain payment's values
    val states = remember { List(34) { mutableValue<Any?>(null) } }
    // what this sale leaves as the customer's debt: with a customer, whatever is left unpaid (all of it on credit; a
    // split's lines pay), except in order mode, whose rest is paid at pickup; with it, the customer's debt, which the
    // summary's gate holds to the customer's credit limit (none set: no limit)
    @Suppress("UNCHECKED_CAST")
    val splitPaid = (states[29].value as List<SplitPaymentEntry>?)?.takeIf { states[28].value == true }?.sumOf { it.b() }
    val saleDebt = if (customer.value == null || (states[2].value ?: saveMode) == true) 0.0 else if (paymentType.value == PaymentMode.FULL_CREDIT) total else maxOf(0.0, total - (splitPaid ?: paid))
    val debtAfterSale = if (saleDebt > 0.0) (customer.value?.currentDebt ?: 0.0) + saleDebt else 0.0
    val errors = remember { ErrorDialogs() }
    LaunchedEffect(customerId) {
        customer.value = customerId?.let { api?.getCustomer(it)?.getOrNull() ?: SelberelDatabase.getInstance(context).customerDao().findById(it) }
    }
    val installmentCount = remember { mutableValue("") }
    val dueDate = remember { mutableValue<Long?>(null) }
    val intervalDays = remember { mutableValue<Int?>(null) }
    val paidNow = remember { mutableValue(0.0) }
    paidNow.value = paid
    // the debt falls due on the date chosen, else when the instalments at their interval are paid off (the
    // section's "Perkiraan lunas")
    val debtDue = remember { mutableValue<Long?>(null) }
    SideEffect {
        debtDue.value = dueDate.value ?: intervalDays.value?.let { days ->
            installmentCount.value.toIntOrNull()?.let { System.currentTimeMillis() + it * days * 86_400_000L }
        }
    }
    val state = { index: Int, initial: Any? -> states[index].also { if (it.value == null) it.value = initial } }
    // order mode (the summary's isPartialPayment): its status follows the down payment against the total
    val orderMode = state(2, saveMode)
    val pickupText = remember { mutableStateOf("") }
    SideEffect {
        if (orderMode.value == true) {
            state(3, "").value = if (paid <= 0.0) "UNPAID" else if (paid >= total) "PAID" else "PARTIAL"
            state(4, "").value = amountText.value
        }
    }
    val application = context.applicationContext as Application
    val summary = PaymentSummaryContent(
        false, saleCustomerId, cart, cartViewModel, total, navController, object : PaymentState {}, false, state(0, 1),
        total, state(1, "NONE"), emptyList<Any>(), object : ChangeListener {}, 0.0, 0.0, cart.sumOf { it.calculateDiscount() },
        total, DrawerTarget.Current, viewModel<CustomerDepositViewModel>(), context, paid, 0.0, debtAfterSale, total,
        SessionManager(context).getStoreId(), MultiKasirManager.getInstance(context), 0L, remember { DocumentNumberGenerator(context) },
        change, total, total, saleCustomerId, null, false, errors, js2.of(scope), remember { TransactionSyncHandler(context) },
        MultiKasirManager.getInstance(context).getApiClient(), false, viewModel<SyncListener>(), 0L, total,
        viewModel<PaymentRepository>(), null, viewModel<SettingsStore>(), viewModel<StockBatchViewModel>(),
        remember { ProductRepository(SelberelDatabase.getInstance(application)) }, false, 0.0, state(2, false), state(3, ""),
        state(4, ""), customer, paymentType, state(5, 0.0).also { it.value = customer.value?.creditLimit?.takeIf { l -> l > 0.0 } ?: Double.POSITIVE_INFINITY }, state(6, null), state(7, emptyList<Any>()), state(8, ""),
        state(9, false), state(10, null), state(11, ""), state(12, 0.0), state(13, "NONE"), false, FeatureManager(context).isPaymentConfirmationEnabled(), state(14, false),
        state(15, false), state(16, ""), state(17, ""), installmentCount, debtDue, state(20, ""), method, redeemedPoints,
        state(22, false), state(23, ""), state(24, false), state(25, false), state(26, false), state(27, 0.0), state(28, false),
        state(29, emptyList<Any>()), state(30, null), state(31, null), state(32, false), state(33, null), 0,
    )
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Pembayaran", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        SaleCustomerRow(customer)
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
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (m in methods) {
                FilterChip(method.value?.id == m.id, { method.value = m }, label = { Text(m.name) })
            }
        }
        QrisSlipAction(method.value, total)
        val points = customer.value?.loyaltyPoints ?: 0L
        if (loyalty.value != null && points > 0L) {
            OutlinedTextField(
                if (pointsText.value.isEmpty()) "" else redeemedPoints.value.toString(), { pointsText.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                label = { Text("Tukar Poin (punya $points)") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
            if (pointsValue > 0.0) Text("Potongan poin: " + CurrencyFormatter.format(pointsValue))
        }
        OutlinedTextField(
            amountText.value, { amountText.value = it }, Modifier.fillMaxWidth(), label = { Text("Jumlah Bayar") },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        // a customer's pre-order: picked up on the date given, what is paid now is its down payment
        if (customer.value != null) {
            FilterChip(orderMode.value == true, { orderMode.value = orderMode.value != true }, label = { Text("Pesanan") })
        }
        if (orderMode.value == true) {
            OutlinedTextField(
                pickupText.value, {
                    pickupText.value = it
                    dueDate.value = runCatching { java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).apply { isLenient = false }.parse(it)?.time }.getOrNull()
                }, Modifier.fillMaxWidth(), label = { Text("Tanggal Ambil") }, placeholder = { Text("dd/mm/yyyy") }, singleLine = true,
            )
        }
        // a customer may pay part now or all later: the first commit's payment section (full, partial, credit,
        // instalments and due date)
        if (customer.value != null && orderMode.value != true) {
            PaymentSectionContent(saleDebt, paidNow, paymentType, installmentCount, dueDate, state(18, false), intervalDays, 0)
                .j(null, zf4.wrap(currentComposer), 0)
        }
        // the deposit short of the total: the first commit's notice, whose button splits the sale into the deposit and
        // the rest on another method
        val splitOn = state(28, false)
        val splitLines = state(29, emptyList<SplitPaymentEntry>())
        // a split: the total on two or more methods, each line's method from the first commit's method menu
        FilterChip(splitOn.value == true, {
            splitOn.value = splitOn.value != true
            splitLines.value = if (splitOn.value == true) listOf(SplitPaymentEntry(1, method.value, total, total, 0.0, false),
                SplitPaymentEntry(2, null, 0.0, 0.0, 0.0, false)) else emptyList<SplitPaymentEntry>()
        }, label = { Text("Split") })
        if (splitOn.value == true) {
            @Suppress("UNCHECKED_CAST")
            SplitLinesEditor(splitLines as MutableValue<List<SplitPaymentEntry>>, methods, method)
        } else if (method.value?.name == DEPOSIT_METHOD && balance.value < total) {
            PaymentSectionContent(total, balance, methods, methods, splitOn, splitLines, method).j(null, zf4.wrap(currentComposer), 0)
        }
        // the first commit's payment summary: the total, the change, the pay button and its confirmation
        summary.m(zf4.wrap(currentComposer), 0)
        SnackbarHost(errors.hostState)
    }
}

/**
 * The sale's customer and "Pilih Pelanggan", which opens the first commit's customer picker (CoroutineTask case 7: the
 * list, each row ComposeItemContent case 0 with the chosen mark and the customer's deposit balance); a row picks the
 * customer for the sale and closes the picker.
 */
@Composable
private fun SaleCustomerRow(customer: MutableValue<Customer?>) {
    val context = LocalContext.current
    var open by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text("Pelanggan: " + (customer.value?.name ?: "-"), Modifier.weight(1f))
        TextButton({ open = true }) { Text("Pilih Pelanggan") }
    }
    if (!open) return
    val deposits = viewModel<CustomerDepositViewModel>()
    @Suppress("UNCHECKED_CAST")
    val balances = StateCollector.collect(deposits.depositBalance, emptyMap<Long, Double>()).value as Map<Long, Double>? ?: emptyMap()
    var customers by remember { mutableStateOf<List<Customer>?>(null) }
    LaunchedEffect(Unit) {
        val api = MultiKasirManager.getInstance(context).getApiClient()
        customers = if (api != null) api.getCustomers().getOrNull().orEmpty() else SelberelDatabase.getInstance(context).customerDao().getAll()
    }
    val close = PickerAction { open = false }
    val pick = PickerAction { customer.value = it as Customer }
    AlertDialog(
        onDismissRequest = { open = false },
        title = { Text("Pilih Pelanggan") },
        text = {
            LazyColumn { CoroutineTask(customers.orEmpty(), customer.value, balances, pick, close, 7).p(LazyListBox(this)) }
        },
        confirmButton = { TextButton({ open = false }) { Text("Tutup") } },
    )
}

/** The picker's onSelect (ae4, called with the customer) and onDismiss (yd4), as its list and rows cast them. */
private class PickerAction(private val action: (Any?) -> Unit) : ae4<Any?, Any?>, unnamed.Function1, yd4, unnamed.Function0 {
    override fun p(p1: Any?): Any? { action(p1); return kotlin.Unit }
    override fun invoke(p1: Any?): Any? = p(p1)
    override fun b(): Any? { action(null); return kotlin.Unit }
    override fun invoke(): Any? = b()
}

/** A split payment's lines: each one's method (the first commit's PaymentMethodEffect menu) and amount; "+ Metode" adds one. */
@Composable
private fun SplitLinesEditor(lines: MutableValue<List<SplitPaymentEntry>>, methods: List<PaymentMethod>, host: Any) {
    var open by remember { mutableStateOf(-1) }
    lines.value.forEachIndexed { index, line ->
        val set = { m: PaymentMethod?, amount: Double ->
            lines.value = lines.value.toMutableList().also { it[index] = SplitPaymentEntry(line.id, m, amount, amount, 0.0, false) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ open = index }) { Text(line.paymentMethod?.name ?: "Pilih metode") }
            DropdownMenu(open == index, { open = -1 }) {
                PaymentMethodEffect(0, object : Fn1 {
                    override fun invoke(p1: Any?): Any? { set(p1 as PaymentMethod, line.b()); open = -1; return Unit }
                }, host as ValueState, methods).invoke(this, zf4.wrap(currentComposer), 0)
            }
            OutlinedTextField(
                if (line.b() > 0.0) QuantityFormatter.format(line.b()) else "", { set(line.paymentMethod, it.filter(Char::isDigit).toDoubleOrNull() ?: 0.0) },
                Modifier.weight(1f), label = { Text("Jumlah ${index + 1}") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
    TextButton({ lines.value = lines.value + SplitPaymentEntry(lines.value.size + 1, null, 0.0, 0.0, 0.0, false) }) { Text("+ Metode") }
}

/**
 * Saves a paid sale: the transaction with the next document number, the signed-in cashier and the
 * method, its items (saveTransactionItems, which deletes the transaction again when the items fail),
 * then lowers the stock of tracked products (PaymentStockReducer) unless a sales user on route sells from the van's load
 * (the sale is tagged with it; loading took the stock out already, the kanvas settlement counts it). A [debt] left unpaid becomes the
 * customer's debt (customer_debts, with its due date and planned instalments) and adds to their currentDebt. A held order paid
 * ([openOrderId]) gives the sale its order type and its notes: the table first ("Meja: 4"), then the kitchen instructions,
 * as the kitchen ticket reads them. In client mode the server stores it (POST /api/transactions, which lowers the server's
 * stock). A picked-up [preOrder] (completeCustomerOrder) is saved where its order is (a client device has the server pick it
 * up) and noted "Pre-Order: <its number>", with the order's discount, tax, fees and total; its payments, deposit use
 * included, were booked as they were made, so the sale books none again. Returns the transaction id.
 */
suspend fun saveSale(
    context: Context,
    cart: List<CartItem>,
    method: PaymentMethod,
    paid: Double,
    customerId: Long?,
    walkInName: String?,
    exchangeRefundId: Long?,
    debt: Double = 0.0,
    dueDate: Long? = null,
    installments: Int? = null,
    payments: List<SplitPaymentEntry> = emptyList(),
    redeemedPoints: Long = 0L,
    openOrderId: Long? = null,
    preOrder: CustomerOrder? = null,
): Long {
    val db = SelberelDatabase.getInstance(context)
    val session = SessionManager(context)
    // a client device sells on the server's database, with the server's next number, customer, deposit, loyalty settings and held order
    val client = MultiKasirManager.getInstance(context).takeIf { preOrder == null && it.isClientMode() }?.getApiClient()
    val order = openOrderId?.let { if (client != null) client.getOpenOrder(it).getOrNull()?.order else db.openOrderDao().findById(it) }
    val loyalty = if (client != null) client.getLoyaltySettings().getOrNull() else db.loyaltySettingsDao().getSettings()
    // redeemed points come off the total at the loyalty settings' value
    val pointsValue = if (redeemedPoints > 0L) loyalty?.calculateRedeemValue(redeemedPoints) ?: 0.0 else 0.0
    // a picked-up pre-order's sale is the order's total: its discount, tax and fees are in the sale's own columns below
    val total = preOrder?.totalAmount ?: maxOf(0.0, cart.sumOf { it.netTotal } - pointsValue)
    // an exchange's refund counts as paid: the sale's payment holds it, its method row the rest (TransactionSummaryContent)
    val exchangeCredit = exchangeRefundId?.let { db.transactionDao().getById(it)?.totalAmount } ?: 0.0
    // what the customer's deposit pays ("Saldo Deposit" lines, or the method itself), checked before anything is saved
    val fromDeposit = if (preOrder != null) 0.0 else if (payments.isEmpty()) paid.takeIf { method.name == DEPOSIT_METHOD } ?: 0.0
        else payments.filter { it.paymentMethod.name == DEPOSIT_METHOD }.sumOf { it.b() }
    val depositBalance = if (fromDeposit <= 0.0 || customerId == null) 0.0
        else client?.getDepositBalance(customerId)?.getOrThrow() ?: db.customerDepositDao().getBalance(customerId)
    check(fromDeposit <= 0.0 || customerId != null) { "Saldo Deposit hanya bisa dipakai dengan pelanggan" }
    check(fromDeposit <= depositBalance + 0.005) { "Saldo deposit tidak cukup" }
    val number = client?.getNextTransactionNumber()?.getOrThrow() ?: DocumentNumberGenerator(context).generate()
    val stockLoadId = session.getUserId().takeIf { it > 0 }?.let { db.stockLoadDao().findLatest(it)?.id }
    // the sale is booked to the open shift; with "is_shift_required" on, there must be one
    val shiftId = ActiveShiftHelper.activeShiftId(context, DrawerTarget.Current)
    val shiftRequired = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getBoolean("is_shift_required", false)
    check(shiftId != null || !shiftRequired) { "Kasir harus buka shift dulu sebelum bisa transaksi" }
    val transaction = Transaction(
        totalAmount = total,
        paymentMethodId = method.id,
        paymentAmount = paid + exchangeCredit,
        changeAmount = maxOf(0.0, paid + exchangeCredit + debt - total),
        debtAmount = debt,
        originalDebtAmount = debt,
        isPaid = debt <= 0.0,
        // the sale's own discount: the lines' discounts are already off their subtotals, which the receipt and the
        // transaction summary add up before taking this off
        discountAmount = pointsValue + (preOrder?.discountAmount ?: 0.0),
        taxAmount = preOrder?.taxAmount ?: 0.0,
        additionalFee = preOrder?.additionalFee ?: 0.0,
        deliveryFee = preOrder?.deliveryFee ?: 0.0,
        userId = session.getUserId().takeIf { it > 0 },
        customerId = customerId,
        customerName = customerId?.let { client?.getCustomer(it)?.getOrNull()?.name ?: db.customerDao().findById(it)?.name } ?: walkInName,
        documentNumber = number,
        exchangeRefundId = exchangeRefundId,
        isSplitPayment = payments.size > 1,
        stockLoadId = stockLoadId,
        shiftId = shiftId,
        orderType = order?.orderType,
        notes = preOrder?.let { "Pre-Order: ${it.orderNumber}" } ?: order?.let { listOfNotNull(it.tableNumber?.let { t -> "Meja: $t" }, it.kitchenInstructions).joinToString("\n").ifBlank { null } },
    )
    // a bundle line is saved, and takes stock, as its components at their share of the bundle price
    val items = BundleCheckout.expand(cart) { db.productDao().getById(it) }
    val paymentRows = payments.mapIndexed { index, line ->
        TransactionPayment(transactionId = 0, paymentMethodId = line.paymentMethod.id, paymentMethodName = line.paymentMethod.name,
            amount = line.b(), paidAmount = line.paidAmount, changeAmount = line.changeAmount, paymentOrder = index + 1)
    }
    val debtRecord = { id: Long -> CustomerDebt(customerId = customerId!!, transactionId = id, debtAmount = debt, remainingAmount = debt,
        dueDate = dueDate, plannedInstallments = installments, documentNumber = number) }
    if (client != null) {
        // the server books the lines, payments, stock, its open shift, the deposit used and the money in; the debt
        // and the points go through their own routes
        val request = SyncApiClient.CreateTransactionRequest(transaction, items.map { it.toTransactionItem(0) }, paymentRows, depositUsage = fromDeposit)
        val id = client.createTransaction(request).getOrThrow().transactionId
        if (customerId != null) {
            if (redeemedPoints > 0L) client.redeemLoyaltyPoints(customerId, id, redeemedPoints, number, "Tukar poin $number").getOrThrow()
            loyalty?.takeIf { it.isEnabled }?.let { s -> client.earnLoyaltyPoints(customerId, id, cart.filter { s.earnsPoints(it.product.id) }.sumOf { it.netTotal }, number, null).getOrThrow() }
            if (debt > 0.0) client.createDebt(debtRecord(id)).getOrThrow()
        }
        return id
    }
    val dao = db.transactionDao()
    val id: Long = awaitDecompiled { c -> dao.insertTransaction(transaction, c) }
    val serialItems = ArrayList(items.filter { it.selectedSerialNumbers.isNotEmpty() })
    check(saveTransactionItems(context, ArrayList(items), serialItems, id)) { "item tidak tersimpan" }
    if (stockLoadId == null) reduceStockForSale(context, items, "Penjualan $number")
    db.transactionPaymentDao().insertAll(paymentRows.map { it.copy(transactionId = id) })
    if (redeemedPoints > 0L && customerId != null) {
        val left = (db.customerDao().getLoyaltyPoints(customerId) ?: 0L) - redeemedPoints
        db.loyaltyPointsHistoryDao().insert(LoyaltyPointsHistory(customerId = customerId, transactionId = id,
            pointsAmount = -redeemedPoints, pointsType = "REDEEMED", description = "Tukar poin $number", balanceAfter = left))
        db.customerDao().deductLoyaltyPoints(customerId, redeemedPoints)
    }
    if (customerId != null) earnPointsForSale(db, cart, customerId, id, number)
    // a pre-order's payments went in as they were made
    bookSaleMoney(db, transaction, id, fromDeposit, if (preOrder == null) total - debt - fromDeposit - exchangeCredit else 0.0, method.name)
    if (debt > 0.0 && customerId != null) {
        awaitDecompiled<Any?> { c -> db.customerDebtDao().insertDebt(debtRecord(id), c) }
        db.openHelper.writableDatabase.execSQL(
            "UPDATE customers SET currentDebt = currentDebt + ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any>(debt, System.currentTimeMillis(), customerId),
        )
    }
    return id
}

/**
 * What a sale books besides its lines, on this device or on the server for a client's sale: the deposit it used (a USAGE
 * row of customer_deposits) and the money it brings in now, [received], into the store balance (a debt comes in when it
 * is paid, the deposit was counted at its top-up, an exchange's refund stays in the sale).
 */
suspend fun bookSaleMoney(db: SelberelDatabase, sale: Transaction, id: Long, fromDeposit: Double, received: Double, methodName: String?) {
    val number = sale.documentNumber
    if (fromDeposit > 0.0 && sale.customerId != null) {
        val balance = db.customerDepositDao().getBalance(sale.customerId)
        db.customerDepositDao().insert(CustomerDeposit(customerId = sale.customerId, type = "USAGE", amount = -fromDeposit,
            balanceBefore = balance, balanceAfter = balance - fromDeposit, paymentMethod = DEPOSIT_METHOD,
            transactionId = id, transactionNumber = number, description = "Pembayaran $number"))
    }
    if (received > 0.005) {
        BalanceMovementRecorder(db, db.balanceMovementDao()).record(
            "SALE", received, "Penjualan $number", "TRANSACTION", id, paymentMethodId = sale.paymentMethodId,
            paymentMethod = if (sale.isSplitPayment) "Split" else methodName, userId = sale.userId,
        )
    }
}

/**
 * The points a customer earns on a sale (loyalty on): the lines of products that earn, at the settings' ratio, added to
 * the customer and written as an EARNED row of loyalty_points_history (what the receipt and the success screen read).
 */
suspend fun earnPointsForSale(db: SelberelDatabase, cart: List<CartItem>, customerId: Long, transactionId: Long, number: String): Long {
    val settings = db.loyaltySettingsDao().getSettings() ?: return 0L
    val points = settings.calculateEarnedPoints(cart.filter { settings.earnsPoints(it.product.id) }.sumOf { it.netTotal })
    if (points <= 0L) return 0L
    awaitDecompiled<Any?> { c -> db.customerDao().adjustLoyaltyPoints(customerId, points, System.currentTimeMillis(), c) }
    db.openHelper.writableDatabase.execSQL("UPDATE customers SET totalPointsEarned = totalPointsEarned + ? WHERE id = ?", arrayOf<Any>(points, customerId))
    db.loyaltyPointsHistoryDao().insert(LoyaltyPointsHistory(customerId = customerId, transactionId = transactionId, pointsAmount = points,
        pointsType = "EARNED", description = "Poin belanja - Transaksi #$number", balanceAfter = db.customerDao().getLoyaltyPoints(customerId) ?: points))
    return points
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
