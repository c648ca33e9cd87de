/*
 * Works on screen state held in MutableState cells that the caller owns. loadReturnTransaction
 * fills the sale, its items, unit prices and original payment, and clears earlier selections.
 * loadCashiers and initRefundPayments then derive the cashier and refund payment lines from that
 * state; loadCashiers returns early until a transaction is loaded. ReturnTransactionContent draws
 * from the same cells, and its button runs a transactionTotalsTask over them on the IO dispatcher.
 * processSelectedItems writes the REFUND transaction and its lines, raises each sold item's
 * refundedQuantity and, when asked, restocks the product or variant with a history row.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

// The return screen's (ReturnTransactionScreen, QuantityComposables.kt) loaders, content and save.

/**
 * Koin's koinViewModel as the return screen's defaults call it (the app has no Koin module): the view model of
 * that class from the screen's ViewModelStoreOwner (lifecycle's ViewModelProvider), or a ProductRepository over the
 * database.
 */
@Composable
inline fun <reified T : Any> koinViewModel(): T {
    // checkNotNull throws IllegalStateException when the composition provides no
    // ViewModelStoreOwner.
    val context = LocalContext.current
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // remember keyed on the owner resolves once per owner and again only if the owner changes; the
    // function is inline with a reified T so that T::class.java is available here.
    return remember(owner) { resolveViewModel(T::class.java, owner, context) }
}

/**
 * A ViewModel subclass comes from ViewModelProvider, which keeps one instance per owner and class.
 * Any other requested type gets a new ProductRepository over
 * SelberelDatabase.getInstance(context), cast unchecked to T.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> resolveViewModel(type: Class<T>, owner: androidx.lifecycle.ViewModelStoreOwner, context: Context): T =
    if (ViewModel::class.java.isAssignableFrom(type)) ViewModelProvider(owner)[type as Class<ViewModel>] as T
    else ProductRepository(SelberelDatabase.getInstance(context)) as T

/** The settings' payment methods (the active ones), as the return screen offers them for the refund. */
class SettingsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * A cold flow: each collector runs the query again and gets one list of the methods with
     * isActive set. Later changes are not emitted to a collector that already has its list.
     */
    val paymentMethods: Flow<List<PaymentMethod>> = flow {
        emit(SelberelDatabase.getInstance(app).paymentMethodDao().getAll().filter { it.isActive })
    }

    /**
     * The store details live in the private "selberel_settings" preferences file, under the keys
     * read below.
     */
    private val storePrefs = app.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    private val multiKasir = id.selberel.pos.sync.MultiKasirManager.getInstance(app)

    /**
     * The elvis turns a null result from getString into the default, so callers get a non-null
     * String.
     */
    private fun storeText(key: String, default: String = "") = storePrefs.getString(key, default) ?: default

    /**
     * The store's city, phone and receipt footer as the settings screen shows them (the settings keys the receipt reads),
     * kept in step with those settings, so what another screen (receipt_settings) saves shows on return.
     */
    @JvmField val namaKota = kotlinx.coroutines.flow.MutableStateFlow(storeText("store_city"))
    @JvmField val noTelepon = kotlinx.coroutines.flow.MutableStateFlow(storeText("store_phone"))
    @JvmField val footerNota = kotlinx.coroutines.flow.MutableStateFlow(storeText("receipt_footer_text", "Terima kasih atas kunjungan Anda"))
    /**
     * On any key change in the file, all three values are read again, whichever key changed.
     */
    private val storeListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        namaKota.value = storeText("store_city")
        noTelepon.value = storeText("store_phone")
        footerNota.value = storeText("receipt_footer_text", "Terima kasih atas kunjungan Anda")
    }

    /**
     * The listener is kept in a field because SharedPreferences does not hold registered listeners
     * strongly; an unreferenced lambda could stop being called.
     */
    init { storePrefs.registerOnSharedPreferenceChangeListener(storeListener) }

    /**
     * Unregistering in onCleared stops the cleared ViewModel from being called on later preference
     * changes.
     */
    override fun onCleared() = storePrefs.unregisterOnSharedPreferenceChangeListener(storeListener)

    /** The saved multi-cashier client config (null when this device is no client). */
    @JvmField val clientConfig = kotlinx.coroutines.flow.MutableStateFlow(multiKasir.clientConfig.value)

    fun saveStoreInfo(kota: String, telepon: String, footer: String) {
        // apply writes asynchronously, so the flows are set directly below for the UI to update at
        // once; the change listener then sets the same values again.
        storePrefs.edit().putString("store_city", kota).putString("store_phone", telepon)
            .putString("receipt_footer_text", footer).apply()
        namaKota.value = kota
        noTelepon.value = telepon
        footerNota.value = footer
    }

    /** Connects this device as a client of the server at ip:port (MultiKasirManager keeps the config). */
    fun connectToServer(ip: String, port: Int, serverName: String?, serverId: String?) {
        // switchToClientMode takes the port before the ip, the reverse of this method's order.
        multiKasir.switchToClientMode(port, ip, serverName, serverId)
        // The flow takes the manager's stored config rather than one built here, so it matches
        // what was saved.
        clientConfig.value = multiKasir.clientConfig.value
    }

    /** Back to standalone: the client config is cleared. */
    fun disconnect() {
        multiKasir.switchToStandalone()
        // The config flow is set to null directly rather than read back from the manager.
        clientConfig.value = null
    }
}

/**
 * Loads the sale to return: the transaction and its items (with what was returned before), each item's unit price.
 * A missing transaction or a refund itself is an error to show.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun loadReturnTransaction(
    settingsStore: SettingsStore,
    transactionId: Long,
    displayItems: List<TransactionItem>,
    database: SelberelDatabase,
    transaction: MutableState<Transaction?>,
    transactionItems: MutableState<List<TransactionItem>>,
    isLoading: MutableState<Boolean>,
    loadError: MutableState<String?>,
    selectedItemIds: MutableState<Set<Long>>,
    returnQuantities: MutableState<Map<Long, Double>>,
    productRepository: ProductRepository,
    itemPrices: MutableState<Map<Long, Double>>,
    restockQuantities: MutableState<Map<Long, Double>>,
    damagedQuantities: MutableState<Map<Long, Double>>,
    originalPayments: MutableState<List<PaymentEntry>>,
) {
    // Raised before the queries; the finally block lowers it whether the load succeeds, is refused
    // or throws.
    isLoading.value = true
    try {
        val tx = database.transactionDao().getTransactionById(transactionId)
        when {
            // A missing or refund transaction sets only loadError; transaction and items keep
            // whatever they held before.
            tx == null -> loadError.value = "Transaksi tidak ditemukan"
            tx.type == "REFUND" -> loadError.value = "Transaksi refund tidak bisa di-refund lagi"
            else -> {
                val items = database.transactionDao().getItemsByTransactionId(transactionId)
                transaction.value = tx
                transactionItems.value = items
                // Unit price is subtotal over quantity: a subtotal of 30000 for quantity 3 gives
                // 10000. A zero quantity gives 0 rather than a division by zero.
                itemPrices.value = items.associate { it.id to if (it.quantity > 0.0) it.subtotal / it.quantity else 0.0 }
                // Selections and quantities are cleared so that a reload starts with nothing
                // chosen.
                selectedItemIds.value = emptySet()
                returnQuantities.value = emptyMap()
                restockQuantities.value = emptyMap()
                damagedQuantities.value = emptyMap()
                // The original payment becomes one entry holding the whole sale total. The method
                // is found by id in paymentMethodDao().getAll(), and an id with no match labels
                // the entry "Cash".
                val method = database.paymentMethodDao().getAll().firstOrNull { it.id == tx.paymentMethodId }
                originalPayments.value = listOf(PaymentEntry(tx.totalAmount, tx.paymentMethodId, method?.name ?: "Cash"))
            }
        }
    } catch (e: Exception) {
        // Any exception's message becomes the load error, with a fixed text when the message is
        // null.
        loadError.value = e.message ?: "Gagal memuat transaksi"
    } finally {
        isLoading.value = false
    }
}

/** The cashiers the refund can be recorded under: the signed-in one, selected. */
@Suppress("UNUSED_PARAMETER")
fun loadCashiers(
    database: SelberelDatabase,
    sessionManager: SessionManager,
    transaction: MutableState<Transaction?>,
    cashierNames: MutableState<List<String>>,
    cashiersLoaded: MutableState<Boolean>,
    selectedCashier: MutableState<String?>,
) {
    // Returns while no transaction is loaded and after the first run, so later calls do not reset
    // the cashier the user picked.
    if (transaction.value == null || cashiersLoaded.value) return
    // Only the signed-in user's name is offered; with none, the list is empty and selectedCashier
    // becomes null.
    cashierNames.value = listOfNotNull(sessionManager.getUserName())
    selectedCashier.value = cashierNames.value.firstOrNull()
    cashiersLoaded.value = true
}

/**
 * The refund is paid back the way the sale was paid (else the first method offered): one line holding the whole
 * refund total, following it as the selection changes.
 */
@Suppress("UNUSED_PARAMETER")
fun initRefundPayments(
    refundTotal: Double,
    availablePaymentMethods: List<PaymentMethod>,
    paymentsInitialized: MutableState<Boolean>,
    transaction: MutableState<Transaction?>,
    originalPayments: MutableState<List<PaymentEntry>>,
    paymentEntries: MutableState<List<PaymentEntry>>,
) {
    // The base entry is the current single payment line, else the sale's first original payment,
    // else the first offered method with amount 0. With none of these, the function returns with
    // nothing changed and paymentsInitialized left false.
    val base = paymentEntries.value.singleOrNull() ?: originalPayments.value.firstOrNull()
        ?: availablePaymentMethods.firstOrNull()?.let { PaymentEntry(0.0, it.id, it.name) } ?: return
    // Once initialised, a split over several lines is left as the user set it. A single line is
    // rewritten on every call so its amount follows refundTotal; for example, 50000 becomes 30000
    // when fewer items are selected. Several lines before initialisation are replaced by one.
    if (paymentsInitialized.value && paymentEntries.value.size > 1) return
    paymentEntries.value = listOf(base.copy(amount = refundTotal))
    paymentsInitialized.value = true
}

/**
 * material3's TopAppBar needs the opt-in to ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReturnTopBar(isExchange: Boolean, onBack: () -> Unit) {
    TopAppBar(
        title = { androidx.compose.material3.Text(if (isExchange) "Tukar Barang" else "Refund Transaksi") },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
        },
    )
}

/**
 * A label and its formatted amount at the two ends of one row, bold for the total.
 */
@Composable
private fun AmountLine(label: String, amount: Double, bold: Boolean = false) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A null fontWeight leaves the text at its default weight.
        androidx.compose.material3.Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        androidx.compose.material3.Text(CurrencyFormatter.format(amount), fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/**
 * The cast to ObservedState<T> is unchecked; transactionTotalsTask takes its state cells as
 * ObservedState.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> observed(state: MutableState<T>): ObservedState<T> = SnapshotStateBox.wrap(state) as ObservedState<T>

/**
 * The return screen's body: the sale's items as the first commit's refund rows (RefundItemContent: checkbox,
 * stepper, quantity dialog), the reason, the refund's amounts and method, and the button that saves it through the
 * first commit's transactionTotalsTask (processSelectedItems). A mistake the save refuses shows its message.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ReturnTransactionContent(
    padding: PaddingValues,
    returnSubtotal: Double,
    returnDiscount: Double,
    returnOtherCharges: Double,
    returnTax: Double,
    returnServiceFee: Double,
    refundTotal: Double,
    paidTotal: Double,
    transactionId: Long,
    scope: CoroutineScope,
    paymentRepository: PaymentRepository,
    onBack: () -> Unit,
    onSubmit: (Boolean) -> Unit,
    syncListener: SyncListener,
    transaction: MutableState<Transaction?>,
    selectedItemIds: MutableState<Set<Long>>,
    returnQuantities: MutableState<Map<Long, Double>>,
    transactionItems: MutableState<List<TransactionItem>>,
    restockQuantities: MutableState<Map<Long, Double>>,
    damagedQuantities: MutableState<Map<Long, Double>>,
    itemPrices: MutableState<Map<Long, Double>>,
    paymentEntries: MutableState<List<PaymentEntry>>,
    paymentsInitialized: MutableState<Boolean>,
    exchangeReason: MutableState<String>,
    showExchangeDialog: MutableState<Boolean>,
    cashierNames: MutableState<List<String>>,
    selectedCashier: MutableState<String?>,
    cashiersLoaded: MutableState<Boolean>,
    loadError: MutableState<String?>,
    exchangeError: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    stockBatchViewModel: StockBatchViewModel,
    variantRepository: ProductVariantRepository,
    productRepository: ProductRepository,
    stockHistoryRepository: StockHistoryRepository,
    settingsStore: SettingsStore,
    context: Context,
    database: SelberelDatabase,
    numberGenerator: DocumentNumberGenerator,
    sessionManager: SessionManager,
    dateFormat: SimpleDateFormat,
    displayItems: List<TransactionItem>,
    availablePaymentMethods: List<PaymentMethod>,
    exchangeReasons: List<String>,
    hasSelection: Boolean,
    isFullReturn: Boolean,
    hasCustomer: Boolean,
    isPaymentBalanced: Boolean,
    isExchange: Boolean,
) {
    // Save state local to this screen: the error text shown above the button, and the in-progress
    // flag that disables it.
    val message = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }
    // Restocking is on by default; serverId starts null.
    val restock = remember { mutableStateOf(true) }
    val serverId = remember { mutableStateOf<Long?>(null) }
    // remember creates each box once, so every row receives the same box across recompositions.
    val selectedBox = remember { SnapshotStateBox.wrap(selectedItemIds) }
    val quantitiesBox = remember { SnapshotStateBox.wrap(returnQuantities) }
    val itemsBox = remember { SnapshotStateBox.wrap(transactionItems) }
    // The serial and decimal-product maps start empty and exist only for this composable; they are
    // reset if it leaves the composition.
    val serials = remember { SnapshotStateBox.wrap(mutableStateOf<Map<Long, List<Any>>>(emptyMap())) }
    val selectedSerials = remember { SnapshotStateBox.wrap(mutableStateOf<Map<Long, Set<Long>>>(emptyMap())) }
    val decimalProducts = remember { SnapshotStateBox.wrap(mutableStateOf<Map<Long, Boolean>>(emptyMap())) }
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val tx = transaction.value
        // Loading takes precedence over an error, and an error over the sale; with none of these,
        // nothing but the outer column is drawn.
        when {
            isLoading.value -> androidx.compose.material3.Text("Memuat...")
            loadError.value != null -> androidx.compose.material3.Text(loadError.value!!, color = MaterialTheme.colorScheme.error)
            tx != null -> {
                // weight(1f) gives the scrolling list only the space left over, so the message and
                // the button below it stay in view.
                Column(
                    Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // A sale without a document number is titled by its id, for example "#42".
                    TitledHeader(tx.documentNumber ?: "#${tx.id}", dateFormat.format(Date(tx.createdAt)))
                    androidx.compose.material3.Text("Pilih item yang dikembalikan", fontWeight = FontWeight.Bold)
                    // Rows come from displayItems, while the save reads transactionItems.
                    for (item in displayItems) {
                        // key(item.id) ties each row's remembered state to its item rather than
                        // its position, so reordering the list does not swap row state.
                        key(item.id) {
                            // Remaining is clamped at zero: 5 sold with 2 returned leaves 3, while
                            // 6 returned leaves 0 and the row gets true for its second argument.
                            val remaining = maxOf(0.0, item.quantity - item.returnedQuantity)
                            RefundItemContent(
                                item.id in selectedItemIds.value, remaining <= 0.0, item, remaining, selectedBox, quantitiesBox, itemsBox,
                                serials, selectedSerials, returnQuantities.value[item.id] ?: 0.0, decimalProducts,
                            ).invoke(zf4.wrap(currentComposer), 0)
                        }
                        // The divider sits outside key, after each row.
                        HorizontalDivider()
                    }
                    androidx.compose.material3.Text(if (isExchange) "Alasan Tukar" else "Alasan Refund", fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Only the first three reasons become chips; the text field below accepts
                        // any reason.
                        for (reason in exchangeReasons.take(3)) {
                            // Choosing a chip or typing clears the error flag that a blank
                            // exchange reason sets.
                            FilterChip(
                                selected = exchangeReason.value == reason,
                                onClick = { exchangeReason.value = reason; exchangeError.value = false },
                                label = { androidx.compose.material3.Text(reason) },
                            )
                        }
                    }
                    OutlinedTextField(
                        value = exchangeReason.value,
                        onValueChange = { exchangeReason.value = it; exchangeError.value = false },
                        label = { androidx.compose.material3.Text("Alasan") },
                        isError = exchangeError.value,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    AmountLine("Subtotal item", returnSubtotal)
                    // The discount shows negated. Tax and charges show only when positive, and
                    // other charges and service fee share one line: 2000 and 1000 show as 3000.
                    if (returnDiscount > 0.0) AmountLine("Diskon", -returnDiscount)
                    if (returnTax > 0.0) AmountLine("Pajak", returnTax)
                    if (returnOtherCharges + returnServiceFee > 0.0) AmountLine("Biaya lain", returnOtherCharges + returnServiceFee)
                    AmountLine(if (isExchange) "Nilai Tukar" else "Total Refund", refundTotal, bold = true)
                    // One line per payment entry, so a split refund lists each method.
                    paymentEntries.value.forEach { androidx.compose.material3.Text("Dikembalikan lewat ${it.label}: ${CurrencyFormatter.format(it.amount)}") }
                }
                // The save's error message shows above the button.
                message.value?.let { androidx.compose.material3.Text(it, color = MaterialTheme.colorScheme.error) }
                // The button is disabled while saving, so a second tap cannot start another save
                // before the first ends.
                Button(
                    enabled = !saving.value,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        message.value = null
                        if (isExchange && exchangeReason.value.isBlank()) {
                            // Only an exchange needs a reason before saving; the error flag marks
                            // the reason field, and the message explains it.
                            exchangeError.value = true
                            message.value = "Pilih alasan tukar barang"
                            return@Button
                        }
                        saving.value = true
                        val task = transactionTotalsTask(
                            returnDiscount, returnOtherCharges, returnTax, returnServiceFee, refundTotal, isExchange,
                            System.currentTimeMillis(), context, database, numberGenerator, settingsStore, productRepository,
                            variantRepository, stockHistoryRepository, stockBatchViewModel, paymentRepository, syncListener,
                            sessionManager, observed(transactionItems), observed(selectedItemIds), observed(returnQuantities),
                            observed(transaction), observed(restock), observed(exchangeReason) as ObservedState<String?>,
                            observed(restockQuantities) as ObservedState<Map<*, *>>,
                            observed(damagedQuantities) as ObservedState<Map<*, *>>, observed(paymentEntries) as ObservedState<List<*>>,
                            observed(serverId),
                        )
                        scope.launch {
                            try {
                                // The task runs on the IO dispatcher; onSubmit is called only
                                // after it returns without throwing, back on the scope's context.
                                withContext(Dispatchers.IO) { task(TaskScope.of(this)) }
                                onSubmit(isExchange)
                            } catch (e: Exception) {
                                // A failure's message, such as a refused selection, is shown; the
                                // fixed text covers a null message.
                                message.value = e.message ?: "Refund gagal"
                            } finally {
                                // saving is lowered on both paths, so the button is usable again.
                                saving.value = false
                            }
                        }
                    },
                ) { androidx.compose.material3.Text(if (isExchange) "Proses Tukar Barang" else "Proses Refund") }
            }
        }
    }
}

/**
 * Saves the refund of the selected items: a REFUND transaction for [original] (reason, the returned share of the
 * discount, tax and charges, [refundTotal] paid back by the first of [payments]) with one line per returned item
 * (its quantity at the sold unit price), adds the returned quantity to each sold item's refundedQuantity, and, with
 * [restock], puts it back into stock (less what [damagedQuantities] marks as damaged; [restockQuantities] overrides
 * the quantity) with a stock_history row. Refuses an empty selection or a quantity past what is left. Returns the
 * refund's id.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun processSelectedItems(
    original: Transaction,
    items: List<TransactionItem>,
    selectedIds: Set<Long>,
    quantities: Map<Long, Double>,
    restock: Boolean,
    discount: Double,
    otherCharges: Double,
    tax: Double,
    serviceFee: Double,
    refundTotal: Double,
    reason: String?,
    isExchange: Boolean,
    createdAt: Long,
    context: Context,
    db: SelberelDatabase,
    numberGenerator: DocumentNumberGenerator,
    settingsStore: SettingsStore,
    productRepository: ProductRepository,
    variantRepository: ProductVariantRepository,
    stockBatchViewModel: StockBatchViewModel,
    paymentRepository: PaymentRepository,
    syncListener: SyncListener,
    restockQuantities: Map<*, *>,
    damagedQuantities: Map<*, *>,
    payments: List<*>,
    shiftId: Long?,
    serverTransactionId: Long?,
): Long {
    // Items are indexed by id so that each selected id is looked up once.
    val byId = items.associateBy { it.id }
    // A selected id with no matching item, no quantity, or a quantity of zero or less is dropped.
    val returned = selectedIds.mapNotNull { id ->
        val item = byId[id] ?: return@mapNotNull null
        val quantity = quantities[id] ?: 0.0
        if (quantity <= 0.0) null else item to quantity
    }
    // check throws IllegalStateException with this message, which the screen shows.
    check(returned.isNotEmpty()) { "Pilih item yang akan di-refund" }
    for ((item, quantity) in returned) {
        // The 1e-9 margin absorbs floating-point drift: with 3 sold and 1 returned, 2.0000000001
        // passes while 2.1 is refused.
        check(quantity <= item.quantity - item.returnedQuantity + 1e-9) { "Jumlah refund ${item.productName} melebihi sisa" }
    }
    // Only the first payment entry decides the refund's method; with no entry, the original sale's
    // method is kept.
    val payment = payments.firstOrNull() as PaymentEntry?
    val number = numberGenerator.generate()
    // The refund's paid amount equals its total; a non-positive user id is stored as null, and so
    // is a blank reason.
    val refund = Transaction(
        totalAmount = refundTotal,
        paymentMethodId = payment?.paymentMethodId ?: original.paymentMethodId,
        paymentAmount = refundTotal,
        discountAmount = discount,
        taxAmount = tax,
        additionalFee = otherCharges,
        deliveryFee = serviceFee,
        userId = SessionManager(context).getUserId().takeIf { it > 0L },
        customerId = original.customerId,
        customerName = original.customerName,
        shiftId = shiftId,
        type = "REFUND",
        refundedTransactionId = original.id,
        refundReason = reason?.takeIf { it.isNotBlank() },
        createdAt = createdAt,
        documentNumber = number,
        updatedAt = createdAt,
    )
    val dao = db.transactionDao()
    // The insert's result is the new row id, which the refund's lines then point to.
    val refundId: Long = awaitDecompiled { c -> dao.insertTransaction(refund, c) }
    // Each line is scaled by returned over sold quantity: 1 of 4 sold for 40000 gives factor 0.25,
    // a subtotal of 10000, and a quarter of the base quantity and item discount.
    val lines = ArrayList(returned.map { (item, quantity) ->
        val factor = if (item.quantity > 0.0) quantity / item.quantity else 0.0
        // id is reset to 0, transactionId is set to the refund, and refundedQuantity is 0, so the
        // copies are new rows under the refund.
        item.copy(
            id = 0L, transactionId = refundId, quantity = quantity, subtotal = item.subtotal * factor,
            baseQuantity = item.baseQuantity?.let { it * factor }, itemDiscountAmount = item.itemDiscountAmount * factor,
            refundedQuantity = 0.0, updatedAt = createdAt,
        )
    })
    awaitDecompiled<Any?> { c -> dao.insertItems(lines, c) }
    // refundedQuantity is raised in SQL, adding to the stored value rather than writing one read
    // earlier.
    val sqlite = db.openHelper.writableDatabase
    for ((item, quantity) in returned) {
        sqlite.execSQL(
            "UPDATE transaction_items SET refundedQuantity = refundedQuantity + ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any>(quantity, createdAt, item.id),
        )
        // Without restock, only the refunded quantity changes.
        if (!restock) continue
        // base is base units per sold unit: 2 boxes sold as 24 base units give 12. No
        // baseQuantity, or a zero quantity, gives 1.
        val base = (item.baseQuantity ?: item.quantity).let { if (item.quantity > 0.0) it / item.quantity else 1.0 }
        // Stock back is the override or the returned quantity, minus the damaged quantity, times
        // base: 2 boxes returned with 1 damaged at base 12 gives 12. The map values must be Double
        // for these casts.
        val back = ((restockQuantities[item.id] as Double?) ?: quantity) * base - ((damagedQuantities[item.id] as Double?) ?: 0.0) * base
        // Nothing is restocked when all of it is damaged or the result is negative.
        if (back <= 0.0) continue
        val variantId = item.variantId
        // A sold variant restocks the variant; otherwise the product is restocked.
        if (variantId != null) {
            // A deleted variant or product skips restocking for that item only; the refund and its
            // lines are already written.
            val variant = db.productVariantDao().getById(variantId) ?: continue
            // The history row records the amount added with the stock before and after, noted with
            // the refund's number.
            db.productVariantDao().updateStock(variantId, variant.stock + back, createdAt)
            db.stockHistoryDao().insert(
                StockHistory(item.productId, item.productName, null, back, variant.stock, variant.stock + back, "Refund $number", createdAt)
                    .copy(variantId = variantId, variantName = item.variantName),
            )
        } else {
            val product = db.productDao().getProductById(item.productId) ?: continue
            // Products without stock tracking get no stock change and no history row.
            if (!product.isStockTracked) continue
            db.productDao().updateStock(product.id, product.stock + back)
            db.stockHistoryDao().insert(
                StockHistory(item.productId, item.productName, null, back, product.stock, product.stock + back, "Refund $number", createdAt),
            )
        }
    }
    // The refund's row id is returned to the caller.
    return refundId
}
