package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.model.BundleComponent
import id.selberel.pos.util.BundleCheckout
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.Category
import id.selberel.pos.data.entity.RedemptionProduct
import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.PriceCalculator
import id.selberel.pos.util.BulkDiscountApplier
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.sync.client.ConnectionStatusManager
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/** The link of a multi-cashier client to its server. */
sealed class ConnectionState : UiState() {
    object Connected : ConnectionState()
    object Disconnected : ConnectionState()
    data class Reconnecting(val attempt: Int) : ConnectionState()
}

/** Multi-cashier mode as the cashier screen shows it: the device's mode, its link and the server. */
class MultiKasirViewModel(app: Application) : AndroidViewModel(app) {
    private val manager = MultiKasirManager.getInstance(app)
    val mode: StateFlow<MultiKasirManager.Mode> = MutableStateFlow(
        if (manager.isClientMode()) MultiKasirManager.Mode.CLIENT else manager.currentMode.value ?: MultiKasirManager.Mode.STANDALONE
    )
    val connectionState: StateFlow<ConnectionState> = MutableStateFlow(
        if (manager.isConnected.value == true) ConnectionState.Connected else ConnectionState.Disconnected
    )
    // the link as the client's monitor (ConnectionStatusManager: a ping every 10 s) reports it
    private val status = ConnectionStatusManager.getOrCreate(app).also { it.startMonitoringIfNeeded() }
    private val follow = Observer<Any?> {
        (connectionState as MutableStateFlow).value = when (status.connectionStatus.value) {
            ConnectionStatusManager.ConnectionStatus.CONNECTED -> ConnectionState.Connected
            ConnectionStatusManager.ConnectionStatus.RECONNECTING -> ConnectionState.Reconnecting(status.retryAttempt.value ?: 0)
            else -> ConnectionState.Disconnected
        }
    }
    init {
        status.connectionStatus.observeForever(follow)
        status.retryAttempt.observeForever(follow)
    }
    override fun onCleared() {
        status.connectionStatus.removeObserver(follow)
        status.retryAttempt.removeObserver(follow)
    }
    val connectedHost: StateFlow<String?> = MutableStateFlow(manager.clientConfig.value?.serverIp)
    val isClient: Boolean get() = mode.value == MultiKasirManager.Mode.CLIENT

    private val client get() = manager.getApiClient()
    private val productsType = object : TypeToken<List<Product>>() {}

    /** Client mode: categories, their counts and the first page of products from the server. */
    suspend fun loadCatalog(
        products: MutableState<List<Product>>, categories: MutableState<List<Category>>, counts: MutableState<Map<Long, Int>>,
        variantMap: MutableState<Map<Long, List<ProductVariant>>>, unitMap: MutableState<Map<Long, List<ProductUnit>>>,
        hasMore: MutableState<Boolean>, error: MutableState<String?>,
    ) {
        val api = client ?: run { error.value = "Tidak terhubung ke server"; return }
        api.getCategories().onSuccess { categories.value = it }
        api.getCategoryCounts().onSuccess { counts.value = it }
        api.get("/api/products", productsType).onSuccess { products.value = it; hasMore.value = false; error.value = null }
            .onFailure { error.value = it.message ?: "Gagal memuat produk" }
    }

    suspend fun refreshProducts(products: MutableState<List<Product>>, hasMore: MutableState<Boolean>) {
        client?.get("/api/products", productsType)?.onSuccess { products.value = it; hasMore.value = false }
    }

    suspend fun searchProducts(
        query: String, categoryId: Long?, products: MutableState<List<Product>>, hasMore: MutableState<Boolean>,
        variantMap: MutableState<Map<Long, List<ProductVariant>>>, unitMap: MutableState<Map<Long, List<ProductUnit>>>,
    ) {
        client?.get("/api/products", productsType)?.onSuccess { all ->
            products.value = all.filter { p ->
                (categoryId == null || p.categoryId == categoryId) &&
                    (query.isBlank() || p.name.contains(query, true) || p.barcode == query.trim())
            }
            hasMore.value = false
        }
    }

    /** The server sends the whole catalogue at once, so there is no next page. */
    suspend fun loadMoreProducts(
        page: Int, products: MutableState<List<Product>>, hasMore: MutableState<Boolean>,
        variantMap: MutableState<Map<Long, List<ProductVariant>>>, unitMap: MutableState<Map<Long, List<ProductUnit>>>,
    ) { hasMore.value = false }

    suspend fun getVariants(productId: Long): List<ProductVariant> = client?.getVariantsByProduct(productId)?.getOrNull() ?: emptyList()
    suspend fun getUnits(productId: Long): List<ProductUnit> =
        client?.get("/api/units/product/$productId", object : TypeToken<List<ProductUnit>>() {})?.getOrNull() ?: emptyList()
    suspend fun getActivePromotions(): List<Any> = client?.getValidBuyGetFreePromos()?.getOrNull() ?: emptyList()
    suspend fun applyPromotions(cartItems: MutableState<List<CartItem>>, promotions: List<Any>) =
        applyBuyGetFree(cartItems, promotions, { client?.getProductById(it)?.getOrNull() }, { client?.getVariantById(it)?.getOrNull() })
    // the server's bulk discounts, put on the lines as this device's are (BulkDiscountApplier)
    private val bulk = BulkDiscountApplier { productId, variantId, unitId -> client?.findBulkDiscountForCart(productId, variantId, unitId)?.getOrNull() }
    suspend fun getBulkDiscountProductIds(cartItems: MutableState<List<CartItem>>): Set<Long> = bulk.applyTo(cartItems)
    /** The server's redemption promos valid now, those the subtotal reaches, and their products (RedemptionViewModel's rule). */
    suspend fun loadRedemptions(
        subtotal: Double, cartKeys: Set<Pair<Long, Long?>>, promos: MutableState<List<Any>>,
        products: MutableState<List<RedemptionProduct>>, rules: MutableState<Map<Long, Double>>,
    ) {
        val valid = client?.getValidRedemptionPromos()?.getOrNull() ?: return
        promos.value = RedemptionViewModel.qualifyingPromos(valid, subtotal)
        products.value = client?.getAvailableRedemptionProducts(subtotal)?.getOrNull().orEmpty()
        rules.value = valid.associate { it.id to it.minPurchaseAmount }
    }
    suspend fun checkSerials(item: CartItem, checkoutState: CheckoutState, cartItems: MutableState<List<CartItem>>) {
        if (item.product.hasSerialNumber && item.selectedSerialNumbers.size < item.quantity) {
            checkoutState.message = "Pilih nomor seri untuk ${item.product.name}"
        }
    }
    suspend fun findUnitPrice(product: Product, unit: ProductUnit, code: String): Double? =
        code.replace(',', '.').toDoubleOrNull()?.let { client?.calculateTieredPrice(unit.id, it, null)?.getOrNull() }
    suspend fun getBulkDiscount(product: Product, unit: ProductUnit): Any? =
        bulk.find(product.id, null, unit.id, PriceCalculator.calculatePrice(product, unit), 1.0)
    suspend fun getModifierGroups(productId: Long): List<Any> = getVariants(productId)
    /** True when [code] is a serial (IMEI) of the product on the server. */
    suspend fun findSerial(productId: Long, unitId: Long?, code: String): Boolean =
        client?.searchImei(code)?.getOrNull().orEmpty().any { it.productId == productId }
    suspend fun getBulkPrice(productId: Long, unitId: Long?, quantity: Double, price: Double): Double = price

    /** The mode the mode screen (multi_kasir) shows, changed by its switches below. */
    val screenMode: MutableState<MultiKasirManager.Mode> = mutableStateOf(mode.value)

    private fun showMode(value: MultiKasirManager.Mode) {
        screenMode.value = value
        (mode as MutableStateFlow).value = value
    }

    /** This device becomes the server on [port] (MultiKasirManager starts the sync server). */
    fun switchToServer(port: Int) {
        manager.switchToServerMode(port)
        showMode(MultiKasirManager.Mode.SERVER)
    }

    /** This device connects to the server at [ip]:[port]. */
    fun switchToClient(ip: String, port: Int) {
        manager.switchToClientMode(port, ip)
        (connectedHost as MutableStateFlow).value = ip
        status.startMonitoring()
        showMode(MultiKasirManager.Mode.CLIENT)
    }

    /** Back to a device on its own: the server stops, the client link is dropped. */
    fun switchToStandalone() {
        manager.switchToStandalone()
        (connectedHost as MutableStateFlow).value = null
        showMode(MultiKasirManager.Mode.STANDALONE)
    }
}

/** Rounds a stock figure to 3 decimals, the precision stock is shown and compared in. */
fun roundStock(value: Double): Double = Math.round(value * 1000.0) / 1000.0

/** A product is offered when it has one of the allowed categories. */
fun isProductAllowed(product: Product, allowed: Set<Long>): Boolean = product.categoryId?.let { it in allowed } ?: false

/**
 * The cart rules of the cashier: adding products (a tap adds one more of a line already in the
 * cart), bundles, redemptions and unit lines, never past the stock of a stock-tracked product.
 */
class CheckoutState(private val context: Context) {
    /** The last refusal, shown by the screen ("Stok tidak cukup"); a state, so setting it redraws the screen. */
    var message: String? by mutableStateOf(null)

    var customerId: Long? = null

    fun inCartBase(cart: List<CartItem>, productId: Long): Double =
        cart.filter { it.product.id == productId && !it.isBundle }.sumOf { it.baseQuantity } +
            BundleCheckout.componentQuantity(cart, productId)

    /** Adds [quantity] of the product, merged into its plain line; refused past the stock. */
    fun addProduct(cart: List<CartItem>, product: Product, quantity: Double = 1.0, variant: ProductVariant? = null): List<CartItem> {
        val available = variant?.stock ?: product.stock
        val inCart = if (variant != null) groupQuantitiesByVariant(cart)[variant.id] ?: 0.0 else inCartBase(cart, product.id)
        if (product.trackStock && roundStock(inCart + quantity) > roundStock(available)) {
            message = "Stok tidak cukup"
            return cart
        }
        message = null
        val index = cart.indexOfFirst {
            it.product.id == product.id && it.variant?.id == variant?.id && it.unit == null && !it.isBundle && !it.isRedemption && !it.isComplimentary
        }
        return if (index >= 0) {
            cart.toMutableList().also { it[index] = it[index].copy(quantity = it[index].quantity + quantity) }
        } else {
            cart + cartLine(product, quantity, variant)
        }
    }

    /** The line with its new quantity (the cart's quantity buttons and dialog); refused past the stock, as [addProduct]. */
    fun setQuantity(cart: List<CartItem>, item: CartItem, quantity: Double): List<CartItem> {
        if (item.isRedemption && quantity > item.maxRedemptionQty) {
            notify(item, 2)
            return cart
        }
        val changed = cart.map { if (it == item) it.copy(quantity = quantity) else it }
        if (item.isBundle) return bundleFits(changed, item.bundleComponents.orEmpty(), quantity > item.quantity, cart)
        val available = item.variant?.stock ?: item.product.stock
        val inCart = item.variant?.let { groupQuantitiesByVariant(changed)[it.id] ?: 0.0 } ?: inCartBase(changed, item.product.id)
        if (item.product.trackStock && quantity > item.quantity && roundStock(inCart) > roundStock(available)) {
            message = "Stok tidak cukup"
            return cart
        }
        message = null
        return changed
    }

    /**
     * Adds one bundle line (BundleCheckout.line: the bundle's price, its components from the first commit's
     * bundleComponents), or one more of the bundle already in the cart; refused when a stock-tracked component's
     * stock can't cover it.
     */
    fun addBundle(cart: List<CartItem>, bundle: BundleWithItems, products: List<Product>, byId: Map<Long, Product>): List<CartItem> {
        val lookup = byId + products.associateBy { it.id }
        lookup.values.forEach { stockOf[it.id] = it.stock }
        val components = BundleCheckout.components(bundle, lookup)
        val first = components.firstOrNull()?.let { lookup[it.productId] } ?: return cart
        val index = cart.indexOfFirst { it.isBundle && it.bundleId == bundle.bundle.id }
        val changed = if (index >= 0) {
            cart.toMutableList().also { it[index] = it[index].copy(quantity = it[index].quantity + 1.0) }
        } else {
            cart + BundleCheckout.line(bundle, components, first.copy(name = bundle.bundle.name, isStockTracked = false), 1.0)
        }
        return bundleFits(changed, components, true, cart)
    }

    private fun bundleFits(changed: List<CartItem>, components: List<BundleComponent>, growing: Boolean, cart: List<CartItem>): List<CartItem> {
        val short = growing && components.any { c ->
            val stock = c.variant?.stock ?: stockOf[c.productId] ?: return@any false
            c.trackStock && roundStock(inCartBase(changed, c.productId)) > roundStock(stock)
        }
        if (short) {
            message = "Stok tidak cukup"
            return cart
        }
        message = null
        return changed
    }

    /** The stock of each product the cashier lists, for the bundle check (set by addBundle's lookups). */
    private val stockOf = HashMap<Long, Double>()

    /** The app's message host of the cashier (its snackbar): the first commit's MultiActionContinuation tags 1 and 2 show on it. */
    val dialogs = ErrorDialogs()

    /** Runs one of the first commit's MultiActionContinuation message bodies (tag 1: added, tag 2: over the limit) on [dialogs]. */
    private fun notify(captured: Any, tag: Int) {
        val action = MultiActionContinuation(dialogs, captured, null, tag)
        dialogs.scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(js2.of(this), zq2.wrap(it)) } }
    }

    /**
     * Adds [quantity] of a redemption ("tebus murah") product: the offer of a promo the cart qualifies for now
     * (RedemptionViewModel's rule over the payable subtotal), as its own line at the redemption price with the promo and the
     * limit per transaction; more than the limit is refused with the first commit's "Tebus murah X maksimal n pcs".
     */
    suspend fun addRedemption(cart: List<CartItem>, product: Product, variant: ProductVariant?, quantity: Double): List<CartItem> {
        val db = SelberelDatabase.getInstance(context)
        val subtotal = cart.filter { !it.isRedemption && !it.isComplimentary }.sumOf { it.subtotal }
        val promos = RedemptionViewModel.qualifyingPromos(db.redemptionPromoDao().getValidPromos(System.currentTimeMillis()), subtotal)
        val offer = promos.flatMap { db.redemptionProductDao().getActiveByPromo(it.id) }
            .firstOrNull { it.productId == product.id && it.variantId == variant?.id } ?: return cart
        val line = CartItem(product, quantity, null, null, variant, false, null, false, true, offer.redemptionPrice, offer.promoId,
            offer.maxQtyPerTransaction, false, null, "NONE", 0.0, 0.0, emptyList(), emptyList(), "", null, null, null, null, null, null, null)
        val index = cart.indexOfFirst { it.isRedemption && it.product.id == product.id && it.variant?.id == variant?.id }
        val inCart = if (index >= 0) cart[index].quantity else 0.0
        if (inCart + quantity > offer.maxQtyPerTransaction) {
            notify(line, 2)
            return cart
        }
        message = null
        notify(product, 1)
        return if (index >= 0) cart.toMutableList().also { it[index] = it[index].copy(quantity = inCart + quantity) } else cart + line
    }

    suspend fun addUnitItem(
        cart: List<CartItem>, product: Product, unit: ProductUnit, quantity: Double, price: Double, note: String,
        serials: List<String>, discount: Double, isResto: Boolean, maxUnits: Double,
    ): List<CartItem> {
        if (quantity > maxUnits) {
            message = "Stok tidak cukup"
            return cart
        }
        // the product's own unit (openBaseUnitDialog) is a plain line of the product
        if (unit.id == -1L) return addProduct(cart, product, quantity)
        message = null
        // no typed price: the unit's quantity tier (price_tiers) at this quantity, else the unit's own price
        val tierPrice = if (price > 0.0) null else SelberelDatabase.getInstance(context).priceTierDao().getUnitPrice(unit.id, quantity)
        val unitPrice = price.takeIf { it > 0.0 } ?: tierPrice ?: PriceCalculator.calculatePrice(product, unit)
        return cart + CartItem(product, quantity, unit, unitPrice, null, false, tierPrice, tierPrice != null, false, null, null, 1, false, null,
            if (discount > 0.0) "AMOUNT" else "NONE", discount, discount, serials, emptyList(), note, null, null, null, null, null, null, null)
    }

    /**
     * The line the item editor built (ProductCheckoutKt.CartItemEditor): the variant in a unit, with
     * its price choice and discount; refused past the variant's stock.
     */
    fun addEditorLine(
        cart: List<CartItem>, product: Product, variant: ProductVariant, quantity: Double, unit: ProductUnit?,
        customPrice: Double?, useCreditPrice: Boolean, tierPrice: Double?, discountType: String, discountValue: Double,
        discountAmount: Double, note: String,
    ): List<CartItem> {
        val inCart = groupQuantitiesByVariant(cart)[variant.id] ?: 0.0
        if (product.trackStock && roundStock(inCart + quantity * (unit?.conversionRate ?: 1.0)) > roundStock(variant.stock)) {
            message = "Stok tidak cukup"
            return cart
        }
        message = null
        return cart + CartItem(product, quantity, unit, null, variant, useCreditPrice, tierPrice, tierPrice != null, false, null, null, 1,
            false, null, discountType, discountValue, discountAmount, emptyList(), emptyList(), note, customPrice, null, null, null, null, null, null)
    }

    suspend fun addWithModifiers(cart: List<CartItem>, product: Product, modifiers: List<Any>, quantity: Double, note: String): List<CartItem> =
        addProduct(cart, product, quantity)

    suspend fun loadCustomer(context: Context, customerId: Long, cart: List<CartItem>) {
        this.customerId = customerId
    }
}

@Composable
fun rememberCheckoutState(): CheckoutState {
    val context = LocalContext.current
    return remember { CheckoutState(context) }
}
