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
import unnamed.koinViewModel
import id.selberel.pos.util.QuantityFormatter
import java.util.ArrayList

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
internal fun TitledHeaderWithColor(title: String, subtitle: String, subtitleColor: Long = pc2.a.current.q) {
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

fun QuantityField(
    availableQty: Double,
    maxSelectableQuantity: Double,
    changed: Int,
    onDismiss: () -> Any?,
    onQtyChanged: (Double) -> Unit,
    composer: zf4,
    label: String,
    isExchangeQty: Boolean,
) {
    composer.g0(1953503275)
    val dirty = changed or (if (composer.c(availableQty)) 4 else 2) or (if (composer.c(maxSelectableQuantity)) 32 else 16) or
        (if (composer.g(label)) 256 else 128) or (if (composer.h(isExchangeQty)) 2048 else 1024) or
        (if (composer.i(onDismiss)) 16384 else 8192) or (if (composer.i(onQtyChanged)) 131072 else 65536)
    // The text is not rebuilt only when every parameter reports unchanged: 2 + 16 + 128 + 1024 +
    // 8192 + 65536 = 74898.
    if (composer.V(dirty and 1, (0x12493 and dirty) != 74898)) {
        var textSlot = composer.S()
        if (textSlot === ComposerConstants.empty) {
            val initialText: String
            // The initial text is built only once, so later changes to availableQty do not reset
            // it. Non-exchange quantities are cut to whole numbers, so 2.7 gives "2".
            if (isExchangeQty) {
                initialText = StringParsers.replace(QuantityFormatter.format(availableQty), ".", ",")
            } else {
                initialText = availableQty.toInt().toString()
            }
            textSlot = StateFactory.stateOf(initialText)
            composer.o0(textSlot)
        }
        val text = textSlot as q16<*>
        // Dots are thousands separators and the comma is the decimal separator.
        val qty = NumberParsers.parseDouble(StringParsers.replace(StringParsers.replace(text.value as String, ".", ""), ",", "."))
        // A null qty sets neither flag. A qty equal to maxSelectableQuantity is allowed. Zero,
        // negative or over-limit values leave isQtyNonZero false.
        val isQtyError = qty != null && qty > maxSelectableQuantity
        val isQtyNonZero = qty != null && qty > 0.0 && !isQtyError
        val maxDisplay = QuantityFormatter.format(maxSelectableQuantity)
        val confirmButton = ComposableLambdaFactory.rememberLambda(
            -1354746141,
            ConfirmButtonContent(qty, onQtyChanged, isQtyNonZero, 1),
            composer,
        )
        val dismissButton = ComposableLambdaFactory.rememberLambda(-845967327, CallbackContent(16, onDismiss), composer)
        val dialogText = ComposableLambdaFactory.rememberLambda(
            -82799106,
            QuantityDialogText(isQtyNonZero, isExchangeQty, maxSelectableQuantity, text, label, isQtyError, maxDisplay),
            composer,
        )
        Dialogs.alertDialog(
            onDismiss,
            confirmButton,
            null,
            dismissButton,
            null,
            QuantityComposableSingletons.dialogTitle,
            dialogText,
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            ((dirty shr 12) and 0xe) or 0x1b0c30,
            0,
            16276,
        )
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = QuantityFieldRestart(availableQty, maxSelectableQuantity, changed, onDismiss, onQtyChanged, label, isExchangeQty)
    }
}
