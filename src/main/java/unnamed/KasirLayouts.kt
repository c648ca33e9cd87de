/*
 * Lays out the cashier screen for phone and tablet, along with the sheets and dialogs that open
 * from it. The layouts receive the screen's state holders and callbacks and forward every tap into
 * them, so the cart, the visibility flags and the selected category all live with the caller. The
 * pickers draw nothing while their show flag is false. In resto mode, holding an order goes
 * through HoldOrderDialog. It loads an existing held order's details, then on save writes the
 * table, instructions, order type and customer into HoldOrderDraft before calling onSave, so the
 * hold path must read the draft after that call.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import id.selberel.pos.data.model.OrderType
import androidx.compose.material3.FilterChip
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.FeatureManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.platform.LocalContext
import id.selberel.pos.data.database.SelberelDatabase

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KasirTopBar(
    onBack: () -> Unit, showHoldButton: Boolean, restricted: Boolean, openOrderCount: Int, showOpenOrders: MutableState<Boolean>,
    isRestoCafeEnabled: Boolean, connectionState: State<ConnectionState>, connectedHost: State<String?>,
) {
    // The orders button appears only when showHoldButton is set. It shows the open-order count and
    // opens the orders sheet by setting showOpenOrders.
    TopAppBar(
        title = { Text("Kasir") },
        navigationIcon = { TextButton(onClick = onBack) { Text("Kembali") } },
        actions = {
            if (showHoldButton) TextButton(onClick = { showOpenOrders.value = true }) { Text("Pesanan ($openOrderCount)") }
        },
    )
}

@Composable
fun KasirPhoneContent(
    padding: PaddingValues, isOffline: Boolean, multiKasirViewModel: MultiKasirViewModel, navController: NavController,
    connectionState: State<ConnectionState>, connectedHost: State<String?>, checkoutState: CheckoutState, hasOrderToLoad: Boolean,
    restricted: Boolean, products: List<Product>, bundles: List<BundleWithItems>, gridState: LazyGridState,
    cartItems: MutableState<List<CartItem>>, onBundleClick: (BundleWithItems) -> Unit, featureManager: Any?, categories: List<Category>,
    scope: CoroutineScope, serialNumberViewModel: SerialNumberViewModel, unitViewModel: ProductUnitViewModel,
    latestCart: State<List<CartItem>>, productOptionViewModel: ProductOptionViewModel, isLoadingMore: State<Boolean>,
    editingOrder: Any?, focusRequester: FocusRequester, keyboardController: Any?, focusManager: Any?, context: Context, scanLauncher: Any?,
    searchQuery: MutableState<String>, showCategoryPicker: MutableState<Boolean>, categoryCountMap: Map<Long, Int>,
    selectedCategoryId: MutableState<Long?>, canGiveDiscount: Any?, allowedCategoryIds: Any?, showAddProductDialog: MutableState<Boolean>,
    sessionInfo: Any?, outletName: Any?, bundleDetails: Any?, variantEnabled: Boolean, isRestoCafeEnabled: Boolean,
    clientVariantMap: Any?, clientUnitMap: Any?, optionsVariants: MutableState<List<ProductVariant>>,
    selectedOptionIds: MutableState<Set<Long>>, optionsProduct: MutableState<Product?>, showProductOptionsDialog: MutableState<Boolean>,
    modifierProduct: MutableState<Product?>, showModifierDialog: MutableState<Boolean>, unitPickerProduct: MutableState<Product?>,
    showUnitPicker: MutableState<Boolean>, selectedUnit: MutableState<ProductUnit?>, showUnitQuantityDialog: MutableState<Boolean>,
    clientLoadingMore: Any?, onScan: (String) -> Unit, applyQuantityPrice: (Long) -> Unit,
) {
    // A full-size column. The product grid at the bottom takes whatever height the search field
    // and rows leave.
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Each tap runs in its own coroutine. handleProductTap finishes adding or opening the line
        // first, and only then does applyQuantityPrice reprice that product's line, so the order
        // of the two calls matters.
        val onProductTap = { product: Product ->
            scope.launchTap {
                handleProductTap(product, variantEnabled, scope, featureManager, checkoutState, multiKasirViewModel.isClient, multiKasirViewModel,
                    serialNumberViewModel, optionsVariants, cartItems, selectedOptionIds, optionsProduct, showProductOptionsDialog,
                    modifierProduct, showModifierDialog, unitViewModel, unitPickerProduct, showUnitPicker, selectedUnit, showUnitQuantityDialog)
                // a tap that adds one more is a quantity change: the line takes its quantity price
                applyQuantityPrice(product.id)
            }
        }
        // A scanner types the code and Enter: the product, variant or unit with that barcode (handleScannedCode).
        OutlinedTextField(searchQuery.value, { searchQuery.value = it }, Modifier.fillMaxWidth().padding(8.dp).focusRequester(focusRequester),
            label = { Text("Cari produk / scan barcode") }, singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onScan(searchQuery.value)
                searchQuery.value = ""
            }))
        // The button shows the selected category's name. It shows "Semua Kategori" when nothing is
        // selected or the id is not in the list.
        Row { TextButton(onClick = { showCategoryPicker.value = true }) { Text(categories.firstOrNull { it.id == selectedCategoryId.value }?.name ?: "Semua Kategori") } }
        // The checkout message appears only while CheckoutState holds one.
        checkoutState.message?.let { Text(it, Modifier.padding(horizontal = 8.dp)) }
        // the cashier's snackbar (CheckoutState.dialogs): the redemption messages
        androidx.compose.material3.SnackbarHost(checkoutState.dialogs.hostState)
        // the bundles on offer, each opening its sheet (onBundleClick)
        if (bundles.isNotEmpty()) Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
            // Each bundle sits in a 160dp cell in a horizontally scrolling row. The row exists
            // only when there are bundles.
            bundles.forEach { bundle -> Box(Modifier.width(160.dp).padding(4.dp)) { BundleGridCell(bundle) { onBundleClick(bundle) } } }
        }
        // weight(1f) gives the grid the column's remaining height, so it scrolls inside it rather
        // than pushing the rows above off screen.
        ProductGrid(products, gridState, onProductTap, Modifier.weight(1f))
    }
}

/**
 * Launches the tap without waiting, so the click handler returns at once and taps made in quick
 * succession may run concurrently.
 */
private fun CoroutineScope.launchTap(block: suspend () -> Unit) {
    launch { block() }
}

@Composable
fun KasirTabletLayout(
    navController: NavController, restricted: Boolean, sessionOrderId: Long?, onBack: () -> Unit, cart: List<CartItem>,
    cartTotal: Double, cartCount: Int, onAddToCart: (Product, Double) -> Unit, onUpdateQuantity: (CartItem) -> Unit,
    onClear: () -> Unit, onEditLine: (Int, Double, String) -> Unit, products: List<Product>, searchQuery: String,
    onSearch: (String) -> Unit, selectedCategoryId: Long?, categories: List<Category>, checkoutState: CheckoutState,
    scope: CoroutineScope, context: Context, scanLauncher: Any?, productOptionViewModel: ProductOptionViewModel,
    unitViewModel: ProductUnitViewModel, featureManager: Any?, variantEnabled: Boolean, isRestoCafeEnabled: Boolean,
    isHoldTransactionEnabled: Boolean, openOrderCount: Int, savedOrderId: Long?, onClearTable: () -> Unit,
    onShowOpenOrders: () -> Unit, onShowCategories: () -> Unit, onProductTap: (Product) -> Unit,
    onSetQuantity: (CartItem, Double) -> Unit, bundles: List<BundleWithItems>, bundleProducts: Map<Long, List<Product>>,
    onBundleClick: (BundleWithItems) -> Unit, onScan: (String) -> Unit, isLoadingMore: Boolean, hasMore: Boolean,
    onLoadMore: () -> Unit, hasOrderToLoad: Boolean, editingOrder: Any?, isEditingOrder: Boolean, onCheckout: () -> Unit,
    clientVariantMap: Any?, clientUnitMap: Any?, isClient: Boolean, canGiveDiscount: Boolean, onAddProduct: () -> Unit,
    canEditPrice: Boolean, onRemoveItem: (Int, CartItem) -> Unit, onDiscountLine: (Int, CartItem) -> Unit,
) {
    // The first commit's tablet content (ProductCartContent): search, category button, product grid with bundles, and
    // the cart with its lines (CartItemRow), total, hold and checkout; a line's note or discount tap opens its dialog.
    val snackbar = remember { SnackbarHostState() }
    // The grid state is remembered here, so the scroll position survives recomposition of the
    // content.
    val gridState = rememberLazyGridState()
    val focusRequester = remember { FocusRequester() }
    // The content writes the tapped cart line into editingLine. CartLineDialog reads it from
    // there.
    val editingLine = remember { mutableStateOf<Any?>(null) }
    val editorOpen = remember { mutableStateOf<Any?>(false) }
    // Names the line dialog to show; an empty string means none.
    val dialog = remember { mutableStateOf("") }
    // When the content raises editorOpen, this effect switches the dialog to "note" and lowers the
    // flag again. Lowering it means the next tap is a new change that reruns the effect.
    LaunchedEffect(editorOpen.value) {
        if (editorOpen.value == true) { dialog.value = "note"; editorOpen.value = false }
    }
    // Cart quantities are gathered only for plain lines (no variant, no unit), keyed by product
    // id. If one product has several plain lines, associate keeps the last line's quantity.
    val inCart = cart.filter { it.variant == null && it.unit == null }.associate { it.product.id to it.quantity }
    @Suppress("UNCHECKED_CAST")
    val content = ProductCartContent(
        u25(snackbar), { onShowCategories() }, false, {}, bundles, products, searchQuery.isNotEmpty(), ra5(gridState),
        inCart, { onProductTap(it as Product) }, emptyMap<Long, Double>(), emptyMap<Long, Double>(), cart, true,
        featureManager as FeatureManager?, categories, true, false, { onBundleClick(it as BundleWithItems) }, { _, _ -> null },
        productOptionViewModel, unitViewModel, canGiveDiscount, l94(focusRequester), fc8(LocalSoftwareKeyboardController.current),
        f94(LocalFocusManager.current), searchQuery, { onSearch(it as String) }, context,
        scanLauncher?.let { wo5(it as ActivityResultLauncher<Any?>) }, selectedCategoryId, editingOrder != null,
        editingOrder as CustomerOrder?, { index, item -> onRemoveItem(index as Int, item as CartItem) }, { null }, true,
        { item, quantity -> onSetQuantity(item as CartItem, quantity as Double) }, onClear, SnapshotStateBox.wrap(editingLine),
        SnapshotStateBox.wrap(editorOpen), cartCount, cartTotal, isRestoCafeEnabled || isHoldTransactionEnabled, null,
        onCheckout, navController as AdjustmentView, isEditingOrder, onShowOpenOrders, null,
    )
    // The content draws inside the Scaffold's padding. The snackbar host state created above is
    // attached to it.
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding -> content.j(th6.of(padding), zf4.wrap(currentComposer), 0) }
    // Composed after the Scaffold, so the line dialog draws over the content. The discount
    // callback is passed only when canGiveDiscount is true, and null otherwise.
    CartLineDialog(cart, editingLine.value as CartItem?, dialog, onEditLine, onDiscountLine.takeIf { canGiveDiscount })
}

@Composable
fun CartSheet(
    cart: List<CartItem>, isRestoCafeEnabled: Boolean, savedOrderId: Long?, onAddToCart: (Product, Double) -> Unit,
    onUpdateQuantity: (CartItem) -> Unit, onClear: () -> Unit, onDismiss: () -> Unit, onCheckout: () -> Unit, onHold: (() -> Unit)?,
    onEditLine: (Int, Double, String) -> Unit, onSetQuantity: (CartItem, Double) -> Unit, checkoutLabel: String,
    isEditingOrder: Boolean, canEditPrice: Boolean, onRemoveItem: (Int, CartItem) -> Unit, onDiscountLine: ((Int, CartItem) -> Unit)?,
) {
    // in resto mode "Simpan" first asks the table, the kitchen instructions and the order type
    val askHold = remember { mutableStateOf(false) }
    // While askHold is set, HoldOrderDialog takes the cart dialog's place; the early return skips
    // the cart entirely. Saving and cancelling both clear askHold, and saving then calls onHold.
    if (askHold.value && onHold != null) {
        HoldOrderDialog(savedOrderId, { askHold.value = false; onHold() }, { askHold.value = false })
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Keranjang") },
        text = { CartLines(cart, onSetQuantity, onRemoveItem, onEditLine, onDiscountLine) },
        confirmButton = { Button(onClick = onCheckout) { Text(checkoutLabel) } },
        dismissButton = {
            Row {
                // Simpan appears only when onHold is given. In resto mode it first asks for the
                // hold details; otherwise it holds at once.
                if (onHold != null) TextButton(onClick = { if (isRestoCafeEnabled) askHold.value = true else onHold() }) { Text("Simpan") }
                // Kosongkan calls onClear straight away, with no confirmation step.
                TextButton(onClick = onClear) { Text("Kosongkan") }
            }
        },
    )
}

/**
 * The resto hold's details (HoldOrderDraft): table number, kitchen instructions and order type. A held order
 * [savedOrderId] held again fills them as the first commit's PosCoroutineTask kind 6 does (its name, note, type, amount
 * and customer); the table and the instructions are the note's, and its customer stays on the order. A client device
 * reads the order and the customers from the server.
 */
@Composable
fun HoldOrderDialog(savedOrderId: Long?, onSave: () -> Unit, onDismiss: () -> Unit) {
    // These states start blank with DINE_IN. They are filled from the held order only when
    // savedOrderId is set.
    val table = remember { mutableStateOf("") }
    val instructions = remember { mutableStateOf("") }
    val type = remember { mutableStateOf(OrderType.DINE_IN) }
    val name = remember { mutableStateOf<String?>(null) }
    val note = remember { mutableStateOf<String?>(null) }
    val amount = remember { mutableStateOf("") }
    val customers = remember { mutableStateOf(listOf<Customer>()) }
    val customer = remember { mutableStateOf<Customer?>(null) }
    val customerName = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    // The effect is keyed by savedOrderId. A new hold returns at once and keeps the blank fields.
    LaunchedEffect(savedOrderId) {
        if (savedOrderId == null) return@LaunchedEffect
        val db = SelberelDatabase.getInstance(context)
        // The API client is used only in client mode; otherwise takeIf yields null and the local
        // database is read.
        val api = MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
        // The read runs on the IO dispatcher. A failed server request yields an empty customer
        // list, because getOrNull().orEmpty() turns the failure into one.
        customers.value = withContext(Dispatchers.IO) { if (api != null) api.getCustomers().getOrNull().orEmpty() else db.customerDao().getAll() }
        // This runs after the customer list is loaded, because that list is passed in. It fills
        // the name, note, type, amount, customer and customer name from the held order.
        PosCoroutineTask(savedOrderId, OpenOrderRepository(db.openOrderDao(), api), name, note, type, amount, customers, customer, customerName, 6).invoke(this)
        // The table and kitchen instructions are read back by parsing the loaded note through an
        // OpenOrder. Missing values become empty text.
        OpenOrder(notes = note.value).let { table.value = it.tableNumber ?: ""; instructions.value = it.kitchenInstructions ?: "" }
    }
    // On save, the table is kept only when it is non-empty after trimming and the type is dine-in.
    // " 5 " becomes "5", and a take-away order drops the table. Empty instructions become null,
    // and the customer id is null when no customer is set.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Simpan Pesanan") },
        text = {
            Column {
                Row {
                    // The three order types are shown as chips, and exactly one of them is
                    // selected at a time.
                    listOf(OrderType.DINE_IN, OrderType.TAKE_AWAY, OrderType.DELIVERY).forEach { t ->
                        FilterChip(type.value == t, { type.value = t }, { Text(OrderType.displayName(t)) })
                    }
                }
                OutlinedTextField(table.value, { table.value = it }, label = { Text("Nomor Meja") }, singleLine = true)
                OutlinedTextField(instructions.value, { instructions.value = it }, label = { Text("Instruksi Dapur") })
                (customer.value?.name ?: customerName.value)?.let { Text("Pelanggan: $it") }
            }
        },
        confirmButton = {
            Button(onClick = {
                HoldOrderDraft.tableNumber = table.value.trim().takeIf { it.isNotEmpty() && type.value == OrderType.DINE_IN }
                HoldOrderDraft.kitchenInstructions = instructions.value.trim().takeIf { it.isNotEmpty() }
                HoldOrderDraft.orderType = type.value
                HoldOrderDraft.customerId = customer.value?.id
                onSave()
            }) { Text("Simpan") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Batal") } },
    )
}

@Composable
fun CategoryPickerSheet(
    show: Boolean, categories: List<Category>, selected: Long?, onSelect: (Long?) -> Unit, onDismiss: () -> Unit,
    title: String?, multiple: Boolean, counts: Map<Long, Int>,
) {
    // Nothing is drawn while the sheet is hidden.
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Pilih Kategori") },
        text = {
            LazyColumn {
                // "Semua Kategori" selects null. Every row selects first and then closes the
                // sheet.
                item { Text("Semua Kategori", Modifier.fillMaxWidth().clickable { onSelect(null); onDismiss() }.padding(8.dp)) }
                // A category missing from counts shows 0.
                items(categories) { c ->
                    Text("${c.name} (${counts[c.id] ?: 0})", Modifier.fillMaxWidth().clickable { onSelect(c.id); onDismiss() }.padding(8.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Tutup") } },
    )
}

@Composable
fun OpenOrdersSheet(
    show: Boolean, onDismiss: () -> Unit, orders: List<OpenOrder>, onLoad: (Any) -> Unit, onPay: (Any) -> Unit,
    onDelete: (Any) -> Unit, onPrint: (Any) -> Unit, isRestoCafeEnabled: Boolean,
) {
    // Nothing is drawn while the sheet is hidden.
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Pesanan Tersimpan") },
        text = {
            LazyColumn {
                items(orders) { o ->
                    Row(Modifier.fillMaxWidth()) {
                        // Tapping the name and total loads the order.
                        Text("${o.name} ${CurrencyFormatter.format(o.totalAmount)}", Modifier.weight(1f).clickable { onLoad(o) }.padding(8.dp))
                        // Hapus deletes at once, with no confirmation step.
                        TextButton(onClick = { onDelete(o) }) { Text("Hapus") }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Tutup") } },
    )
}

/** Moves focus to the search field when it is on screen (the tablet layout has none of its own). */
fun FocusRequester.requestFocusIfAttached() {
    // requestFocus throws IllegalStateException when no focusRequester modifier holds this
    // requester. That case is swallowed, so callers may call this in any layout.
    try {
        requestFocus()
    } catch (e: IllegalStateException) {
        // not attached to a field in this layout
    }
}
