/*
 * Bundles eight unrelated suspend tasks into one class. A private primary constructor stores an
 * integer kind plus up to eight untyped slots, and each public constructor fixes a kind and fills
 * the slots in its own order. The oe4 method m starts a coroutine that runs run, which switches on
 * kind, casts the slots back to their types and calls the matching task. The tasks read and write
 * Compose state holders, repositories and snackbars supplied by the caller, so each constructor's
 * slot order must match the casts in run.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ConsignmentSettlement
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.printer.ReceiptPrinter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind selects the branch in run, and a through h hold constructor arguments whose meaning depends
 * on kind; slots a task does not use are null.
 */
class CartActionsCoroutine private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    private val g: Any?,
    private val h: Any?,
) : oe4<Any?, Any?, Any?> {

    /**
     * Kind 0 puts the spec, the two ProgressHolder values, the two StepHolder values, the callback
     * and the target into a to g; the continuation argument is not stored, and h stays null.
     */
    constructor(
        spec: AnimationSpec<Float>,
        first: ProgressHolder,
        second: ProgressHolder,
        step: StepHolder,
        secondStep: StepHolder,
        callback: FrameCallback,
        target: FrameTarget,
        continuation: Continuation<*>?,
    ) : this(0, spec, first, second, step, secondStep, callback, target, null)

    constructor(
        activity: Context,
        settlement: ConsignmentSettlement,
        name: String,
        note: String,
        dataSource: State<List<Any>>,
        stateSink: MutableState<Boolean>,
        snackbar: SnackbarHostState,
        continuation: Continuation<*>?,
    ) : this(1, activity, settlement, name, note, dataSource, stateSink, snackbar, null)

    constructor(
        activity: Context,
        draft: ProductDraft,
        productRepository: ProductRepository,
        navController: b46,
        errorHandler: ErrorDialogs,
        cart: MutableState<List<CartItem>>,
        continuation: Continuation<*>?,
    ) : this(2, activity, draft, productRepository, navController, errorHandler, cart, null, null)

    constructor(
        source: MutableState<Product?>,
        selected: Set<Long>,
        target: MutableState<List<ProductVariant>>,
        flag: MutableState<Boolean>,
        variantRepository: ProductVariantRepository,
        continuation: Continuation<*>?,
    ) : this(3, source, selected, target, flag, variantRepository, null, null, null)

    constructor(
        promos: MutableState<List<RedemptionPromo>>,
        result: MutableState<Map<Long, Double>>,
        viewModel: RedemptionViewModel,
        continuation: Continuation<*>?,
    ) : this(4, promos, result, viewModel, null, null, null, null, null)

    constructor(
        publisher: SessionStartPublisher,
        details: SessionStartDetails,
        continuation: Continuation<*>?,
    ) : this(5, publisher, details, null, null, null, null, null, null)

    constructor(
        opnames: MutableState<List<StockOpname>>,
        repository: StockOpnameRepository,
        result: MutableState<Map<Long, Any?>>,
        continuation: Continuation<*>?,
    ) : this(6, opnames, repository, result, null, null, null, null, null)

    /**
     * Unlike the other constructors, this one takes kind from the caller. The slots are input,
     * variant, quantity, unit, output and loading, then a StockBatchService built from
     * resolveTierPrice, or null when resolveTierPrice is null; run sends every kind outside 0 to 6
     * to updatePrice.
     */
    constructor(
        resolveTierPrice: re4?,
        input: MutableState<String>,
        variant: MutableState<ProductVariant?>,
        quantity: MutableState<Double>,
        loading: MutableState<Boolean>,
        unit: MutableState<ProductUnit?>,
        output: MutableState<Double?>,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(kind, input, variant, quantity, unit, output, loading, resolveTierPrice?.let(::StockBatchService), null)

    @Suppress("UNCHECKED_CAST")
    override fun m(scope: Any?, continuation: Any?): Any? {
        // The lambda captures this instance, so run sees the stored slots, and it passes its
        // receiver scope on for the animation task.
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        // Runs the block in the caller's thread without dispatching; the call returns
        // COROUTINE_SUSPENDED if the block suspends, otherwise the block's result.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> runProgressAnimation(a as AnimationSpec<Float>, b as ProgressHolder, c as ProgressHolder,
                d as StepHolder, scope, e as StepHolder, f as FrameCallback, g as FrameTarget)
            1 -> printReceipt(a as Context, b as ConsignmentSettlement, c as String, d as String,
                e as State<List<Any>>, f as MutableState<Boolean>, g as SnackbarHostState)
            2 -> addProduct(a as Context, b as ProductDraft, c as ProductRepository, d as b46, e as ErrorDialogs,
                f as MutableState<List<CartItem>>)
            3 -> filterVariants(a as MutableState<Product?>, b as Set<Long>, c as MutableState<List<ProductVariant>>,
                d as MutableState<Boolean>, e as ProductVariantRepository)
            4 -> loadRedemptionCounts(a as MutableState<List<RedemptionPromo>>, b as MutableState<Map<Long, Double>>,
                c as RedemptionViewModel)
            5 -> logSessionStart(a as SessionStartPublisher, b as SessionStartDetails)
            6 -> loadStockOpnames(a as MutableState<List<StockOpname>>, b as StockOpnameRepository,
                c as MutableState<Map<Long, Any?>>)
            else -> updatePrice(a as MutableState<String>, b as MutableState<ProductVariant?>, c as MutableState<Double>,
                d as MutableState<ProductUnit?>, e as MutableState<Double?>, f as MutableState<Boolean>,
                g as StockBatchService?)
        }
    }

    suspend fun runProgressAnimation(spec: AnimationSpec<Float>,
        first: ProgressHolder,
        second: ProgressHolder,
        step: StepHolder,
        scope: CoroutineScope,
        secondStep: StepHolder,
        callback: FrameCallback,
        target: FrameTarget) {
        // Drives a value from 0 to 1 under spec, and animate calls the block on every frame until
        // the animation ends or the coroutine is cancelled.
        animate(0f, 1f, animationSpec = spec,
            block = ProgressAnimationBlock(first, second, step, scope, secondStep, callback, target, 1))
    }

    suspend fun printReceipt(activity: Context,
        settlement: ConsignmentSettlement,
        name: String,
        note: String,
        dataSource: State<List<Any>>,
        stateSink: MutableState<Boolean>,
        snackbar: SnackbarHostState) {
        val printer = ReceiptPrinter(activity)
        val result = printer.printSettlementReceipt(settlement, dataSource.value, name, note)
        // Cleared once the print call returns, whether it succeeded or failed.
        stateSink.value = false
        result.onSuccess { snackbar.showSnackbar(it) }
        // A successful result has no exception, so the method ends here after showing the
        // snackbar.
        val exception = result.exceptionOrNull() ?: return
        // An exception without a message falls back to a fixed text.
        val message = exception.message ?: "Gagal mencetak"
        tooShortToastLong(snackbar, activity, message, SnackbarDuration.Long)
    }

    suspend fun addProduct(activity: Context,
        draft: ProductDraft,
        productRepository: ProductRepository,
        navController: b46,
        errorHandler: ErrorDialogs,
        cart: MutableState<List<CartItem>>) {
        // The name is looked up first, so a draft whose name is already stored reuses that product
        // and skips both the limit check and the insert.
        val existing: Product? = SelberelDatabase.getInstance(activity).productDao().findByName(draft.name)
        val product: Product
        if (existing != null) {
            product = existing
        } else {
            // Free tier allows at most 25 products
            if (ResultChecks.isOnline(activity)
                && productRepository.store.productDao.countProducts() >= 25) {
                // Reached only when online and the count is already 25 or more; for example, 25
                // stored products blocks the 26th. The method then returns without changing the
                // cart.
                b46.e(navController, "tier_locked/product_limit")
                return
            }
            // New products start with zero stock, unit pcs and no variants, and take price, cost,
            // barcode and code from the draft.
            val newProduct = Product(name = draft.name,
                sellingPrice = draft.price,
                purchasePrice = draft.cost,
                stock = 0.0,
                unit = "pcs",
                barcode = draft.barcode,
                sku = draft.code,
                hasVariants = false)
            val newId = productRepository.store.productDao.insert(newProduct)
            // insert returns the new row id, which is copied into the product so the cart item
            // refers to the stored row.
            product = newProduct.copy(id = newId)
        }
        // A new list is assigned instead of mutating the old one, so the state holder sees a
        // change. The item is appended with quantity 1 and the draft price, even if the same
        // product is already in the cart.
        cart.value = cart.value + CartItem(product = product, quantity = 1.0, unitPrice = draft.price)
        if (existing != null) ErrorDialogs.show(errorHandler, "${draft.name} ditambahkan (produk sudah ada)")
        else {
            ErrorDialogs.show(errorHandler, "${draft.name} ditambahkan & disimpan")
            // Runs only when a row was inserted, and reloads with the repository's current filter
            // and query.
            productRepository.refreshProducts(productRepository.filter, productRepository.query)
        }
    }

    suspend fun filterVariants(source: MutableState<Product?>,
        selected: Set<Long>,
        target: MutableState<List<ProductVariant>>,
        flag: MutableState<Boolean>,
        variantRepository: ProductVariantRepository) {
        // If there is no product, or the product is inactive, target and flag stay unchanged.
        val product = source.value ?: return
        if (!product.isActive) return
        val variantsToList = variantRepository.getVariants(product.id)
        // Drops variants whose id is in selected; for example, variants 1, 2 and 3 with selected
        // {2} leave 1 and 3.
        target.value = variantsToList.filter { !selected.contains(it.id) }
        // Set only after target holds the filtered list.
        flag.value = true
    }

    suspend fun loadRedemptionCounts(promos: MutableState<List<RedemptionPromo>>,
        result: MutableState<Map<Long, Double>>,
        viewModel: RedemptionViewModel) {
        // Counts are fetched one promo at a time in list order, and a promo id that appears twice
        // keeps the later count. The finished map replaces the old value in one assignment.
        result.value = promos.value.associate {
            it.id to viewModel.repository.redemptionProductDao.count(it.id)
        }
    }

    suspend fun logSessionStart(publisher: SessionStartPublisher,
        details: SessionStartDetails) {
        // Does nothing when the publisher says this session should not be logged.
        if (!publisher.shouldLogSession()) return
        val installation = InstallationIdentity.create(publisher.installations)
        val app = publisher.app
        val settings = publisher.settings
        val subscribers = SessionSubscriberRegistry.registeredSubscribers()
        val performance = subscribers[SubscriberName.PERFORMANCE]
        // Each SDK gets one of three states: missing from the registry, present with collection
        // on, or present with collection off.
        val performanceState = when {
            performance == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
            performance.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
            else -> CollectionState.COLLECTION_DISABLED
        }
        val crashlytics = subscribers[SubscriberName.CRASHLYTICS]
        val crashlyticsState = when {
            crashlytics == null -> CollectionState.COLLECTION_SDK_NOT_INSTALLED
            crashlytics.subscriber.isDataCollectionEnabled() -> CollectionState.COLLECTION_ENABLED
            else -> CollectionState.COLLECTION_DISABLED
        }
        // The sampling rate comes from the publisher's settings.
        val status = CollectionStatus(performanceState, crashlyticsState, settings.samplingRate())
        val sessionData = SessionData(details.sessionId, details.firstSessionId, details.sessionIndex,
            details.startTimestampUs, status, installation.fid, installation.authToken)
        val event = SessionStartEvent(sessionData, SessionEventFactory.applicationInfo(app))
        // Only a RuntimeException is caught and logged; any other throwable propagates to the
        // caller.
        try {
            publisher.eventLogger.log(event)
            Log.d("SessionFirelogPublisher",
                "Successfully logged Session Start event.")
        } catch (e: RuntimeException) {
            Log.e("SessionFirelogPublisher", "Error logging Session Start event to DataTransport: ", e)
        }
    }

    suspend fun loadStockOpnames(opnames: MutableState<List<StockOpname>>,
        repository: StockOpnameRepository,
        result: MutableState<Map<Long, Any?>>) {
        // Each load runs on the IO dispatcher, one id after another. result is assigned only after
        // every load finishes, so a load that throws leaves the previous map in place.
        result.value = opnames.value.associate {
            it.id to withContext(Dispatchers.IO) { repository.load(it.id) }
        }
    }

    suspend fun updatePrice(input: MutableState<String>,
        variant: MutableState<ProductVariant?>,
        quantity: MutableState<Double>,
        unit: MutableState<ProductUnit?>,
        output: MutableState<Double?>,
        loading: MutableState<Boolean>,
        service: StockBatchService?) {
        // A positive amount typed by hand replaces the looked-up price
        val manualAmount = input.value.replace(Regex("\\D"), "").toDoubleOrNull()
        // Non-digits are stripped first. So "12.500" becomes 12500.0 and counts as manual. An
        // empty or all-letter input gives null, and "0" gives 0.0; in both cases the lookup still
        // decides the price.
        val hasManualAmount = manualAmount != null && manualAmount > 0.0
        val variantValue = variant.value
        // The output is cleared when no variant is chosen, no service exists, or a manual amount
        // was typed.
        if (variantValue == null || service == null || hasManualAmount) {
            output.value = null
        } else {
            val currentQuantity = quantity.value
            // The negated comparison makes zero, negative and NaN quantities all clear the output.
            if (!(currentQuantity > 0.0)) {
                output.value = null
            } else {
                // loading wraps the price lookup, which may suspend; a null unit passes a null
                // unit id.
                loading.value = true
                val unitId = unit.value?.id
                output.value = service.price(unitId, variantValue.id, currentQuantity)
                loading.value = false
            }
        }
    }
}
