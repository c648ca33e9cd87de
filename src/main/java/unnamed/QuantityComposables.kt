/*
 * Builds the Compose screens for returning or exchanging items from an existing transaction, plus
 * helper composables for headers, a nominal-entry row, a quantity dialog and a summary card.
 * ReturnTransactionScreen keeps all return state in remembered holders. It loads the transaction
 * when transactionId changes and loads cashiers whenever the loaded transaction changes. On every
 * recomposition it derives the refund from the selected quantities, then re-initialises refund
 * payments when the total changes, and hands everything to ReturnTransactionContent.
 * NominalQuantityRow, QuantityField and SummaryCard take an explicit composer and change mask, and
 * each registers a restart object built from its own arguments.
 */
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

/**
 * Stacks the title above the subtitle at full width. Both lines use the style j89.a.current.k;
 * only the title gets the colour pc2.a.current.s, and only the subtitle gets the weight za4.Z.
 */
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

/**
 * Same layout as TitledHeader, except the subtitle colour comes from the caller and defaults to
 * pc2.a.current.q.
 */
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

/**
 * Screen for a return, or an exchange when isExchange is true. Repositories and view models
 * default to koinViewModel(), so callers can pass their own instances instead.
 */
@Composable
fun ReturnTransactionScreen(transactionId: Long, onBack: () -> Unit, onSubmit: (Boolean) -> Unit, isExchange: Boolean, settingsStore: SettingsStore = koinViewModel(), productRepository: ProductRepository = koinViewModel(), variantRepository: ProductVariantRepository = koinViewModel(), stockHistoryRepository: StockHistoryRepository = koinViewModel(), stockBatchViewModel: StockBatchViewModel = koinViewModel(), paymentRepository: PaymentRepository = koinViewModel(), syncListener: SyncListener = koinViewModel(), settingsViewModel: SettingsViewModel = koinViewModel()) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These helpers are remembered, so each is built once per composition rather than on every
    // recomposition.
    val numberGenerator = remember { DocumentNumberGenerator(context) }
    val database = remember { SelberelDatabase.getInstance(context) }
    val sessionManager = remember { SessionManager(context) }
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))

    val managedPaymentMethods by settingsViewModel.paymentMethods.collectAsState(emptyList())

    // Recomputed only when the managed method list changes. Methods named "Piutang" are never
    // offered as refund methods.
    val availablePaymentMethods = remember(managedPaymentMethods) {
        managedPaymentMethods.filter { it.name != "Piutang" }
    }

    // An exchange starts with the reason "Tukar barang" already filled in; a plain return starts
    // with an empty reason.
    val exchangeReason = remember { mutableStateOf(if (isExchange) "Tukar barang" else "") }
    val showExchangeDialog = remember { mutableStateOf(true) }
    val exchangeError = remember { mutableStateOf(false) }
    val loadError = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val transaction = remember { mutableStateOf<Transaction?>(null) }
    val transactionItems = remember { mutableStateOf<List<TransactionItem>>(emptyList()) }
    // Rebuilt whenever transactionItems is given a new list, so loading items automatically
    // refreshes the display rows.
    val displayItems = remember(transactionItems.value) { buildBundleDisplay(transactionItems.value, true) }
    // Keyed by display item id, as the subtotal calculation below reads it with item.id.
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

    // Restarts whenever transactionId changes. It receives the displayItems value that exists when
    // the effect launches, not later rebuilds.
    LaunchedEffect(transactionId) {
        loadReturnTransaction(settingsStore, transactionId, displayItems, database, transaction, transactionItems, isLoading, loadError, selectedItemIds, returnQuantities, productRepository, itemPrices, restockQuantities, damagedQuantities, originalPayments)
    }

    // Runs again each time the transaction holder gets a new value, including the initial null
    // before loading finishes.
    LaunchedEffect(transaction.value) {
        loadCashiers(database, sessionManager, transaction, cashierNames, cashiersLoaded, selectedCashier)
    }

    val exchangeReasons = listOf("Barang rusak", "Salah item", "Permintaan pelanggan", "Barang tidak sesuai", "Komplain kualitas")
    // Sum over all display items, whether or not they are selected; it is the base for the return
    // ratio.
    val originalTotal = displayItems.sumOf { it.subtotal }

// ── Weighted return state ─────
    val selectedItems = displayItems.filter { selectedItemIds.value.contains(it.id) }
    // Each selected item contributes its unit price, subtotal divided by quantity, times the
    // chosen return quantity. For example, subtotal 30000 for quantity 3 with 2 returned gives
    // 20000. An item with zero quantity contributes 0 instead of dividing by zero, and a missing
    // return quantity counts as 0.
    val returnSubtotal = selectedItems.sumOf { item ->
        val quantity = returnQuantities.value[item.id] ?: 0.0
        (if (item.quantity > 0.0) item.subtotal / item.quantity else 0.0) * quantity
    }
    // Share of the original total being returned, e.g. 20000 / 80000 = 0.25. When the original
    // total is zero the ratio is 0, so no transaction-level charges are refunded.
    val returnRatio = if (originalTotal > 0.0) returnSubtotal / originalTotal else 0.0

    // Full return: every item that can still be returned is selected with its whole remaining quantity
    val isFullReturn = displayItems.all { item ->
        val remaining = item.quantity - item.returnedQuantity
        // Items already returned in full count as satisfied. Every other item must be both
        // selected and have a return quantity at least equal to what remains.
        remaining <= 0.0 || (selectedItemIds.value.contains(item.id) && (returnQuantities.value[item.id] ?: 0.0) >= remaining)
    }
    // Holds only for a full return of a transaction where no item has been partly returned before.
    val refundsWholeCharges = isFullReturn && displayItems.none { it.returnedQuantity > 0.0 }

    // A full return with no earlier returns refunds the whole transaction-level amount rather than
    // the prorated one, so ratio rounding leaves nothing behind. Otherwise, a discount of 8000 at
    // ratio 0.25 refunds 2000.
    val returnDiscount = if (refundsWholeCharges) transaction.value?.discount ?: 0.0 else (transaction.value?.discount ?: 0.0) * returnRatio
    val returnOtherCharges = if (refundsWholeCharges) transaction.value?.otherCharges ?: 0.0 else (transaction.value?.otherCharges ?: 0.0) * returnRatio
    val returnTax = if (refundsWholeCharges) transaction.value?.tax ?: 0.0 else (transaction.value?.tax ?: 0.0) * returnRatio
    val returnServiceFee = if (refundsWholeCharges) transaction.value?.serviceFee ?: 0.0 else returnRatio * (transaction.value?.serviceFee ?: 0.0)
    // Discount is subtracted and charges are added back. With subtotal 20000, discount 2000 and
    // tax 1000, the refund is 19000.
    val refundTotal = returnSubtotal - returnDiscount + returnOtherCharges + returnTax + returnServiceFee
    // False when items are selected but all their return quantities are zero, because the subtotal
    // is then 0.
    val hasSelection = selectedItemIds.value.isNotEmpty() && returnSubtotal > 0.0

    // Re-runs when the refund total, the original payments or the available methods change.
    LaunchedEffect(refundTotal, originalPayments.value, availablePaymentMethods) {
        initRefundPayments(refundTotal, availablePaymentMethods, paymentsInitialized, transaction, originalPayments, paymentEntries)
    }

    val paidTotal = paymentEntries.value.sumOf { it.amount }
    // Amounts within less than 1.0 either way count as balanced, e.g. paid 18999.5 against 19000.
    val isPaymentBalanced = abs(paidTotal - refundTotal) < 1.0
    availablePaymentMethods.any { it.name == "Saldo Deposit" }
    val hasCustomer = transaction.value?.customerId != null

    // The top bar depends only on isExchange and onBack; all other state and derived values go to
    // ReturnTransactionContent.
    Scaffold(
        topBar = { ReturnTopBar(isExchange, onBack) }
    ) { padding ->
        ReturnTransactionContent(padding, returnSubtotal, returnDiscount, returnOtherCharges, returnTax, returnServiceFee, refundTotal, paidTotal, transactionId, scope, paymentRepository, onBack, onSubmit, syncListener, transaction, selectedItemIds, returnQuantities, transactionItems, restockQuantities, damagedQuantities, itemPrices, paymentEntries, paymentsInitialized, exchangeReason, showExchangeDialog, cashierNames, selectedCashier, cashiersLoaded, loadError, exchangeError, isLoading, stockBatchViewModel, variantRepository, productRepository, stockHistoryRepository, settingsStore, context, database, numberGenerator, sessionManager, dateFormat, displayItems, availablePaymentMethods, exchangeReasons, hasSelection, isFullReturn, hasCustomer, isPaymentBalanced, isExchange)
    }
}

/**
 * Draws one row with a dropdown and a nominal text field of equal weight, followed by an icon
 * button only when isParentChecked is true. The dropdown's open flag starts false and is created
 * once. The text field's text is rebuilt from item.nominal whenever composer.c(item.nominal)
 * reports true, which overwrites any typed text.
 */
fun NominalQuantityRow(
    index: Int,
    item: ReturnItemSummary,
    config: ArrayList<*>,
    isParentChecked: Boolean,
    onSelectionChanged: (Any?) -> Unit,
    onNominalChanged: (Any?) -> Unit,
    onIconClick: () -> Unit,
    composer: zf4,
    changed: Int,
) {
    composer.g0(-18769046)
    // Combine the caller's change flags with a change check per parameter.
    var dirty: Int
    // For each parameter whose bits in changed are clear, the composer check decides which of two
    // values is ORed in. Bits already set by the caller are kept as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(index)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // item and config are checked with composer.g or composer.i depending on a further bit of
        // changed.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(item) else composer.i(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(config) else composer.i(config)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(isParentChecked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onSelectionChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onNominalChanged)) 131072 else 65536)
    }
    val flags = if ((changed and 0x180000) == 0) dirty or (if (composer.i(onIconClick)) 1048576 else 524288) else dirty
    // The row body is built only when composer.V returns true; otherwise the else branch calls
    // composer.Y.
    if (composer.V(flags and 1, (flags and 0x92493) != 599186)) {
        var expandedSlot = composer.S()
        val empty = ComposerConstants.empty
        // Compared against ComposerConstants.empty so the state is created with false only the
        // first time, then reused.
        if (expandedSlot === empty) {
            expandedSlot = StateFactory.stateOf(false)
            composer.o0(expandedSlot)
        }
        val expanded = expandedSlot as q16<*>
        val nominalChanged = composer.c(item.nominal)
        var nominalSlot = composer.S()
        // The slot is also rebuilt on first composition. For example, nominal 1500000.7 is
        // truncated to 1500000 and shown as 1.500.000, while 0.0 or a negative value shows an
        // empty field.
        if (nominalChanged || nominalSlot === empty) {
            val nominal = item.nominal
            // Whole number with dots as thousands separators, or empty when no nominal is set.
            nominalSlot = StateFactory.stateOf(
                if (nominal > 0.0) MiscHelpers.formatReplacing(arrayOf<Any?>(nominal.toLong()), 1, "%,d", ",", ".") else "",
            )
            composer.o0(nominalSlot)
        }
        val nominalText = nominalSlot as q16<*>
        val rowModifier = Padding.fillWidth(ModifierCompanion.instance, 1.0f)
        // Children are spaced 8 apart.
        val measurePolicy = RowLayouts.measurePolicy(
            SpacedArrangement(8.0f, true, ArrangementAlignment(10)),
            EmptyKey.rowAlignment,
            composer,
            54,
        )
        val keyHash = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = ColorKeys.nodeFactory
        // Create or reuse the row node and apply its layout state.
        composer.i0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        kx4.l(ColorKeys.measurePolicySetter, composer, measurePolicy)
        kx4.l(ColorKeys.localMapSetter, composer, localMap)
        kx4.l(ColorKeys.keyHashSetter, composer, keyHash)
        kx4.k(ColorKeys.nodeReconciler, composer)
        kx4.l(ColorKeys.modifierSetter, composer, materialized)
        // The dropdown reads the current open flag, and the setter lambda is created once over the
        // same expanded state.
        val isExpanded = expanded.value as Boolean
        var expandChangeSlot = composer.S()
        if (expandChangeSlot === empty) {
            expandChangeSlot = StateUpdateLambda(expanded, 4)
            composer.o0(expandChangeSlot)
        }
        val onExpandedChange = expandChangeSlot as (Boolean) -> Unit
        if (!(1.0f > 0.0)) {
            ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        // The dropdown and the text field below both get weight 1.0f, so neither takes priority in
        // width.
        val dropdownModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        // The dropdown content captures the item, its index, the open state, config and the
        // selection callback.
        val dropdownContent = ComposableLambdaFactory.rememberLambda(
            -311752348,
            NominalDropdownContent(item, index, expanded, config, onSelectionChanged),
            composer,
        )
        val weight = 1.0f
        DropdownBoxes.dropdownBox(isExpanded, onExpandedChange, dropdownModifier, dropdownContent, composer, 3120, 0)
        val nominalValue = nominalText.value as String
        if (!(1.0f > 0.0)) {
            ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        val fieldModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        // The lambda is rebuilt when the nominalText state differs, or when the onNominalChanged
        // bits in flags equal 131072. That is the value set above when
        // composer.i(onNominalChanged) returned true.
        val callbackChanged = composer.g(nominalText) or ((flags and 0x70000) == 131072)
        var valueChangeSlot = composer.S()
        if (callbackChanged || valueChangeSlot === empty) {
            valueChangeSlot = ValueChangeLambda(9, onNominalChanged, nominalText)
            composer.o0(valueChangeSlot)
        }
        // The field shows the formatted nominal and receives the strings "Nominal" and "0".
        TextFields.textField(
            nominalValue,
            valueChangeSlot as (Any?) -> Unit,
            "Nominal",
            fieldModifier,
            false,
            "0",
            false,
            composer,
            196992,
            80,
        )
        // Both branches call composer.e0 with different keys and then composer.q(false). The flags
        // argument moves onIconClick's bits, set as 1048576 or 524288, down 18 places to 4 or 2.
        if (isParentChecked) {
            composer.e0(-1880788000)
            IconButtons.iconButton(
                onIconClick,
                null,
                false,
                null,
                null,
                QuantityComposableSingletons.iconButtonContent,
                composer,
                ((flags shr 18) and 0xe) or 0x180000,
                62,
            )
            composer.q(false)
        } else {
            composer.e0(-1880645772)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.Y()
    }
    // When composer.u() returns an object, its d is given a NominalQuantityRowRestart holding
    // every argument except the composer.
    val scope = composer.u()
    if (scope != null) {
        scope.d = NominalQuantityRowRestart(
            index,
            item,
            config,
            isParentChecked,
            onSelectionChanged,
            onNominalChanged,
            onIconClick,
            changed,
        )
    }
}

/**
 * Shows an alert dialog for entering a quantity. The text starts from availableQty and is parsed
 * on every recomposition: dots are removed and the comma becomes the decimal point. For example,
 * "1.250,5" parses to 1250.5, which with a maximum of 1000 sets the error flag.
 */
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
    // Unlike the other composables here, every parameter check is ORed in regardless of the bits
    // already in changed.
    val dirty = changed or (if (composer.c(availableQty)) 4 else 2) or (if (composer.c(maxSelectableQuantity)) 32 else 16) or
        (if (composer.g(label)) 256 else 128) or (if (composer.h(isExchangeQty)) 2048 else 1024) or
        (if (composer.i(onDismiss)) 16384 else 8192) or (if (composer.i(onQtyChanged)) 131072 else 65536)
    if (composer.V(dirty and 1, (0x12493 and dirty) != 74898)) {
        var textSlot = composer.S()
        if (textSlot === ComposerConstants.empty) {
            val initialText: String
            if (isExchangeQty) {
                // Exchange quantities keep decimals, with the formatter's dots turned into commas.
                // Otherwise the value is truncated, so 2.9 starts as "2".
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
        // Text that does not parse gives a null qty, which makes both flags false. A value equal
        // to the maximum is allowed.
        val isQtyError = qty != null && qty > maxSelectableQuantity
        val isQtyNonZero = qty != null && qty > 0.0 && !isQtyError
        val maxDisplay = QuantityFormatter.format(maxSelectableQuantity)
        val confirmButton = ComposableLambdaFactory.rememberLambda(
            -1354746141,
            ConfirmButtonContent(qty, onQtyChanged, isQtyNonZero, 1),
            composer,
        )
        // The dismiss button and the dialog's own dismissal both call onDismiss.
        val dismissButton = ComposableLambdaFactory.rememberLambda(-845967327, CallbackContent(16, onDismiss), composer)
        val dialogText = ComposableLambdaFactory.rememberLambda(
            -82799106,
            QuantityDialogText(isQtyNonZero, isExchangeQty, maxSelectableQuantity, text, label, isQtyError, maxDisplay),
            composer,
        )
        // The shifted mask passes onDismiss's bits, set as 16384 or 8192, down to 4 or 2.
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
        // The restart object holds the same quantities, callbacks, label and exchange flag.
        scope.d = QuantityFieldRestart(availableQty, maxSelectableQuantity, changed, onDismiss, onQtyChanged, label, isExchangeQty)
    }
}

/**
 * Draws a clickable card with a 12-rounded shape. A primary card gets an accent border of width 2
 * on a 6% accent tint. Any other card gets a 40% alpha outline border of width 1 on the surface
 * colour. label, value, isPrimary, isError and onClick are passed to the card content.
 */
fun SummaryCard(
    label: String,
    value: String,
    isPrimary: Boolean,
    isError: Boolean,
    onClick: () -> Unit,
    composer: zf4,
    changed: Int,
) {
    composer.g0(1355335176)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // isPrimary is checked against the composer regardless of the caller's bits for it.
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.g(value)) 32 else 16) else dirty) or
        (if (composer.h(isPrimary)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.h(isError)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.i(onClick)) 16384 else 8192)
    }
    if (composer.V(flags and 1, (flags and 0x2493) != 9362)) {
        val borderColor: Long
        if (isPrimary) {
            composer.e0(1102020047)
            borderColor = AppFunctionHelper.readLocalLayout(composer).accent
        } else {
            composer.e0(1102021562)
            borderColor = HashSeeds.withAlpha(0.4f, AppFunctionHelper.readLocalLayout(composer).outline)
        }
        composer.q(false)
        val contentColor: Long
        if (isPrimary) {
            composer.e0(1102024283)
            contentColor = HashSeeds.withAlpha(0.06f, AppFunctionHelper.readLocalLayout(composer).accent)
        } else {
            composer.e0(1102025903)
            contentColor = AppFunctionHelper.readLocalLayout(composer).surface
        }
        composer.q(false)
        val cardModifier = ClipModifiers.clip(Padding.fillWidth(ModifierCompanion.instance, 1.0f), PaddingFactory.roundedShape(12.0f))
        // The click lambda is rebuilt when the onClick bits equal 16384, the value set above when
        // composer.i(onClick) returned true.
        val clickChanged = (flags and 0xe000) == 16384
        var clickSlot = composer.S()
        if (clickChanged || clickSlot === ComposerConstants.empty) {
            clickSlot = ClickLambda(16, onClick)
            composer.o0(clickSlot)
        }
        // BorderStyle.border wraps the clickable, clipped modifier from c(...), using the same
        // rounded shape as the card itself.
        yo8.a(
            BorderStyle.border(
                c(15, clickSlot as () -> Unit, cardModifier, null, false),
                if (isPrimary) 2.0f else 1.0f,
                borderColor,
                PaddingFactory.roundedShape(12.0f),
            ),
            PaddingFactory.roundedShape(12.0f),
            contentColor,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdaFactory.rememberLambda(
                1378382435,
                SummaryCardContent(isPrimary, onClick, isError, label, value, 1),
                composer,
            ),
            composer,
            12582912,
            120,
        )
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart object is built from the same five values, changed and 4.
        scope.d = SummaryCardRestart(label, value, isPrimary, isError, onClick, changed, 4)
    }
}
