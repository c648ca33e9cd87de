/*
 * Holds the cashier screen's dialogs and sheets, plus a few suspend helpers that put lines into
 * the cart. Each dialog keeps its typed text in remembered state and reports back only through
 * callbacks, so the caller owns the cart and decides when the dialog closes. The helpers never
 * edit the cart list in place. They assign cartItems.value a new list that CheckoutState builds
 * from the old one, so every composable reading that state recomposes. Several wrappers adapt
 * Kotlin lambdas and suspend functions to the generic function types the shared editors and
 * renderers take, casting each argument back to its concrete type.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BulkDiscountApplier
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A held order's table: its table number or name as typed (notes "Meja: 5", "Meja: Teras"); held orders without one have none. */
val OpenOrder.tableId: String? get() = tableNumber

/** Whether the cashier may type another price for the product: any product with a price. */
val Product.isPriceEditable: Boolean get() = true

/**
 * Adds one of the picked product at the typed price. The line kind depends on what is picked: with
 * no unit, the line is a plain product line whose product copy carries the new sellingPrice; with
 * a unit and a variant, the editor's line builder makes it; with a unit alone, it becomes a unit
 * line.
 */
suspend fun addProductWithPrice(
    product: MutableState<Product?>, variant: MutableState<ProductVariant?>, unit: MutableState<ProductUnit?>,
    originalPrice: MutableState<Double>, price: Double, checkoutState: CheckoutState, cartItems: MutableState<List<CartItem>>,
    isClient: Boolean, multiKasirViewModel: MultiKasirViewModel, stockViewModel: StockViewModel,
) {
    // With no product picked, the function returns and the cart is left unchanged.
    val p = product.value ?: return
    val u = unit.value
    // The null-unit case is tested first, so a variant picked without a unit still takes the plain
    // path. For a unit line, the last argument caps how many units fit. It is stock less what the
    // cart already holds in base units, rounded by roundStock, then divided by the conversion
    // rate. For example, stock 24, 4 in the cart and a rate of 12 give 20 / 12 ≈ 1.67 units.
    // Products that don't track stock get Double.MAX_VALUE instead.
    cartItems.value = when {
        u == null -> checkoutState.addProduct(cartItems.value, p.copy(sellingPrice = price), 1.0, variant.value)
        // The trailing arguments are fixed: "NONE", zero amounts and an empty string for the
        // line's extra settings.
        variant.value != null -> checkoutState.addEditorLine(cartItems.value, p, variant.value!!, 1.0, u, price, false, null, "NONE", 0.0, 0.0, "")
        else -> checkoutState.addUnitItem(cartItems.value, p, u, 1.0, price, "", emptyList(), 0.0, false,
            if (p.trackStock) roundStock(p.stock - checkoutState.inCartBase(cartItems.value, p.id)) / u.conversionRate else Double.MAX_VALUE)
    }
}

/**
 * Writes only the cart, which becomes the held order's loaded lines.
 */
suspend fun OpenOrderViewModel.payOrder(
    order: Any, navController: androidx.navigation.NavController, checkoutState: CheckoutState, cartItems: MutableState<List<CartItem>>,
    tableId: MutableState<Long?>, tableName: MutableState<String?>,
) {
    // This replaces the whole cart rather than merging, so lines already in it are dropped.
    cartItems.value = loadOrderItems(order)
}

/**
 * Passes only order and isClient on to the two-argument loadOrderItems.
 */
suspend fun OpenOrderViewModel.loadOrderItems(
    order: Any, isClient: Boolean, productViewModel: ProductViewModel, unitViewModel: ProductUnitViewModel, optionViewModel: ProductOptionViewModel,
): List<CartItem> = loadOrderItems(order, isClient)

/**
 * The cashier's bundle sheet: the first commit's BundleItemContent (name, how many products and pieces, price against the
 * components' normal price, what the customer saves, the components, the description and its add button, which runs onAdd).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BundleDialog(bundle: BundleWithItems, products: List<Product>, onDismiss: () -> Unit, onAdd: () -> Unit) {
    // Products are indexed by id once, so each component lookup is by key.
    val components = id.selberel.pos.util.BundleCheckout.components(bundle, products.associateBy { it.id })
    // The normal price is the sum of unitPrice × quantity over the components. For example, 2 ×
    // 5,000 + 1 × 8,000 = 18,000.
    val normal = components.sumOf { it.unitPrice * it.quantity }
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) {
        // The piece count is the sum of the component quantities (3 in the example above). Savings
        // are the normal price less the bundle price, e.g. 18,000 − 15,000 = 3,000, and come out
        // negative if the bundle costs more.
        BundleItemContent(bundle.bundle, { onAdd() }, components, components.sumOf { it.quantity }, normal, normal - bundle.bundle.price)
            .invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
    }
}

/**
 * The title reads "name - label" only when label is not empty. On confirm, a comma is read as the
 * decimal point, e.g. "12500,5" gives 12500.5. Text that doesn't parse does nothing. The dialog
 * doesn't close itself on confirm; the caller must dismiss it.
 */
@Composable
fun EditPriceDialog(name: String, label: String, price: Double, originalPrice: Double, onConfirm: (Double) -> Unit, onDismiss: () -> Unit) {
    // remember has no key, so a price that changes after the first composition does not refill the
    // field.
    val text = remember { mutableStateOf(QuantityFormatter.format(price)) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (label.isEmpty()) name else "$name - $label") },
        text = { OutlinedTextField(text.value, { text.value = it }, label = { Text("Harga") }, singleLine = true) },
        confirmButton = { Button(onClick = { text.value.replace(",", ".").toDoubleOrNull()?.let(onConfirm) }) { Text("Simpan") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Batal") } },
    )
}

/** The cart line's note (the cart row's "Catatan"), with a way on to its discount where one may be given. */
@Composable
fun NoteDialog(name: String, note: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit, onDiscount: (() -> Unit)? = null) {
    // remember has no key, so the field keeps its text even if note changes while the dialog is
    // open.
    val text = remember { mutableStateOf(note) }
    // On confirm, the note is trimmed and handed to onConfirm first, and only then does the dialog
    // close itself through onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(name) },
        text = { OutlinedTextField(text.value, { text.value = it }, label = { Text("Catatan") }) },
        confirmButton = { Button(onClick = { onConfirm(text.value.trim()); onDismiss() }) { Text("Simpan") } },
        dismissButton = {
            Row {
                // The Diskon button appears only when the caller passes onDiscount.
                if (onDiscount != null) TextButton(onClick = onDiscount) { Text("Diskon") }
                TextButton(onClick = onDismiss) { Text("Batal") }
            }
        },
    )
}

/**
 * Each row shows the unit's size in base units and its price. When the unit has no sellingPrice of
 * its own, the price falls back to the base price × the conversion rate; a box of 12 at 2,000
 * shows 24,000. A tap calls onSelect but leaves closing to the caller.
 */
@Composable
fun UnitPickerDialog(product: Product, units: List<ProductUnit>, selected: ProductUnit?, onSelect: (ProductUnit) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Pilih Satuan") },
        text = {
            LazyColumn {
                items(units) { u ->
                    Text("${u.unitName} (${QuantityFormatter.format(u.conversionRate)} ${product.unit}) ${CurrencyFormatter.format(u.sellingPrice ?: product.price * u.conversionRate)}",
                        Modifier.fillMaxWidth().clickable { onSelect(u) }.padding(8.dp))
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Batal") } },
    )
}

/**
 * KasirScreen's name for the first commit's unit line sheet, DiscountRowRenderer.renderDiscountRow:
 * quantity (up to [maxUnits], decimals when [allowDecimal]), price, discount and note of one unit
 * of the product; [findPrice] is asked for the price of a typed quantity.
 */
@Composable
fun UnitQuantityDialog(
    product: Product, unit: ProductUnit, maxUnits: Double, allowDecimal: Boolean,
    onConfirm: (Double, Double, String, List<String>, Double) -> Unit, onDismiss: () -> Unit,
    findPrice: suspend (String) -> Double?, canEditPrice: Boolean, bulk: Any?,
) {
    // At runtime, a suspend (String) -> Double? is invoked with the string and a Continuation,
    // which matches the two-argument shape the renderer calls.
    @Suppress("UNCHECKED_CAST")
    val lookup = findPrice as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
    // onDismiss and the price lookup are wrapped as plain function objects. bulk is cast to
    // BulkDiscountApplier.Result, or to null.
    DiscountRowRenderer.renderDiscountRow(
        product, unit, maxUnits, allowDecimal, onConfirm,
        object : Function0 { override fun invoke(): Any = onDismiss() },
        object : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = lookup.invoke(p1, p2) },
        canEditPrice, bulk as BulkDiscountApplier.Result?, zf4.wrap(currentComposer), 0,
    )
}

/**
 * Lists the variants as toggles over the selected ids.
 */
@Composable
fun ProductOptionsContent(
    product: MutableState<Product?>, variants: MutableState<List<ProductVariant>>, canEditPrice: MutableState<Boolean>,
    selected: MutableState<Set<Long>>, prices: MutableState<Map<Long, Double>>,
) {
    LazyColumn {
        items(variants.value) { v ->
            val on = v.id in selected.value
            // Each tap assigns a new set (with the id added or removed) rather than mutating the
            // old one, so the state change is seen and the ✓ prefix updates.
            Text((if (on) "✓ " else "") + "${v.name} ${CurrencyFormatter.format(v.price)}",
                Modifier.fillMaxWidth().clickable { selected.value = if (on) selected.value - v.id else selected.value + v.id }.padding(8.dp))
        }
    }
}

/**
 * Appends one line per selected variant, each with quantity 1, in the order of the variant list.
 * It then closes the sheet and clears the product and the selection. The reset happens even when
 * no product is set.
 */
@Composable
fun ProductOptionsConfirmButton(
    cartItems: MutableState<List<CartItem>>, selected: MutableState<Set<Long>>, product: MutableState<Product?>,
    variants: MutableState<List<ProductVariant>>, canEditPrice: MutableState<Boolean>, prices: MutableState<Map<Long, Double>>,
    show: MutableState<Boolean>,
) {
    Button(onClick = {
        val p = product.value
        if (p != null) {
            // New lines are concatenated onto the cart, so the same variant picked again gets a
            // second line.
            cartItems.value = cartItems.value + variants.value.filter { it.id in selected.value }.map { cartLine(p, 1.0, it) }
        }
        show.value = false
        product.value = null
        selected.value = emptySet()
    }) { Text("Tambah") }
}

/**
 * KasirScreen's name for the first commit's item editor, ProductCheckoutKt.CartItemEditor: the sheet
 * that builds one line of a product with variants (variant, unit, quantity, price choice, discount).
 * Kotlin's lambdas go in as the editor's function types; suspend ones are started with the editor's
 * continuation.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModifierDialog(
    show: Boolean, onDismiss: () -> Unit, name: String, variants: List<Any>,
    onAdd: (ProductVariant, Double, ProductUnit?, Double?, Boolean, Double?, String, Double, Double, String) -> Unit,
    trackStock: Boolean, reservedStock: Map<Long, Double>, unitsEnabled: Boolean, baseUnitName: String,
    loadUnits: suspend (ProductVariant) -> List<ProductUnit>, allowDecimal: Boolean, ignoreStock: Boolean,
    resolveTierPrice: suspend (Long?, Long, Double) -> Double?, priceEditable: Boolean, defaultPrice: Double,
    discountResolver: suspend (ProductVariant, ProductUnit?, Double, Double) -> Triple<String, Double, Double>?,
) {
    ProductCheckoutKt.CartItemEditor(
        show, yd4 { onDismiss(); kotlin.Unit }, name, variants,
        zd4 { v, q, u, price, credit, tier, type, value, amount, note ->
            onAdd(v as ProductVariant, (q as Number).toDouble(), u as ProductUnit?, price as Double?, credit as Boolean, tier as Double?,
                type as String, (value as Number).toDouble(), (amount as Number).toDouble(), note as String)
            // The wrapper must return Unit explicitly, because its untyped function type expects a
            // value.
            kotlin.Unit
        },
        trackStock, reservedStock, unitsEnabled, baseUnitName,
        oe4<Any?, Any?, Any?> { v, c -> loadUnits.startCoroutineUninterceptedOrReturn(v as ProductVariant, c as Continuation<List<ProductUnit>>) },
        allowDecimal, ignoreStock,
        re4 { unitId, variantId, quantity, c ->
            val lookup: suspend () -> Double? = { resolveTierPrice(unitId as Long?, variantId as Long, (quantity as Number).toDouble()) }
            // The three lookup arguments are captured in a no-argument suspend lambda, so it can
            // be started with the one continuation passed last.
            lookup.startCoroutineUninterceptedOrReturn(c as Continuation<Double?>)
        },
        priceEditable, defaultPrice,
        se4 { v, u, quantity, price, c ->
            val lookup: suspend () -> Triple<String, Double, Double>? =
                { discountResolver(v as ProductVariant, u as ProductUnit?, (quantity as Number).toDouble(), (price as Number).toDouble()) }
            // The discount lookup is wrapped the same way. A null Triple means no discount was
            // found for that variant, unit, quantity and price.
            lookup.startCoroutineUninterceptedOrReturn(c as Continuation<Triple<String, Double, Double>?>)
        },
        zf4.wrap(currentComposer), 0,
    )
}

@Composable
fun RedemptionBadgeContent(products: List<RedemptionProduct>) {
    // The badge shows how many redemption products there are.
    Text("Tebus Murah (${products.size})", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White)
}

/**
 * The redemption ("tebus murah") picker: the qualifying promos and their products, each row the first commit's
 * ComposeItemContent kind 1 (a product already redeemed in the cart is marked and takes no tap); a tap hands the product
 * and variant to [onPick] with a quantity of 1.
 */
@Composable
fun RedemptionPickerDialog(
    onDismiss: () -> Unit, promos: List<Any>, products: List<RedemptionProduct>, rules: Map<Long, Double>, cart: List<CartItem>,
    onPick: (Product, ProductVariant?, Double) -> Unit, getVariants: Any?,
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions share it.
    val viewModel: RedemptionViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val productMap = remember { mutableStateOf<Map<Long, Product>>(emptyMap()) }
    val variants = remember { SnapshotStateBox.wrap(mutableStateOf<Map<Long, ProductVariant>>(emptyMap())) }
    // The effect is keyed on products, so it reloads whenever the list changes. Products load
    // first. Variants load only when getVariants is a suspend (Long) -> List<ProductVariant>;
    // otherwise the variant map stays empty.
    LaunchedEffect(products) {
        productMap.value = viewModel.productsById(products.map { it.productId })
        @Suppress("UNCHECKED_CAST")
        val lookup = getVariants as? (suspend (Long) -> List<ProductVariant>)
        if (lookup != null) {
            // Only products with a variantId count here, and their ids are made distinct so each
            // product's variants are fetched once. All fetched variants are then keyed by variant
            // id.
            variants.value = products.filter { it.variantId != null }.map { it.productId }.distinct()
                .flatMap { lookup(it) }.associateBy { it.id }
        }
    }
    // A redeemed line is matched by its product id and variant id together, so the same product
    // under another variant can still be picked.
    val redeemed = cart.filter { it.isRedemption }.map { CartGroup(it.product.id, it.variant?.id) }.toSet()
    // The callback is rebuilt only when onPick changes. Its first argument is ignored, the product
    // and variant come second and third, and the quantity is always 1.0.
    val callback = remember(onPick) {
        object : TripleCallback {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                onPick(p2 as Product, p3 as ProductVariant?, 1.0)
                return kotlin.Unit
            }
        }
    }
    // The row content is built once per composition and then invoked for each index.
    val rows = ComposeItemContent(products, productMap.value, redeemed, callback, variants)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Tebus Murah") },
        text = {
            Column {
                // Only RedemptionPromo entries are shown. The minimum purchase comes from rules by
                // promo id, falling back to the promo's own minPurchaseAmount.
                promos.filterIsInstance<id.selberel.pos.data.entity.RedemptionPromo>().forEach {
                    Text("${it.name} · Min. belanja ${CurrencyFormatter.format(rules[it.id] ?: it.minPurchaseAmount)}", style = MaterialTheme.typography.bodySmall)
                }
                LazyColumn {
                    items(products.size) { index -> rows.invoke(LazyScope.wrap(this), index, zf4.wrap(currentComposer), 0) }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Tutup") } },
    )
}

@Composable
fun QuickAddProductDialog(onDismiss: () -> Unit, onSave: (Product) -> Unit, categories: List<Category>) {
    // Saving needs a non-blank name and a price that parses after swapping commas for dots. "12,5"
    // gives 12.5, while "1.000,50" fails and nothing happens. The new product is trimmed, does not
    // track stock, and the dialog leaves closing to the caller.
    val name = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Tambah Produk") },
        text = {
            Column {
                OutlinedTextField(name.value, { name.value = it }, label = { Text("Nama Produk") }, singleLine = true)
                OutlinedTextField(price.value, { price.value = it }, label = { Text("Harga Jual") }, singleLine = true)
            }
        },
        confirmButton = {
            Button(onClick = {
                val p = price.value.replace(",", ".").toDoubleOrNull()
                if (name.value.isNotBlank() && p != null) onSave(Product(name = name.value.trim(), sellingPrice = p, isStockTracked = false))
            }) { Text("Simpan") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Batal") } },
    )
}

@Composable
fun PrintPreview(title: String, body: String, footer: String, printAgain: MutableState<Boolean>) {
    // The footer line is drawn only when it is not empty.
    Column { Text(title); Text(body); if (footer.isNotEmpty()) Text(footer) }
}
