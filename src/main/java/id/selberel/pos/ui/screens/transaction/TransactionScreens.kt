/*
 * Shows three screens: the filtered transaction history list, one transaction's detail with its
 * print, share, reorder and refund actions, and a text preview of its receipt. The list keeps its
 * search, tab, type and date filters in remembered boxes, and an effect keyed on all of them
 * reloads TransactionViewModel whenever any one changes. The detail and preview screens each load
 * a TransactionReceipt in an effect keyed on the transaction id. A separate loaded flag lets them
 * show "Memuat..." while loading and "Transaksi tidak ditemukan" once a load returns null. Small
 * helpers format money and dates, compute a day's range and wrap Kotlin lambdas in the Function0
 * and Function1 types the content composables take.
 */
package id.selberel.pos.ui.screens.transaction

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.google.gson.Gson
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.PrintHelper
import id.selberel.pos.util.TaxSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CartItem
import unnamed.CoroutineScope
import unnamed.DeliveryNotePrinter
import unnamed.Function0
import unnamed.Function1
import unnamed.LazyScope
import unnamed.ReceiptPrintCoroutine
import unnamed.SettingsStore
import unnamed.ShareDeliveryNoteJob
import unnamed.SnapshotStateBox
import unnamed.TransactionActionPanel
import unnamed.TransactionSummaryContent
import unnamed.q16
import unnamed.zf4
import unnamed.TransactionListContent
import unnamed.TransactionViewModel
import unnamed.th6
import unnamed.yc5
import unnamed.yd4
import unnamed.ae4
import androidx.compose.material3.Scaffold
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.util.BluetoothPrinterHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.paidAmount
import kotlinx.coroutines.launch
import unnamed.b46
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats every price and subtotal on the detail screen.
 */
private fun rupiah(amount: Double): String = CurrencyFormatter.format(amount)

/**
 * A new formatter is built on each call, so no SimpleDateFormat instance is shared between calls.
 * Month names follow the Indonesian locale and the time uses the device's default time zone.
 */
private fun dateTime(millis: Long): String = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")).format(Date(millis))

/** The text a transaction is listed and headed by: its document number, or "#id" without one. */
fun documentLabel(transaction: Transaction): String = transaction.documentNumber?.takeIf { it.isNotBlank() } ?: "#${transaction.id}"

/** The start (00:00:00.000) and end (23:59:59.999) of the local day holding [millis]. */
fun dayRange(millis: Long): Pair<Long, Long> {
    // The Calendar uses the default time zone, so the range is the device's local day. The four
    // set calls truncate the time to midnight.
    val calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // The start is read before the calendar is moved forward, because add changes the same
    // Calendar in place.
    val start = calendar.timeInMillis
    // Adding a calendar day lands on the next local midnight, even on a 23- or 25-hour
    // daylight-saving day.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    // For a time of 14:30, start is 00:00:00.000 that day; next midnight minus 1 ms gives an end
    // of 23:59:59.999.
    return start to calendar.timeInMillis - 1
}

/** A title, the scrolling [content], then the [actions] and the snackbar fixed at the bottom. */
@Composable
private fun ScreenColumn(
    title: String,
    snackbar: SnackbarHostState,
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Padding and spacing match the detail screen's outer column, so both screens line up.
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // weight(1f) gives this scrolling column all the height left over, which pins the actions
        // and snackbar below it at the bottom.
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { content() }
        // The actions sit outside the scroll, so the buttons stay visible however long the content
        // is.
        actions()
        // The snackbar host is last, so messages appear under the buttons.
        SnackbarHost(snackbar)
    }
}

@Composable
private fun AmountRow(label: String, value: String, bold: Boolean = false) {
    // SpaceBetween puts the label at the left edge and the value at the right.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // A null weight keeps the text style's default weight.
        Text(label, fontWeight = if (bold) FontWeight.Bold else null)
        Text(value, fontWeight = if (bold) FontWeight.Bold else null)
    }
}

/**
 * transactions?startDate=..&endDate=.. (StockScreens 16): the frame (title) around the first commit's
 * TransactionListContent, which draws the search, the date, sale-type and tab chips, the chosen range and the
 * list (TransactionViewModel: paged from TransactionDao, or the server's in client mode) with count and total;
 * a tap opens transaction_detail/<id>. The list starts at the route's range when given, else today; the chips and
 * "Hapus Filter" change it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionListScreen(navController: b46, startDate: Long?, endDate: Long?) {
    // The view model is scoped to this screen's owner, so it keeps its paged data across
    // recompositions.
    val context = LocalContext.current
    val viewModel: TransactionViewModel = viewModel()
    // Today's range is remembered without keys, so it is computed once when the screen enters
    // composition and is not updated if the screen stays open past midnight.
    val today = remember { dayRange(System.currentTimeMillis()) }
    // The route's start and end are read only on first composition; later changes come from the
    // chips and the clear action.
    val startMillis = remember { SnapshotStateBox.wrap(mutableStateOf(startDate ?: today.first)) }
    val endMillis = remember { SnapshotStateBox.wrap(mutableStateOf(endDate ?: today.second)) }
    // searchQuery follows every keystroke, while searchFilter is the debounced copy that actually
    // drives loading.
    val searchQuery = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val searchFilter = remember { SnapshotStateBox.wrap(mutableStateOf("")) }
    val typeFilter = remember { SnapshotStateBox.wrap(mutableStateOf(null)) }
    // "TRANSAKSI" is the tab selected when the screen opens.
    val selectedTab = remember { SnapshotStateBox.wrap(mutableStateOf("TRANSAKSI")) }
    // The id-to-name map stays empty until the effect below fills it, so method names appear only
    // after that load.
    var methodNames by remember { mutableStateOf<Map<Long, String>>(emptyMap()) }
    // Keyed on Unit, so payment methods are read once from the local database, off the main
    // thread.
    LaunchedEffect(Unit) {
        methodNames = withContext(Dispatchers.IO) {
            SelberelDatabase.getDatabase(context).paymentMethodDao().getAllPaymentMethods().associate { it.id to it.name }
        }
    }
    // Each keystroke changes the key, which cancels the running effect and its pending delay.
    // Typing "ab" quickly therefore updates searchFilter once, 300 ms after the "b".
    LaunchedEffect(searchQuery.value) {
        delay(300)
        searchFilter.value = searchQuery.value
    }
    // Any change to the tab, range, type or search restarts the effect and reloads. The casts are
    // needed because the boxes hold untyped values, and the range may be null after clearing.
    LaunchedEffect(selectedTab.value, startMillis.value, endMillis.value, typeFilter.value, searchFilter.value) {
        viewModel.load(
            selectedTab.value as String, startMillis.value as Long?, endMillis.value as Long?,
            typeFilter.value as String?, searchFilter.value as String?,
        )
    }
    // The paged flow is collected into lazy paging items, which refresh when load swaps the data.
    val pagedItems = viewModel.pagedTransactions.collectAsLazyPagingItems()
    // Keyed on pagedItems, so the wrapper is rebuilt only when a new paging-items object is
    // returned.
    val items = remember(pagedItems) { yc5.wrap(pagedItems) }
    // Both formatters are remembered so they are not rebuilt on each recomposition.
    val locale = Locale.forLanguageTag("id-ID")
    val dayFormat = remember { SimpleDateFormat("EEEE, dd MMM yyyy", locale) }
    val timeFormat = remember { SimpleDateFormat("HH:mm", locale) }
    // The range counts as set while a start exists; clearing the filter makes this false.
    val rangeSet = startMillis.value != null
    Scaffold(topBar = {
        Text("Riwayat Transaksi", Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
    }) { padding ->
        TransactionListContent(
            rangeSet,
            object : yd4 {
                // Clearing sets both ends to null, which makes rangeSet false and reloads the list
                // with no date bounds.
                override fun b(): Any {
                    startMillis.value = null
                    endMillis.value = null
                    return Unit
                }
            },
            searchQuery, startMillis, endMillis, true, typeFilter,
            selectedTab, null, null, startMillis, endMillis,
            object : ae4<Any?, Any?> {
                // p1 is the tapped transaction's id, placed straight into the detail route.
                override fun p(p1: Any?): Any {
                    navController.navigate("transaction_detail/$p1")
                    return Unit
                }
            },
            viewModel.isClientMode, viewModel.serverTransactions,
            dayFormat, timeFormat, methodNames, items, viewModel.summary.value as Map<*, *>, rangeSet || startDate != null,
            viewModel.customPriceLoading, viewModel.customPrices, viewModel.billingLoading, viewModel.billings, viewModel.billingSummary,
            viewModel.isServerLoading, viewModel.serverError, viewModel, searchFilter, viewModel.pendingCount, viewModel.paidCount,
            viewModel.overdueCount, viewModel.refundCount,
        ).invoke(th6.of(padding), zf4.wrap(currentComposer), 0)
    }
}

/**
 * transaction_detail/{transactionId} (AccountScreens 11): the transaction's number, date, customer and
 * items, then the first commit's TransactionSummaryContent card (subtotal, discount, tax, fees, total,
 * payments, change, receivable) and TransactionActionPanel card: "Cetak Struk" prints the receipt,
 * "Cetak KOT" the kitchen ticket (resto mode), "Surat Jalan" / "Bagikan SJ" print and share the delivery
 * note (when delivery notes are on) through DeliveryNotePrinter and ShareDeliveryNoteJob, "Bagikan Struk"
 * / "Bagikan PDF" share the receipt, "Pesan Lagi" opens the cashier with the sale's items, "Refund" and
 * "Tukar Barang" open refund_confirmation/<id>. "Lihat Struk" opens receipt_preview/<id>.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TransactionDetailScreen(navController: b46, transactionId: Long) {
    // The helpers below are remembered, so one instance lives for the screen's lifetime.
    val context = LocalContext.current
    val printerHelper = remember { BluetoothPrinterHelper(context) }
    val kasirManager = remember { MultiKasirManager.getInstance(context) }
    // The resto-mode and delivery-note switches are read from these preferences on each
    // recomposition of the panel.
    val settings = remember { context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // receipt is null both while loading and when the id matches no transaction; loaded tells
    // those two cases apart.
    var receipt by remember { mutableStateOf<TransactionReceipt?>(null) }
    var loaded by remember { mutableStateOf(false) }
    var cartItems by remember { mutableStateOf<List<CartItem>>(emptyList()) }
    var methodNames by remember { mutableStateOf<Map<Long, String>>(emptyMap()) }
    // These separate states carry the transaction and its items to DeliveryNotePrinter; they are
    // filled from the loaded receipt.
    val transactionState = remember { mutableStateOf<Transaction?>(null) }
    val itemsState = remember { mutableStateOf<List<Any?>>(emptyList()) }
    // Each flag is its own remembered box starting at false; the panel reads and toggles them.
    val isPrinting = rememberFlag()
    val isPrintingKot = rememberFlag()
    val isPrintingSuratJalan = rememberFlag()
    val isSharingSuratJalan = rememberFlag()
    val shareSuratJalan = rememberFlag()
    val hasDebt = rememberFlag()
    val isFullyReturned = rememberFlag()
    val hasReturns = rememberFlag()
    val isVoided = rememberFlag()
    val isPaid = rememberFlag()
    val notice = remember { SnapshotStateBox.wrap(mutableStateOf(null)) }
    val orderPayments = remember { SnapshotStateBox.wrap(mutableStateOf(emptyList<Any>())) }
    val payments = remember { SnapshotStateBox.wrap(mutableStateOf(emptyList<Any>())) }
    // Stays null unless the loaded receipt carries an exchange refund.
    val exchangeReturnAmount = remember { SnapshotStateBox.wrap(mutableStateOf(null)) }
    // Keyed on the id, so opening another transaction reloads everything.
    LaunchedEffect(transactionId) {
        val data = TransactionReceipt.load(context, transactionId)
        receipt = data
        if (data != null) {
            transactionState.value = data.transaction
            itemsState.value = data.items
            payments.value = data.payments
            // an exchange sale: the refund it was made against, which TransactionSummaryContent shows as paid
            exchangeReturnAmount.value = data.exchangeReturn?.second
            // updateSaleFlags runs on the IO dispatcher and writes the debt and return flags
            // through the boxes passed to it.
            withContext(Dispatchers.IO) {
                ReceiptPrintCoroutine().updateSaleFlags(
                    kasirManager.isClientMode(), data.transaction, SettingsStore(context.applicationContext as Application),
                    hasDebt as q16<Boolean>, isFullyReturned as q16<Boolean>, hasReturns as q16<Boolean>,
                )
            }
            // Must come after updateSaleFlags because it reads hasDebt; a sale counts as paid
            // exactly when it has no debt.
            isPaid.value = !(hasDebt.value as Boolean)
            methodNames = withContext(Dispatchers.IO) {
                SelberelDatabase.getDatabase(context).paymentMethodDao().getAllPaymentMethods().associate { it.id to it.name }
            }
            // The cart lines also supply the unit fallback in the item rows, so units may appear
            // only after this finishes.
            cartItems = reorderCart(context, data.items)
        }
        // Set even when the load returned null, so the screen then switches from "Memuat..." to
        // the not-found message.
        loaded = true
    }
    // Runs when shareSuratJalan turns true. Resetting it to false re-keys the effect, which then
    // does nothing, and lets a later true share again.
    LaunchedEffect(shareSuratJalan.value) {
        if (shareSuratJalan.value == true) {
            ShareDeliveryNoteJob(context, transactionId, true, isSharingSuratJalan as MutableState<Boolean>, snackbar, 0).run()
            shareSuratJalan.value = false
        }
    }
    // Copied into a local val so the null check below smart-casts; a delegated state property
    // cannot be smart-cast.
    val data = receipt
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Detail Transaksi", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        // Returning from the Column lambda leaves only the title and the message on screen.
        if (data == null) {
            Text(if (loaded) "Transaksi tidak ditemukan" else "Memuat...")
            return@Column
        }
        val transaction = data.transaction
        // weight(1f) keeps "Lihat Struk" and the snackbar below the list, visible at the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    AmountRow("No. Transaksi", documentLabel(transaction))
                    AmountRow("Tanggal", dateTime(transaction.createdAt))
                    transaction.customerName?.takeIf { it.isNotBlank() }?.let { AmountRow("Pelanggan", it) }
                    HorizontalDivider()
                    for (item in data.items) {
                        // For example, "Kopi" with variant "Besar" shows as "Kopi (Besar)"; a null
                        // or blank variant adds nothing.
                        val name = item.productName + (item.variantName?.takeIf { it.isNotBlank() }?.let { " ($it)" } ?: "")
                        // The per-unit price is used when saved, else the product's price.
                        val price = item.unitPrice ?: item.productPrice
                        Text(name)
                        // the unit sold, else (a base-unit line saves none) the product's own unit, as the cart row shows it
                        val unit = (item.unitName ?: cartItems.firstOrNull { it.product.id == item.productId }?.product?.unit)
                            ?.takeIf { it.isNotBlank() }?.let { " $it" } ?: ""
                        // For example, quantity 2 in unit "pcs" at 5000 reads "  2 pcs x " plus
                        // the formatted 5000 on the left and the formatted subtotal on the right.
                        AmountRow("  ${QuantityFormatter.format(item.quantity)}$unit x ${rupiah(price)}", rupiah(item.subtotal))
                    }
                }
            }
            item {
                TransactionSummaryContent(
                    data.items, transaction, context, TaxSettings.getTaxName(context), methodNames, orderPayments, payments,
                    exchangeReturnAmount, 1,
                ).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
            item {
                // The lambdas below are wrapped by action and idAction so the panel receives
                // Function0 and Function1 objects.
                TransactionActionPanel(
                    settings.getBoolean("is_resto_cafe_enabled", false), settings.getBoolean("delivery_note_enabled", false),
                    transaction, cartItems,
                    action {
                        // isPrinting is true only while print is awaited, which the panel can read
                        // to show progress.
                        scope.launch {
                            isPrinting.value = true
                            val result = data.print(printerHelper)
                            isPrinting.value = false
                            // On failure the exception's message is shown, or the generic text
                            // when it has none.
                            snackbar.showSnackbar(
                                if (result.isSuccess) "Struk berhasil dicetak" else result.exceptionOrNull()?.message ?: "Gagal mencetak struk"
                            )
                        }
                    },
                    false,
                    idAction { navController.navigate("refund_confirmation/$it?exchange=true") },
                    transaction.id,
                    action {
                        // The kitchen ticket is printed by transaction id, separately from the
                        // receipt.
                        scope.launch {
                            isPrintingKot.value = true
                            val result = PrintHelper.printKOT(context, transaction.id)
                            isPrintingKot.value = false
                            snackbar.showSnackbar(
                                if (result.isSuccess) "KOT berhasil dicetak" else "Gagal cetak KOT: " + result.exceptionOrNull()?.message
                            )
                        }
                    },
                    isPrinting, isPrintingKot,
                    action {
                        scope.launch {
                            // Uses transactionState and itemsState rather than data, so it prints
                            // what the effect last loaded.
                            DeliveryNotePrinter(
                                context, isPrintingSuratJalan as MutableState<Boolean>, transactionState, kasirManager.isClientMode(),
                                kasirManager, itemsState, snackbar,
                            ).print()
                        }
                    },
                    isPrintingSuratJalan, isSharingSuratJalan, shareSuratJalan, CoroutineScope.of(scope), context,
                    unnamed.SnackbarHostState(snackbar),
                    object : Function1 {
                        override fun invoke(p1: Any?): Any {
                            // p1 is serialized to JSON with Gson and URL-encoded, so characters
                            // such as & or ? in the JSON do not break the cashier route's query
                            // string.
                            navController.navigate("kasir?cartJson=" + Uri.encode(Gson().toJson(p1)))
                            return Unit
                        }
                    },
                    idAction { navController.navigate("refund_confirmation/$it") },
                    isVoided, isPaid, isFullyReturned, hasReturns, notice, idAction { notice.value = null }, 0,
                ).invoke(LazyScope.wrap(this), zf4.wrap(currentComposer), 0)
            }
        }
        // Placed outside the LazyColumn, so it stays visible however far the list scrolls.
        OutlinedButton({ navController.navigate("receipt_preview/${transaction.id}") }, Modifier.fillMaxWidth()) {
            Text("Lihat Struk")
        }
        SnackbarHost(snackbar)
    }
}

/**
 * Like any remember call, each flag is tied to its call position, so the order of rememberFlag
 * calls must stay the same on every composition.
 */
@Composable
private fun rememberFlag(): SnapshotStateBox = remember { SnapshotStateBox.wrap(mutableStateOf(false)) }

/**
 * Adapts a plain lambda to Function0, returning Unit as the result.
 */
private fun action(block: () -> Unit): Function0 = object : Function0 {
    override fun invoke(): Any {
        block()
        return Unit
    }
}

/**
 * p1 is cast to Long, so any caller passing a non-Long id throws ClassCastException.
 */
private fun idAction(block: (Long) -> Unit): Function1 = object : Function1 {
    override fun invoke(p1: Any?): Any {
        block(p1 as Long)
        return Unit
    }
}

/** The sale's lines as cashier lines ("Pesan Lagi"): each product (with its variant and unit) at the quantity sold. */
private suspend fun reorderCart(context: Context, items: List<TransactionItem>): List<CartItem> = withContext(Dispatchers.IO) {
    // Runs on IO because every line needs product, unit and variant lookups.
    val database = SelberelDatabase.getDatabase(context)
    // Bundle components and free promo items are skipped, so only the lines themselves go back
    // into the cart. Lines whose product no longer exists are dropped by mapNotNull.
    items.filter { !it.isBundleComponent && !it.isFreePromoItem }.mapNotNull { item ->
        val product = database.productDao().getById(item.productId) ?: return@mapNotNull null
        // A unit line is restored only when its unit id still resolves. The quantity then comes
        // from unitQuantity (falling back to quantity) and the saved unit price. Otherwise the
        // base quantity is used and the price is left null.
        val unit = item.productUnitId?.let { database.productUnitDao().getById(it) }
        // A variant is attached only when the line saved a variant id and that variant is still
        // found.
        CartItem(
            product = product,
            quantity = if (unit != null) item.unitQuantity ?: item.quantity else item.quantity,
            selectedUnit = unit,
            unitPrice = if (unit != null) item.unitPrice else null,
            selectedVariant = item.variantId?.let { database.productVariantDao().getById(it) },
        )
    }
}

/**
 * receipt_preview/{transactionId}?shareAsPdf=.. (AccountScreens 9): the receipt's text as
 * ReceiptPrinter sends it to the printer (alignment marks included), with a "Cetak Struk" button.
 * Sharing as PDF is not offered here.
 */
@Composable
fun ReceiptPreviewScreen(navController: b46, transactionId: Long) {
    // Uses the same printer helper for both the preview settings and the print button.
    val context = LocalContext.current
    val printerHelper = remember { BluetoothPrinterHelper(context) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var receipt by remember { mutableStateOf<TransactionReceipt?>(null) }
    var text by remember { mutableStateOf<String?>(null) }
    var loaded by remember { mutableStateOf(false) }
    // Loads once per id; text stays null when no transaction is found.
    LaunchedEffect(transactionId) {
        val data = TransactionReceipt.load(context, transactionId)
        receipt = data
        // The cashier shown is the user name from the current session, not necessarily the one who
        // made the sale.
        text = data?.text(printerHelper.printer, SessionManager(context).getUserName())
        loaded = true
    }
    val data = receipt
    // The print button appears only after a receipt loads; "Kembali" is always shown.
    ScreenColumn("Struk", snackbar, actions = {
        if (data != null) {
            Button(
                {
                    scope.launch {
                        // The result is shown the same way as on the detail screen: the success
                        // text, the error message, or the generic failure text.
                        val result = data.print(printerHelper)
                        snackbar.showSnackbar(
                            if (result.isSuccess) "Struk berhasil dicetak" else result.exceptionOrNull()?.message ?: "Gagal mencetak struk"
                        )
                    }
                },
                Modifier.fillMaxWidth(),
            ) { Text("Cetak Struk") }
        }
        OutlinedButton({ navController.popBackStack() }, Modifier.fillMaxWidth()) { Text("Kembali") }
    }) {
        // Returning from the content lambda still leaves the title, the buttons and the snackbar
        // in place.
        if (data == null) {
            Text(if (loaded) "Transaksi tidak ditemukan" else "Memuat...")
            return@ScreenColumn
        }
        // Monospace keeps the width-laid-out lines aligned in columns as they are on paper.
        Text(text.orEmpty(), fontFamily = FontFamily.Monospace)
    }
}
