package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Bundle
import androidx.room.withTransaction
import id.selberel.pos.util.BundleCheckout
import id.selberel.pos.data.entity.BundleItem
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.dao.CustomerOrderDao
import id.selberel.pos.data.dao.CustomerOrderPaymentDao
import id.selberel.pos.sync.MultiKasirManager
import id.selberel.pos.util.DrawerTarget
import id.selberel.pos.util.TaxSettings
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.StateFlow
import id.selberel.pos.data.entity.OpenOrder
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.data.model.SplitPaymentEntry
import id.selberel.pos.data.entity.PaymentMethod
import id.selberel.pos.sync.client.SyncApiClient
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import id.selberel.pos.util.CurrencyFormatter

/** A bundle's component products, as the bundle dialog shows them. */
data class BundleDetail(val bundle: Bundle, val products: List<Product>)

/** Units of a product (base unit first), for the cashier's unit picker. */
class ProductUnitViewModel(app: Application) : AndroidViewModel(app), ProductRepository3, SortOrder {
    private val dao = SelberelDatabase.getInstance(app).productUnitDao()

    suspend fun getUnits(productId: Long): List<ProductUnit> =
        dao.getUnitsByProductId(productId).filter { it.isActive }.sortedByDescending { it.isBaseUnit }

    suspend fun findUnitByBarcode(code: String): ProductUnit? = dao.findByBarcode(code)?.takeIf { it.isActive }
}

/** Variants of a product for the cashier's options dialog. */
class ProductOptionViewModel(app: Application) : AndroidViewModel(app), AdjustmentScope {
    private val dao = SelberelDatabase.getInstance(app).productVariantDao()

    private val daos = ProductRepository.Daos(SelberelDatabase.getInstance(app))

    override fun getRepository(): ProductRepository.Daos = daos

    suspend fun getVariants(productId: Long): List<ProductVariant> = dao.getByProductId(productId)

    suspend fun findVariantByBarcode(code: String): ProductVariant? = dao.findByBarcode(code)?.takeIf { it.isActive }

    /** What the item editor (the modifier dialog) lists: the product's active variants. */
    suspend fun getModifierGroups(productId: Long): List<Any> = getVariants(productId).filter { it.isActive }
}

/** Active bundles with their items, and the products each bundle is made of. */
class BundleViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val dao = db.bundleDao()

    val bundles: Flow<List<BundleWithItems>> = dao.observeAll().map { all ->
        val items = dao.getAllItems().groupBy { it.bundleId }
        all.filter { it.isActive }.map { BundleWithItems(it, items[it.id].orEmpty().sortedBy { i -> i.sortOrder }) }
    }

    /** Each bundle's products; its components (prices, variants, units) through the first commit's bundleComponents. */
    suspend fun getBundleDetails(bundles: List<BundleWithItems>): Map<Long, BundleDetail> {
        val productDao = db.productDao()
        val repository = ProductRepository(db)
        return bundles.associate { b ->
            BundleCheckout.remember(b.bundle.id, bundleComponents(b, repository).components)
            b.bundle.id to BundleDetail(b.bundle, b.items.mapNotNull { productDao.getProductById(it.productId) })
        }
    }

    /** Every bundle, active or not, with its items, by name (the bundle list). */
    val allBundles: Flow<List<BundleWithItems>> = dao.observeAll().map { all ->
        val items = dao.getAllItems().groupBy { it.bundleId }
        all.sortedBy { it.name.lowercase() }.map { BundleWithItems(it, items[it.id].orEmpty().sortedBy { i -> i.sortOrder }) }
    }

    /** Bundles sold so far, by bundle id. */
    val soldCounts: Flow<Map<Long, Int>> = dao.observeSoldCounts().map { rows -> rows.associate { it.bundleId to it.soldCount } }

    suspend fun getBundle(id: Long): BundleWithItems? =
        dao.getById(id)?.let { BundleWithItems(it, dao.getItems(id).sortedBy { i -> i.sortOrder }) }

    suspend fun resolve(bundle: BundleWithItems): ResolvedBundle = bundleComponents(bundle, ProductRepository(db))

    /** Saves the bundle (new when its id is 0) and replaces its items, in order; returns its id. */
    suspend fun save(bundle: Bundle, items: List<BundleItem>): Long = db.withTransaction {
        val id = if (bundle.id > 0L) {
            dao.updateBundle(bundle.copy(updatedAt = System.currentTimeMillis()))
            dao.deleteItemsByBundle(bundle.id)
            bundle.id
        } else {
            dao.insertBundle(bundle)
        }
        dao.insertItems(items.mapIndexed { index, item -> item.copy(id = 0L, bundleId = id, sortOrder = index) })
        id
    }

    suspend fun setActive(bundle: Bundle, active: Boolean) {
        dao.updateBundle(bundle.copy(isActive = active, updatedAt = System.currentTimeMillis()))
    }

    suspend fun delete(bundle: Bundle) {
        db.withTransaction {
            dao.deleteItemsByBundle(bundle.id)
            dao.deleteBundle(bundle)
        }
    }

    /** One bundle with its items as the first commit's editor (BundleEditorKt) observes it; null once it is gone. */
    fun observe(id: Long): Flow<BundleWithItems?> = dao.observeAll().map { all ->
        all.find { it.id == id }?.let { BundleWithItems(it, dao.getItems(id).sortedBy { i -> i.sortOrder }) }
    }

    /** The editor's save: true while it runs; its outcome until the editor has shown it (clearSaveState). */
    @JvmField val saving = MutableStateFlow(false)
    @JvmField val saveState = MutableStateFlow<SaveResult?>(null)

    /** Saves the editor's bundle with its rows, in their order (save); the outcome goes to saveState. */
    fun saveBundle(bundle: Bundle, rows: List<unnamed.BundleItem>) {
        if (saving.value) return
        saving.value = true
        viewModelScope.launch {
            saveState.value = try {
                save(bundle, rows.map {
                    BundleItem(productId = it.productId, quantity = it.quantity, variantId = it.variantId, variantName = it.variantName,
                        unitId = it.unitId, unitName = it.unitName, conversionRate = it.conversion)
                })
                SaveResult(true, "Paket disimpan")
            } catch (e: Exception) {
                SaveResult(false, "Gagal menyimpan paket: ${e.message}")
            } finally {
                saving.value = false
            }
        }
    }

    fun clearSaveState() {
        saveState.value = null
    }

    /** Turns the bundle off or on again (the detail's "Nonaktifkan Paket" / "Aktifkan Paket"). */
    fun toggleActive(bundle: Bundle) {
        viewModelScope.launch { setActive(bundle, !bundle.isActive) }
    }

    /**
     * The editor's rows of a stored bundle: each item's product (from [products]), variant and unit, priced as the editor
     * prices a new row (BundleEditorKt.addBundleItem); items whose product is gone are left out.
     */
    suspend fun editorRows(bundle: BundleWithItems, products: List<Product>): List<unnamed.BundleItem> = bundle.items.mapNotNull { item ->
        val product = products.find { it.id == item.productId } ?: return@mapNotNull null
        val variant = item.variantId?.let { db.productVariantDao().getById(it) }
        val unit = item.unitId?.let { db.productUnitDao().getById(it) }
        val conversion = unit?.conversion ?: item.conversionRate
        val unitPrice = unit?.price?.takeIf { it > 0.0 }
        val price = when {
            unitPrice != null && variant != null -> unitPrice * conversion
            unitPrice != null -> unitPrice
            else -> (variant?.price ?: product.price) * conversion
        }
        unnamed.BundleItem(product.id, product.name, item.variantId, item.variantName ?: variant?.name, item.unitId,
            item.unitName ?: unit?.name, conversion, price, product.sku, product.imageUri, item.quantity)
    }
}

/**
 * Customer orders (pre-orders): the list, one order with its items and payments, a new order saved with its down
 * payment, and what the first commit's order coroutines read from it (AppContainer for a payment, CustomerOrderService
 * for fees, OrderStatusRepository for a status change, CustomerOrdersViewModel for the server's list).
 */
class CustomerOrderViewModel(app: Application) : AndroidViewModel(app), AppContainer, CustomerOrderService,
    OrderStatusRepository, CustomerOrdersViewModel, BalanceStore, OrderController {
    override val database: SelberelDatabase = SelberelDatabase.getInstance(app)
    private val dao = database.customerOrderDao()
    override val customerOrderDao: CustomerOrderDao get() = dao
    override val orderRepository = CustomerOrderRepository(dao)
    override val multiKasirManager: MultiKasirManager = MultiKasirManager.getInstance(app)
    override val paymentDao: CustomerOrderPaymentDao = database.customerOrderPaymentDao()
    override val balanceLedger = BalanceLedger(database)
    override val preferences: SharedPreferences = app.getSharedPreferences(TaxSettings.PREFS_NAME, Context.MODE_PRIVATE)

    private val _orders = MutableStateFlow<List<CustomerOrder>>(emptyList())
    val orders: StateFlow<List<CustomerOrder>> = _orders
    private val _order = MutableStateFlow<CustomerOrder?>(null)
    val order: StateFlow<CustomerOrder?> = _order
    private val _items = MutableStateFlow<List<CustomerOrderItem>>(emptyList())
    val items: StateFlow<List<CustomerOrderItem>> = _items
    private val _payments = MutableStateFlow<List<CustomerOrderPayment>>(emptyList())
    val payments: StateFlow<List<CustomerOrderPayment>> = _payments

    suspend fun getOrder(id: Long): CustomerOrder? = dao.getById(id)

    override fun application(): Application = getApplication()

    override fun refreshOrder(order: CustomerOrder) {
        _order.value = order
    }

    /** Each entry pays what is still owed, in order; an entry past the rest applies nothing (its change). */
    override fun allocate(remaining: Double, entries: List<PaymentEntry>): List<PaymentAllocation> {
        var left = remaining.coerceAtLeast(0.0)
        return entries.map { entry ->
            val applied = roundMoney(entry.amount.coerceIn(0.0, left))
            left = roundMoney(left - applied)
            PaymentAllocation(entry, applied)
        }
    }

    /** The orders, those of the server in client mode (CustomerOrderSyncer), else the local ones. */
    suspend fun loadOrders() {
        val all = mutableStateOf<List<Any?>>(dao.getAll())
        syncCustomerOrders(multiKasirManager.isClientMode(), this, mutableStateOf<UiState>(ReadyState), mutableStateOf(false), all)
        _orders.value = all.value.filterIsInstance<CustomerOrder>()
    }

    /** The order with its items and payments; a client device's from the server (getCustomerOrder; a failure keeps what is shown). */
    suspend fun loadOrder(id: Long) {
        val server = if (multiKasirManager.isClientMode()) multiKasirManager.getApiClient()?.getCustomerOrder(id)?.getOrNull() ?: return else null
        _order.value = server?.order ?: dao.getById(id)
        _items.value = server?.items ?: dao.getItemsByOrderId(id)
        _payments.value = server?.payments ?: paymentDao.getByOrderId(id)
    }

    /**
     * Saves a new order with its items (CustomerOrderItemSaver) and, when the customer pays a down payment, that
     * payment (customerOrderPaymentCoroutine). Returns the order's id.
     */
    suspend fun createOrder(order: CustomerOrder, items: List<CustomerOrderItem>, downPayment: PaymentEntry?): Long {
        val id = CustomerOrderItemSaver(this, order, items).save()
        if (downPayment != null && downPayment.amount > 0.0) pay(id, downPayment)
        return id
    }

    /** Adds a payment to the order (customerOrderPaymentCoroutine), then reloads it; a failure is thrown. */
    suspend fun pay(orderId: Long, entry: PaymentEntry) {
        var failure: Throwable? = null
        customerOrderPaymentCoroutine(
            this, listOf(entry), orderId, entry.amount, entry.paymentMethodId, entry.label, DrawerTarget.Current,
            {}, { failure = it },
        )
        failure?.let { throw it }
        loadOrder(orderId)
    }

    /**
     * Saves an edited line and brings the order's subtotal, tax (keepTax), total, rest and payment status in line with its
     * lines; a client device's goes to the server as the order with its lines (the first commit's PUT
     * /api/customer-orders/{id}, UpdateCustomerOrderRequest).
     */
    suspend fun updateItem(item: CustomerOrderItem) {
        val api = if (multiKasirManager.isClientMode()) multiKasirManager.getApiClient() ?: throw Exception("Tidak terhubung ke server") else null
        val server = api?.getCustomerOrder(item.orderId)?.getOrThrow()
        if (api == null) database.openHelper.writableDatabase.execSQL(
            "UPDATE customer_order_items SET quantity = ?, productPrice = ?, subtotal = ?, notes = ? WHERE id = ?",
            arrayOf<Any?>(item.quantity, item.productPrice, item.subtotal, item.notes, item.id),
        )
        val order = server?.order ?: dao.getById(item.orderId) ?: return
        val lines = server?.items?.map { if (it.id == item.id) item else it } ?: dao.getItemsByOrderId(order.id)
        val subtotal = lines.sumOf { it.subtotal }
        val total = subtotal - order.discountAmount + order.taxAmount + order.additionalFee + order.deliveryFee
        val updated = order.copy(subtotalAmount = subtotal, totalAmount = total, remainingAmount = total - order.paidAmount,
            paymentStatus = order.paidStatus(total), updatedAt = System.currentTimeMillis())
        if (api == null) dao.update(updated)
        else api.put("/api/customer-orders/${order.id}", SyncApiClient.UpdateCustomerOrderRequest(updated, lines), object : TypeToken<SyncApiClient.ApiResponse>() {}).getOrThrow()
        keepTax(updated)
        loadOrder(order.id)
    }

    /** Saves the order's note (none when null); a client device's through the server (updateCustomerOrderNotes). */
    suspend fun updateNote(orderId: Long, note: String?) {
        if (multiKasirManager.isClientMode()) (multiKasirManager.getApiClient() ?: throw Exception("Tidak terhubung ke server"))
            .updateCustomerOrderNotes(orderId, note ?: "").getOrThrow()
        else dao.update((dao.getById(orderId) ?: return).copy(notes = note, updatedAt = System.currentTimeMillis()))
        loadOrder(orderId)
    }

    /** Moves the order's pickup date; a client device's through the server (updateCustomerOrderPickupDate). */
    suspend fun updatePickupDate(orderId: Long, pickupDate: Long) {
        if (multiKasirManager.isClientMode()) (multiKasirManager.getApiClient() ?: throw Exception("Tidak terhubung ke server"))
            .updateCustomerOrderPickupDate(orderId, pickupDate).getOrThrow()
        else dao.update((dao.getById(orderId) ?: return).copy(pickupDate = pickupDate, updatedAt = System.currentTimeMillis()))
        loadOrder(orderId)
    }

    /**
     * Adds the cashier's lines to an open order, whose subtotal, total and rest grow by theirs (and its tax, keepTax); a
     * client device's through the server (addItemsToCustomerOrder).
     */
    suspend fun addItems(orderId: Long, cart: List<CartItem>) {
        val items = customerOrderItems(cart)
        if (multiKasirManager.isClientMode()) (multiKasirManager.getApiClient() ?: throw Exception("Tidak terhubung ke server"))
            .addItemsToCustomerOrder(orderId, ArrayList(items)).getOrThrow().let { keepTax(it) }
        else {
            val order = dao.getById(orderId) ?: throw Exception("Pesanan tidak ditemukan")
            if (order.status != "PENDING") throw Exception("Hanya bisa menambah item untuk pesanan PENDING")
            dao.insertItems(items.map { it.copy(orderId = orderId) })
            val added = items.sumOf { it.subtotal }
            val rest = order.totalAmount + added - order.paidAmount
            dao.update(order.copy(subtotalAmount = order.subtotalAmount + added, totalAmount = order.totalAmount + added,
                remainingAmount = rest, paymentStatus = if (rest <= 0.0) order.paymentStatus else if (order.paidAmount > 0.0) "PARTIAL" else "UNPAID",
                updatedAt = System.currentTimeMillis()))
            keepTax(order)
        }
        loadOrder(orderId)
    }

    /**
     * An order with tax has it again at the store's rate on its new subtotal, the fees saved again as they are
     * (OrderFeeUpdater: a client device's through the server), and the payment status of the total it then has.
     */
    private suspend fun keepTax(order: CustomerOrder) {
        if (order.taxAmount <= 0.0) return
        var failure: Throwable? = null
        OrderFeeUpdater(this, order.id, order.discountAmount, true, order.additionalFee, order.deliveryFee, {}, ErrorHandler { e: Throwable -> failure = e })()
        failure?.let { throw it }
        if (!multiKasirManager.isClientMode()) dao.getById(order.id)?.let { dao.update(it.copy(paymentStatus = it.paidStatus(it.totalAmount))) }
    }

    /** Paid when what was paid covers [total], a down payment's PARTIAL below it, else UNPAID (addItems' labels). */
    private fun CustomerOrder.paidStatus(total: Double) = if (paidAmount >= total) "PAID" else if (paidAmount > 0.0) "PARTIAL" else "UNPAID"

    /**
     * Changes the order's status (PosDataCoroutine case 3), then reloads it; a failure is thrown. A paid order picked up
     * ("COMPLETED") has its sale recorded first (completeCustomerOrder); a client device's goes through the server
     * (updateOrderStatus).
     */
    suspend fun updateStatus(orderId: Long, status: String) {
        if (status == "COMPLETED" && !multiKasirManager.isClientMode()) completeCustomerOrder(getApplication(), orderId)
        var failure: Throwable? = null
        PosDataCoroutine(this, orderId, status, OrderUpdateSuccessHandler {}, OrderUpdateErrorHandler { failure = it }, 3)
            .invoke(MainScope())
        failure?.let { throw it }
        loadOrder(orderId)
    }
}

/**
 * A paid pre-order picked up: its sale saved as the cashier saves one (saveSale: the next document number, the order's
 * items at their ordered prices and discounts, the stock out with its history), the order's payments as its payment lines
 * (a local payment keeps its method's id as paymentCustomerId, PaymentEntry's), each payment linked to the sale (the shift
 * then counts it once, in the sale: ShiftSummaryCalculator), the order COMPLETED with the sale's id and completedAt.
 * Returns the sale's id and number.
 */
suspend fun completeCustomerOrder(context: Context, orderId: Long): SyncApiClient.CompleteOrderResponse {
    val db = SelberelDatabase.getInstance(context)
    val dao = db.customerOrderDao()
    val order = dao.getById(orderId) ?: throw Exception("Pesanan tidak ditemukan")
    val cart = dao.getItemsByOrderId(orderId).mapNotNull { i ->
        val product = i.productId?.let { db.productDao().getProductById(it) } ?: return@mapNotNull null
        CartItem(product, i.quantity, i.unitId?.let { db.productUnitDao().getById(it) }, i.productPrice, i.variantId?.let { db.productVariantDao().getById(it) })
            .withDiscount(i.itemDiscountType, i.itemDiscountValue, i.itemDiscountAmount).copy(note = i.notes ?: "")
    }
    val lines = db.customerOrderPaymentDao().getByOrderId(orderId).mapIndexed { n, p ->
        SplitPaymentEntry(n + 1, PaymentMethod(p.paymentMethodId ?: p.paymentCustomerId ?: 0L, p.paymentMethod ?: "Cash"), p.appliedAmount, p.amount, p.changeAmount, true)
    }
    val method = lines.firstOrNull()?.paymentMethod ?: PaymentMethod(order.paymentMethodId ?: 0L, order.paymentMethodName ?: "Cash")
    val id = saveSale(context, cart, method, order.paidAmount, order.customerId, order.customerName, null, payments = lines, preOrder = order)
    db.openHelper.writableDatabase.execSQL("UPDATE customer_order_payments SET transactionId = ? WHERE orderId = ?", arrayOf<Any>(id, orderId))
    val now = System.currentTimeMillis()
    dao.update(order.copy(status = "COMPLETED", completedAt = now, transactionId = id, updatedAt = now))
    return SyncApiClient.CompleteOrderResponse(true, id, db.transactionDao().getById(id)?.documentNumber ?: "")
}

/** Held (open) orders: listed, loaded back into the cart, printed as text and deleted. */
class OpenOrderViewModel(app: Application) : AndroidViewModel(app) {
    private val db = SelberelDatabase.getInstance(app)
    private val dao = db.openOrderDao()
    // a client device's held orders are the server's
    private val client get() = MultiKasirManager.getInstance(getApplication()).takeIf { it.isClientMode() }?.getApiClient()
    private val _openOrders = MutableStateFlow<List<OpenOrder>>(emptyList())
    val openOrders: Flow<List<OpenOrder>> = _openOrders

    init {
        viewModelScope.launch { refresh() }
    }

    suspend fun refresh() {
        _openOrders.value = client?.getOpenOrders()?.getOrNull()?.map { it.order } ?: dao.getAllOpenOrders()
    }

    fun orderId(order: Any): Long? = (order as? OpenOrder)?.id

    fun orderTitle(order: Any): String = (order as? OpenOrder)?.name ?: ""

    /** The order's customer and total, for the print preview. */
    fun orderBody(order: Any): String {
        val o = order as? OpenOrder ?: return ""
        return listOfNotNull(o.customerName?.let { "Pelanggan: $it" }, o.notes, "Total: ${CurrencyFormatter.format(o.totalAmount)}").joinToString("\n")
    }

    /** The order's lines as cart lines (on a client the server's order and products); lines whose product is gone are skipped. */
    suspend fun loadOrderItems(order: Any, isClient: Boolean = client != null): List<CartItem> {
        val o = order as? OpenOrder ?: return emptyList()
        val api = client?.takeIf { isClient }
        val products = db.productDao()
        val units = db.productUnitDao()
        val variants = db.productVariantDao()
        val lines = if (api != null) api.getOpenOrder(o.id).getOrNull()?.items.orEmpty() else dao.findItemsByOrderId(o.id)
        return lines.mapNotNull { i ->
            val product = (if (api != null) api.getProductById(i.productId).getOrNull() else products.getProductById(i.productId)) ?: return@mapNotNull null
            val variant = i.variantId?.let { if (api != null) api.getVariantById(it).getOrNull() else variants.getById(it) }
            cartLine(product, i.quantity, variant, i.unitId?.let { if (api != null) api.getUnitById(it).getOrNull() else units.getById(it) }, i.notes ?: "")
        }
    }

    suspend fun deleteOrder(order: Any) {
        val id = orderId(order) ?: return
        val api = client
        if (api != null) api.deleteOpenOrder(id).getOrThrow() else dao.deleteById(id)
        refresh()
    }
}
