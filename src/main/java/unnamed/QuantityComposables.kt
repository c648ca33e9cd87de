package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.buildBundleDisplay
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun TitledHeader(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = title,
            color = pc2.a.current.s,
            style = j89.a.current.k
        )
        Text(
            text = subtitle,
            fontWeight = za4.Z,
            style = j89.a.current.k
        )
    }
}

@Composable
internal fun TitledHeaderWithColor(title: String, subtitle: String, subtitleColor: Color = pc2.a.current.q) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = title,
            color = pc2.a.current.s,
            style = j89.a.current.k
        )
        Text(
            text = subtitle,
            color = subtitleColor,
            fontWeight = za4.Z,
            style = j89.a.current.k
        )
    }
}

@Composable
fun ReturnTransactionScreen(transactionId: Long, onBack: () -> Unit, onSubmit: (Boolean) -> Unit, isExchange: Boolean, settingsStore: SettingsStore = koinViewModel(), productRepository: ProductRepository = koinViewModel(), variantRepository: ProductVariantRepository = koinViewModel(), stockHistoryRepository: StockHistoryRepository = koinViewModel(), stockBatchViewModel: StockBatchViewModel = koinViewModel(), paymentRepository: PaymentRepository = koinViewModel(), syncListener: SyncListener = koinViewModel(), settingsViewModel: SettingsViewModel = koinViewModel()) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val numberGenerator = remember { DocumentNumberGenerator(context) }
    val database = remember { SelberelDatabase.getInstance(context) }
    val sessionManager = remember { SessionManager(context) }
    // Uses the id-ID locale, so month abbreviations render in Indonesian.
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))

    val managedPaymentMethods by settingsViewModel.paymentMethods.collectAsState(emptyList())

    val availablePaymentMethods = remember(managedPaymentMethods) {
        // Methods named "Piutang" are never offered for refunds.
        managedPaymentMethods.filter { it.name != "Piutang" }
    }

    // Exchanges start with a preset reason, while returns start empty.
    val exchangeReason = remember { mutableStateOf(if (isExchange) "Tukar barang" else "") }
    val showExchangeDialog = remember { mutableStateOf(true) }
    val exchangeError = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val transaction = remember { mutableStateOf<Transaction?>(null) }
    val transactionItems = remember { mutableStateOf<List<TransactionItem>>(emptyList()) }
    // Recomputed only when transactionItems is replaced with a new list.
    val displayItems = remember(transactionItems.value) { buildBundleDisplay(transactionItems.value, true) }
    val returnQuantities = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val selectedItemIds = remember { mutableStateOf<Set<Long>>(emptySet()) }
    val restockQuantities = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val itemPrices = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val damagedQuantities = remember { mutableStateOf<Map<Long, Double>>(emptyMap()) }
    val paymentEntries = remember { mutableStateOf<List<PaymentEntry>>(emptyList()) }
    val originalPayments = remember { mutableStateOf<List<PaymentEntry>>(emptyList()) }
    val paymentsInitialized = remember { mutableStateOf(false) }
    val cashierNames = remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedCashier = remember { mutableStateOf<String?>(null) }
    val cashiersLoaded = remember { mutableStateOf(false) }

    // Runs once per transactionId. A new id starts a fresh load.
    LaunchedEffect(transactionId) {
        loadReturnTransaction(settingsStore, transactionId, displayItems, database, transaction, transactionItems, isLoading, loadError, selectedItemIds, returnQuantities, productRepository, itemPrices, restockQuantities, damagedQuantities, originalPayments)
    }

    // Runs again once the loaded transaction replaces null.
    LaunchedEffect(transaction.value) {
        loadCashiers(database, sessionManager, transaction, cashierNames, cashiersLoaded, selectedCashier)
    }

    val exchangeReasons = listOf("Barang rusak", "Salah item", "Permintaan pelanggan", "Barang tidak sesuai", "Komplain kualitas")
    val originalTotal = displayItems.sumOf { it.subtotal }

// ── Weighted return state ─────
    val selectedItems = displayItems.filter { selectedItemIds.value.contains(it.id) }
    // Each item's refund is its unit price (subtotal / quantity) times the quantity being
    // returned, so a subtotal of 30000 over 3 units returns 20000 for 2. A zero item quantity
    // yields 0 instead of dividing by zero.
    val returnSubtotal = selectedItems.sumOf { item ->
        val quantity = returnQuantities.value[item.id] ?: 0.0
        (if (item.quantity > 0.0) item.subtotal / item.quantity else 0.0) * quantity
    }
    // The return's share of the original sale, e.g. 20000 of 80000 gives 0.25. It is 0 when the
    // original total is not positive.
    val returnRatio = if (originalTotal > 0.0) returnSubtotal / originalTotal else 0.0

    // Full return: every item that can still be returned is selected with its whole remaining quantity
    val isFullReturn = displayItems.all { item ->
        val remaining = item.quantity - item.returnedQuantity
        // Items with nothing left to return never block a full return. Every other item must be
        // selected with at least its remaining quantity.
        remaining <= 0.0 || (selectedItemIds.value.contains(item.id) && (returnQuantities.value[item.id] ?: 0.0) >= remaining)
    }

    // A full return refunds the whole transaction-level amount rather than the prorated one, so
    // ratio rounding leaves nothing behind. With a partial return, a discount of 8000 at ratio
    // 0.25 refunds 2000.
    val returnDiscount = if (isFullReturn) transaction.value?.discount ?: 0.0 else (transaction.value?.discount ?: 0.0) * returnRatio
    val returnOtherCharges = if (isFullReturn) transaction.value?.otherCharges ?: 0.0 else (transaction.value?.otherCharges ?: 0.0) * returnRatio
    val returnTax = if (isFullReturn) transaction.value?.tax ?: 0.0 else (transaction.value?.tax ?: 0.0) * returnRatio
    val returnServiceFee = if (isFullReturn) transaction.value?.serviceFee ?: 0.0 else returnRatio * (transaction.value?.serviceFee ?: 0.0)
    // The discount reduces the refund, while other charges, tax and service fee are returned on
    // top of the item subtotal.
    val refundTotal = returnSubtotal - returnDiscount + returnOtherCharges + returnTax + returnServiceFee
    // Selected items whose return quantities are all zero do not count as a selection.
    val hasSelection = selectedItemIds.value.isNotEmpty() && returnSubtotal > 0.0

    // Reruns whenever the refund total, the original payments or the method list change. The
    // paymentsInitialized flag is passed along with them.
    LaunchedEffect(refundTotal, originalPayments.value, availablePaymentMethods) {
        initRefundPayments(refundTotal, availablePaymentMethods, paymentsInitialized, transaction, originalPayments, paymentEntries)
    }

    val paidTotal = paymentEntries.value.sumOf { it.amount }
    // Payments match the refund when they are within 1.0 of it, which absorbs fractional
    // differences left by prorating.
    val isPaymentBalanced = abs(paidTotal - refundTotal) < 1.0
    availablePaymentMethods.any { it.name == "Saldo Deposit" }
    val hasCustomer = transaction.value?.customerId != null

    Scaffold(
        topBar = { ReturnTopBar(isExchange, onBack) }
    ) { padding ->
        ReturnTransactionContent(padding, returnSubtotal, returnDiscount, returnOtherCharges, returnTax, returnServiceFee, refundTotal, paidTotal, transactionId, scope, paymentRepository, onBack, onSubmit, syncListener, transaction, selectedItemIds, returnQuantities, transactionItems, restockQuantities, damagedQuantities, itemPrices, paymentEntries, paymentsInitialized, exchangeReason, showExchangeDialog, cashierNames, selectedCashier, cashiersLoaded, loadError, exchangeError, isLoading, stockBatchViewModel, variantRepository, productRepository, stockHistoryRepository, settingsStore, context, database, numberGenerator, sessionManager, dateFormat, displayItems, availablePaymentMethods, exchangeReasons, hasSelection, isFullReturn, hasCustomer, isPaymentBalanced, isExchange)
    }
}
