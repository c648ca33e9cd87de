package unnamed

import android.content.Context
import android.net.Uri
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.gson.Gson
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.OpenOrderItem
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Keeps the display on while the cashier is open. */
@Composable
fun KeepScreenOn() {
    val activity = LocalContext.current as? ComponentActivity
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/** A tap on a product: variants or units open their picker, a weighed product its quantity, otherwise one is added to the cart. */
suspend fun handleProductTap(
    product: Product, variantEnabled: Boolean, scope: CoroutineScope, featureManager: Any?, checkoutState: CheckoutState,
    isClient: Boolean, multiKasirViewModel: MultiKasirViewModel, serialNumberViewModel: SerialNumberViewModel,
    optionsVariants: MutableState<List<ProductVariant>>, cartItems: MutableState<List<CartItem>>,
    selectedOptionIds: MutableState<Set<Long>>, optionsProduct: MutableState<Product?>, showProductOptionsDialog: MutableState<Boolean>,
    modifierProduct: MutableState<Product?>, showModifierDialog: MutableState<Boolean>, unitViewModel: ProductUnitViewModel,
    unitPickerProduct: MutableState<Product?>, showUnitPicker: MutableState<Boolean>, selectedUnit: MutableState<ProductUnit?>,
    showUnitQuantityDialog: MutableState<Boolean>,
) {
    if (variantEnabled && product.hasVariants) {
        modifierProduct.value = product
        showModifierDialog.value = true
        return
    }
    if ((if (isClient) multiKasirViewModel.getUnits(product.id) else unitViewModel.getUnits(product.id)).size > 1) {
        unitPickerProduct.value = product
        showUnitPicker.value = true
        return
    }
    if (serialNumberViewModel.openPicker(product, cartItems.value)) return
    // a product sold by weight or measure asks for its quantity in its own unit
    if (product.allowDecimalQuantity) {
        openBaseUnitDialog(unitPickerProduct, selectedUnit, showUnitQuantityDialog, product)
        return
    }
    cartItems.value = checkoutState.addProduct(cartItems.value, product)
}

suspend fun addProductToCart(
    product: Product, quantity: Double, productsById: Map<Long, Product>, latestCart: State<List<CartItem>>,
    cartItems: MutableState<List<CartItem>>, checkoutState: CheckoutState, isClient: Boolean,
    multiKasirViewModel: MultiKasirViewModel, stockViewModel: StockViewModel, unitViewModel: ProductUnitViewModel,
) {
    cartItems.value = checkoutState.addProduct(latestCart.value, productsById[product.id] ?: product, quantity)
}

/** A scanned or typed code: a product barcode adds the product, a unit barcode opens that unit's quantity. */
suspend fun handleScannedCode(
    code: String, isClient: Boolean, multiKasirViewModel: MultiKasirViewModel, serialNumberViewModel: SerialNumberViewModel,
    checkoutState: CheckoutState, variantEnabled: Boolean, unitViewModel: ProductUnitViewModel,
    productOptionViewModel: ProductOptionViewModel, onSerialCheck: suspend (CartItem) -> Unit, productViewModel: ProductViewModel,
    optionsVariants: MutableState<List<ProductVariant>>, cartItems: MutableState<List<CartItem>>,
    selectedOptionIds: MutableState<Set<Long>>, optionsProduct: MutableState<Product?>, showProductOptionsDialog: MutableState<Boolean>,
    modifierProduct: MutableState<Product?>, showModifierDialog: MutableState<Boolean>, stockViewModel: StockViewModel,
    unitPickerProduct: MutableState<Product?>, showUnitPicker: MutableState<Boolean>, selectedUnit: MutableState<ProductUnit?>,
    showUnitQuantityDialog: MutableState<Boolean>, priceDialogProduct: MutableState<Product?>,
    priceDialogVariant: MutableState<ProductVariant?>, priceDialogUnit: MutableState<ProductUnit?>,
    priceDialogPrice: MutableState<Double>, priceDialogOriginalPrice: MutableState<Double>, showPriceDialog: MutableState<Boolean>,
) {
    val trimmed = code.trim()
    if (trimmed.isEmpty()) return
    // a client looks the code up on its server (KasirScreenKt's lookups), a device on its own in its tables
    val deps = AppDependencies(multiKasirViewModel.getApplication())
    val api = deps.syncManager.getApiClient()?.takeIf { isClient }
    val product = findProductByCode(isClient, deps, productViewModel.repository, trimmed)
    if (product == null || !product.isActive) {
        // a variant's or a unit's own barcode: that variant is added, that unit's quantity dialog opens
        val variant = if (api != null) api.getVariantByBarcode(trimmed).getOrNull() else productOptionViewModel.findVariantByBarcode(trimmed)
        val unit = if (variant != null) null else if (api != null) api.getUnitByBarcode(trimmed).getOrNull() else unitViewModel.findUnitByBarcode(trimmed)
        val owner = (variant?.productId ?: unit?.productId)?.let { findProductById(isClient, deps, productViewModel.repository, it) }?.takeIf { it.isActive }
        if (owner == null) {
            checkoutState.message = "Produk tidak ditemukan"
        } else if (variant != null) {
            cartItems.value = checkoutState.addProduct(cartItems.value, owner, 1.0, variant)
        } else {
            unitPickerProduct.value = owner
            selectedUnit.value = unit
            showUnitQuantityDialog.value = true
        }
        return
    }
    if (serialNumberViewModel.openPicker(product, cartItems.value)) return
    cartItems.value = checkoutState.addProduct(cartItems.value, product)
    cartItems.value.lastOrNull { it.product.id == product.id }?.let { onSerialCheck(it) }
}

/** Goes to payment with the cart (or adds it to the pre-order being edited). */
fun startCheckout(
    hasOrderToLoad: Boolean, customerOrderViewModel: CustomerOrderViewModel, orderId: Long?,
    cartItems: MutableState<List<CartItem>>, isEditingOrder: MutableState<Boolean>, cartViewModel: CartViewModel,
    navController: NavController, checkoutState: CheckoutState, sessionOrderId: Long? = null,
    tableIdState: MutableState<Long?>? = null, tableNameState: MutableState<String?>? = null, savedOrderId: MutableState<Long?>? = null,
) {
    if (cartItems.value.isEmpty()) return
    // items picked for a pre-order (kasir?addToCustomerOrderId=, opened on its own stack) are added to it, then its detail
    // opens again over home, as after "Simpan Pesanan"
    if (hasOrderToLoad) {
        MainScope().launch {
            runCatching { customerOrderViewModel.addItems(orderId!!, cartItems.value) }.onFailure { checkoutState.message = it.message }.onSuccess {
                cartItems.value = emptyList()
                cartViewModel.clearSavedCart()
                (navController as b46).d("home", IntRouteFactory(24))
                navController.navigate("customer_order_detail/$orderId", NavOptionsPreset(15))
            }
        }
        return
    }
    // the first commit's LazyActionTask case 3 builds the payment route (the cart as JSON, then the query); a held
    // order brought back into the cart is closed once it is paid, an exchange's refund goes with the new sale
    val exchangeRefundId = KasirRouteArgs.id(navController.currentBackStackEntry?.arguments, "exchangeRefundId")
    LazyActionTask(
        false, yd4 { null }, cartItems.value, yd4 { "&customerId=${checkoutState.customerId ?: -1}" }, exchangeRefundId,
        savedOrderId?.value, navController as b46,
    ).b()
}

/** What the resto hold dialog asked for the order being held: table, kitchen instructions, order type (and a held order's customer). */
object HoldOrderDraft {
    var tableNumber: String? = null
    var kitchenInstructions: String? = null
    var orderType: String? = null
    var customerId: Long? = null

    fun clear() {
        tableNumber = null
        kitchenInstructions = null
        orderType = null
        customerId = null
    }
}

/**
 * Holds the cart as an open order (with the resto dialog's table, kitchen instructions and order type when given),
 * empties the cart and opens save_order_success. An order brought back from "Pesanan" is saved again in its place.
 */
fun holdTransaction(
    checkoutState: CheckoutState, navController: NavController, cartItems: MutableState<List<CartItem>>,
    tableIdState: MutableState<Long?>, tableNameState: MutableState<String?>, savedOrderId: MutableState<Long?>,
) {
    val items = cartItems.value
    if (items.isEmpty()) {
        checkoutState.message = "Keranjang masih kosong"
        return
    }
    val table = HoldOrderDraft.tableNumber?.takeIf { it.isNotBlank() } ?: tableNameState.value
    val instructions = HoldOrderDraft.kitchenInstructions?.takeIf { it.isNotBlank() }
    val type = HoldOrderDraft.orderType
    val customerId = HoldOrderDraft.customerId ?: checkoutState.customerId
    val context = navController.context
    val replaced = savedOrderId.value
    MainScope().launch {
        val (orderId, customerName) = try {
            withContext(Dispatchers.IO) {
                saveHeldOrder(context, items, customerId, table, instructions, type, replaced)
            }
        } catch (e: Exception) {
            checkoutState.message = e.message ?: "Pesanan gagal disimpan"
            return@launch
        }
        HoldOrderDraft.clear()
        cartItems.value = emptyList()
        savedOrderId.value = null
        val total = items.sumOf { it.netTotal }
        val query = listOfNotNull(
            table?.let { "tableNumber=" + Uri.encode(it) }, customerName?.let { "customerName=" + Uri.encode(it) },
            instructions?.let { "kitchenInstructions=" + Uri.encode(it) },
            type?.let { "orderType=$it" }, replaced?.let { "isUpdate=true" },
        ).joinToString("&")
        navController.navigate(
            "save_order_success/$orderId/$total/${items.size}/${Uri.encode(Gson().toJson(items))}" + if (query.isEmpty()) "" else "?$query"
        )
    }
}

/**
 * Saves [items] as an open order (open_orders and its items), in the place of the reopened order [replaced]: its notes
 * keep the table ("Meja: 5"), the order type ("Tipe: DINE_IN") and the kitchen instructions; its total is the lines' net
 * total. A client device holds it on the server (a reopened order updated there). Returns the order's id and its customer's name.
 */
suspend fun saveHeldOrder(
    context: Context, items: List<CartItem>, customerId: Long?, tableNumber: String?, kitchenInstructions: String?,
    orderType: String?, replaced: Long? = null,
): Pair<Long, String?> {
    val db = SelberelDatabase.getInstance(context)
    val client = MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
    val customer = customerId?.let { client?.getCustomer(it)?.getOrNull() ?: db.customerDao().findById(it) }
    val notes = listOfNotNull(tableNumber?.let { "Meja: $it" }, orderType?.let { "Tipe: $it" }, kitchenInstructions)
        .joinToString("\n").ifBlank { null }
    val order = OpenOrder(
        name = tableNumber?.let { "Meja $it" } ?: customer?.name ?: "Pesanan", customerId = customer?.id,
        customerName = customer?.name, notes = notes, totalAmount = items.sumOf { it.netTotal },
        userId = SessionManager(context).getUserId().takeIf { it > 0L },
    )
    val lines = items.map {
        OpenOrderItem(
            productId = it.product.id, productName = it.displayName,
            productPrice = it.effectivePrice, quantity = it.quantity, subtotal = it.netTotal,
            variantId = it.selectedVariant?.id, variantName = it.selectedVariant?.name,
            unitId = it.selectedUnit?.id, unitName = it.selectedUnit?.name, notes = it.itemNotes,
            itemDiscountType = it.itemDiscountType, itemDiscountValue = it.itemDiscountValue,
            itemDiscountAmount = it.calculateDiscount(),
        )
    }
    if (client != null) return (replaced?.also { client.updateOpenOrder(it, lines, order).getOrThrow() }
        ?: client.createOpenOrder(order, ArrayList(lines)).getOrThrow()) to customer?.name
    val dao = db.openOrderDao()
    replaced?.let { dao.deleteById(it) }
    val orderId = dao.insert(order)
    dao.insertItems(lines.map { it.copyWithOrderId(orderId) })
    return orderId to customer?.name
}

suspend fun loadSessionInfo(context: Context, sessionOrderId: Long): Pair<String, String>? = null

suspend fun restoreTableSession(context: Context, sessionOrderId: Long, tableId: MutableState<Long?>, tableName: MutableState<String?>) {}

@Composable
fun ProductGrid(products: List<Product>, gridState: LazyGridState, onTap: (Product) -> Unit, modifier: Modifier = Modifier) {
    LazyVerticalGrid(GridCells.Adaptive(140.dp), modifier, gridState, contentPadding = PaddingValues(8.dp)) {
        items(products, key = { it.id }) { p ->
            Card(Modifier.padding(4.dp).fillMaxWidth().clickable { onTap(p) }) {
                Column(Modifier.padding(8.dp)) {
                    Text(p.name)
                    Text(CurrencyFormatter.format(p.price))
                    if (p.trackStock) Text("Stok: ${QuantityFormatter.format(p.stock)}")
                }
            }
        }
    }
}

/**
 * The cart's lines as the first commit's cart list (CartItemRow kind 1): its quantity buttons and quantity menu give
 * onQuantity the new quantity, its remove button onRemove, its note onEditLine and its discount (where the user may
 * give one) onDiscount the line with the discount.
 */
@Composable
fun CartLines(
    items: List<CartItem>, onQuantity: (CartItem, Double) -> Unit, onRemove: (Int, CartItem) -> Unit,
    onEditLine: (Int, Double, String) -> Unit, onDiscount: ((Int, CartItem) -> Unit)?, modifier: Modifier = Modifier,
) {
    val selected = remember { mutableStateOf<CartItem?>(null) }
    val dialog = remember { mutableStateOf("") }
    Column(modifier.verticalScroll(rememberScrollState()).padding(8.dp)) {
        CartItemRow(
            true, { dialog.value = "note" }, items, { quantity -> selected.value?.let { onQuantity(it, quantity as Double) } },
            { item -> onRemove(items.indexOf(item), item as CartItem) }, { item -> selected.value = item as CartItem },
            { if (onDiscount != null) dialog.value = "discount" }, true, 0,
        ).invoke(zf4.wrap(currentComposer), 0)
    }
    CartLineDialog(items, selected.value, dialog, onEditLine, onDiscount)
}

/** The dialog a cart line's note ("note") or discount ("discount") tap opens; the note dialog leads to the discount one. */
@Composable
fun CartLineDialog(
    items: List<CartItem>, line: CartItem?, dialog: MutableState<String>, onEditLine: (Int, Double, String) -> Unit,
    onDiscount: ((Int, CartItem) -> Unit)?,
) {
    val index = items.indexOf(line)
    if (line == null || index < 0) return
    when (dialog.value) {
        "note" -> NoteDialog(line.displayName, line.note, { onEditLine(index, line.quantity, it) }, { dialog.value = "" },
            onDiscount?.let { { dialog.value = "discount" } })
        "discount" -> DiscountDialog(
            line.displayName, line.effectivePrice * line.quantity, line.quantity, line.itemDiscountType, line.itemDiscountValue,
            { dialog.value = "" },
            { type, value, amount -> onDiscount?.invoke(index, line.withDiscount(type as String, value as Double, amount as Double)) },
        )
    }
}

@Composable
fun CartSummaryBar(count: Int, total: Double, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("$count item · ${CurrencyFormatter.format(total)}")
    }
}

/**
 * Prints plain text on the saved receipt printer (ESC/POS: initialise, text, feed and cut);
 * false when no printer is saved or the connection fails.
 */
suspend fun printOrderSlip(context: Context, text: String): Boolean = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    val address = prefs.getString("saved_printer_address", null) ?: return@withContext false
    val keepAlive = id.selberel.pos.util.printer.PrinterConnectionPool.readFlag(context, "printer_struk_keep_alive")
    try {
        val link = id.selberel.pos.util.printer.PrinterConnectionPool.acquire(context, address, keepAlive, 3)
        try {
            link.outputStream.write(byteArrayOf(0x1B, 0x40))
            link.outputStream.write((text + "\n\n\n").toByteArray(Charsets.US_ASCII))
            link.outputStream.write(byteArrayOf(0x1D, 0x56, 0x42, 0x00))
            link.outputStream.flush()
            true
        } finally {
            id.selberel.pos.util.printer.PrinterConnectionPool.release(link, keepAlive)
        }
    } catch (e: Exception) {
        false
    }
}

/**
 * The serial picker of a serial-tracked product: its serial numbers in stock, each a checkbox row; "Tambah" puts the
 * chosen ones on the product's cart line (onConfirm), "Batal" closes it with the cart unchanged.
 */
@Composable
fun SerialPickerDialog(viewModel: SerialNumberViewModel, onConfirm: () -> Unit) {
    val product = viewModel.pickerProduct.value ?: return
    val selected = viewModel.selectedIds.value
    androidx.compose.material3.AlertDialog(
        onDismissRequest = { viewModel.pickerProduct.value = null },
        title = { Text("Pilih Serial Number") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text(product.name)
                if (viewModel.available.value.isEmpty()) Text("Tidak ada serial number tersedia")
                viewModel.available.value.forEach { serial ->
                    val checked = serial.id in selected
                    fun toggle() {
                        viewModel.selectedIds.value = if (checked) selected - serial.id else selected + serial.id
                    }
                    androidx.compose.foundation.layout.Row(
                        Modifier.fillMaxWidth().clickable { toggle() },
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.Checkbox(checked, null)
                        Text(serial.serialNumber)
                    }
                }
            }
        },
        confirmButton = {
            Button(onConfirm, enabled = selected.isNotEmpty()) { Text("Tambah (${selected.size})") }
        },
        dismissButton = {
            androidx.compose.material3.TextButton({ viewModel.pickerProduct.value = null }) { Text("Batal") }
        },
    )
}
