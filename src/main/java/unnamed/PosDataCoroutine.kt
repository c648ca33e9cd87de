/*
 * A suspend function object whose constructor picks one of several coroutine bodies by an integer
 * case. It puts that body's inputs into generic receiver and argument slots. invoke casts the
 * slots back to the types that body expects, then loads or updates data through the Room database,
 * the sync API client, a repository or a scroll controller. It publishes the outcome by writing
 * Compose MutableState values or by calling handlers. So a body works only with the slot layout of
 * the constructor meant for it. Blocking work is moved to Dispatchers.IO, and UI callbacks to
 * Dispatchers.Main, through withContext with small helper blocks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.StockOpname
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.printer.DebtPaymentInfo
import id.selberel.pos.util.printer.LoyaltyPointsInfo
import id.selberel.pos.util.printer.TransactionDebtInfo
import id.selberel.pos.util.printer.invoiceNumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Coroutine bodies shared by several screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class PosDataCoroutine private constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val targetId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds case 6: the loading flag goes to receiver, the product state and stock source to arg1
     * and arg2, the result state to arg3, and id becomes targetId.
     */
    constructor(
        loading: MutableState<*>,
        product: MutableState<*>,
        stockSource: ProductStockSource,
        id: Long,
        result: MutableState<*>
    ) : this(6, loading, product, stockSource, result, id)

    /**
     * Builds case 1 with no receiver, and id becomes targetId, which is handed to the scroll
     * block.
     */
    constructor(
        controller: ScrollAnimationController,
        animationState: ScrollAnimationState,
        spec: ScrollSpec,
        id: Long
    ) : this(1, null, controller, animationState, spec, id)

    /**
     * Builds case 5, where id is the value whose warehouse is looked up and must be positive to
     * find one.
     */
    constructor(
        id: Long,
        viewModel: StockLoadViewModel,
        warehouseState: MutableState<*>,
        stockState: MutableState<*>
    ) : this(5, null, viewModel, warehouseState, stockState, id)

    /**
     * Builds case 10, where id selects the stock opname and its count.
     */
    constructor(
        services: StockOpnameServices,
        id: Long,
        opnameState: MutableState<*>,
        progress: OpnameProgress
    ) : this(10, null, services, opnameState, progress, id)

    /**
     * The caller chooses the case; Context lands in arg2 and the state in arg3, the layout read by
     * cases 8, 9 and the default branch.
     */
    constructor(
        context: Context,
        id: Long,
        state: MutableState<*>,
        index: Int
    ) : this(index, null, null, context, state, id)

    /**
     * A general form: first becomes receiver and second to fourth fill arg1 to arg3, in the order
     * each case casts them.
     */
    constructor(
        first: Any?,
        id: Long,
        second: Any?,
        third: Any?,
        fourth: Any?,
        index: Int
    ) : this(index, first, second, third, fourth, id)

    /**
     * Leaves targetId at 0, so it fits only bodies that ignore it, such as cases 4 and 7, which
     * take their ids from arg1 or the session.
     */
    constructor(
        first: Any?,
        second: Any?,
        state: MutableState<*>,
        index: Int
    ) : this(index, null, first, second, state, 0L)

    /**
     * Builds case 0, where the id list sits in arg2 and the view model in arg3.
     */
    constructor(
        ids: ArrayList<*>,
        owner: ItemDetailsViewModel
    ) : this(0, null, null, ids, owner, 0L)

    /**
     * Only case 1 reads the scope, for its Job; the other bodies ignore it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val this2 = arg3 as ItemDetailsViewModel
                val ids = arg2 as ArrayList<*>
                try {
                    // The LinkedHashMap keeps the order of the requested ids, and a repeated id
                    // only overwrites its own entry.
                    val itemsMap = LinkedHashMap<Long, ItemDetail>()
                    for (id in ids) {
                        // Going through Number lets the list hold Int or Long ids.
                        val itemId = (id as Number).toLong()
                        val item = this2.repository.getDetail(itemId)
                        // Ids with no detail are skipped, so ids [3, 7] with 7 missing yield a map
                        // holding only 3.
                        if (item != null) {
                            itemsMap[itemId] = item
                        }
                    }
                    // The whole map is assigned at once, so observers never see a half-filled
                    // result.
                    this2.details.value = itemsMap
                } catch (e: Exception) {
                    // A failed load leaves the details unchanged
                }
                return
            }

            1 -> {
                val controller = arg1 as ScrollAnimationController
                val requests = controller.pendingRequests
                // The current Job is handed to the scroll block so the animation can be tied to
                // this coroutine.
                val animationJob = scope.coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    // The flag is set before scrolling and is cleared in finally, so it is true
                    // only while the scroll runs.
                    controller.isAnimating = true
                    controller.scroller.scroll(
                        MutatePriority.Default,
                        AnimateScrollBlock(
                            arg2 as ScrollAnimationState,
                            controller,
                            arg3 as ScrollSpec,
                            targetId,
                            animationJob,
                            null
                        )
                    )
                    // Pending requests are resumed only when the scroll ends normally.
                    requests.resumeAll()
                } catch (e: CancellationException) {
                    // The cancellation is kept so that finally can pass it on to the waiting
                    // requests before it is rethrown.
                    cancellation = e
                    throw e
                } finally {
                    controller.isAnimating = false
                    // After a normal end the cause is null, and the requests were already resumed
                    // above.
                    requests.cancelAll(cancellation)
                    controller.isTrackingTarget = false
                }
                return
            }

            2 -> {
                val c = receiver as SyncApiClient
                // The fetch returns a Result, so failures are checked on the value rather than
                // caught.
                val result = c.fetchCustomer(targetId)
                val v = arg1 as MutableState<Customer?>
                val outerScope = arg2 as CoroutineScope
                val isSyncing = arg3 as MutableState<Boolean>
                // Only a successful result replaces the customer; on failure the old value stays
                // and a UI action is launched on Main in the outer scope.
                if (result.exceptionOrNull() == null) {
                    v.value = result.getOrNull()
                } else {
                    outerScope.launch(Dispatchers.Main, block = UiAction(2, null, 2))
                }
                // The syncing flag is cleared on both the success and the failure path.
                isSyncing.value = false
                return
            }

            3 -> {
                val onError = arg3 as OrderUpdateErrorHandler
                val onUpdated = arg2 as OrderUpdateSuccessHandler
                val repository = receiver as OrderStatusRepository
                val apiSyncManager = repository.multiKasirManager
                try {
                    // In client mode the status change goes to the server, and local storage is
                    // left alone.
                    if (apiSyncManager.isClientMode()) {
                        val client = apiSyncManager.getApiClient()
                            ?: throw Exception("Tidak terhubung ke server")
                        val status = arg1 as String
                        val updated = client.updateOrderStatus(targetId, status)
                        val error = updated.exceptionOrNull()
                        if (error == null) {
                            // Both callbacks are switched to Main, so handlers may touch UI state.
                            withContext(Dispatchers.Main, OrderStatusCallback(onUpdated, null, 0))
                        } else {
                            withContext(Dispatchers.Main, ErrorCallback(onError, error, null, 16))
                        }
                        // Returning here keeps a client device from also writing the local order
                        // table.
                        return
                    }
                    val status = arg1 as String
                    // Local mode writes the status with the current time as its update stamp.
                    repository.database.customerOrderDao().updateStatus(
                        targetId,
                        status,
                        System.currentTimeMillis()
                    )
                    withContext(Dispatchers.Main, OrderStatusCallback(onUpdated, null, 1))
                } catch (e: Exception) {
                    // Any failure in either mode, including the missing client, ends in the error
                    // handler on Main.
                    withContext(Dispatchers.Main, ErrorCallback(onError, e, null, 17))
                }
                return
            }

            4 -> {
                val summaryState = arg3 as MutableState<Pair<String, Double>?>
                val transactionId = arg1 as Long?
                if (transactionId == null) {
                    // A null transaction id clears the summary instead of querying.
                    summaryState.value = null
                    return
                }
                val context = arg2 as Context
                val transaction = withContext(
                    Dispatchers.IO,
                    TransactionLoader(context, transactionId, null, 4)
                ) as Transaction?
                var summary: Pair<String, Double>? = null
                if (transaction != null) {
                    val invoiceNumber = transaction.invoiceNumber
                    // With no invoice number the id becomes the label, so transaction 42 shows as
                    // "#42".
                    val name = invoiceNumber ?: "#$transactionId"
                    summary = Pair(name, transaction.totalAmount)
                }
                // An unknown transaction leaves summary null, which clears any earlier value.
                summaryState.value = summary
                return
            }

            5 -> {
                val this1 = arg1 as StockLoadViewModel
                val selectedWarehouseId = arg2 as MutableState<Long?>
                // Ids of zero or less never look up a warehouse, and the selection becomes null.
                val coroutinesResult = if (targetId <= 0L) {
                    null
                } else {
                    this1.findWarehouseId(targetId)
                }
                selectedWarehouseId.value = coroutinesResult
                val stockState = arg3 as MutableState<Map<*, *>?>
                // The stock map is loaded from the warehouse just stored, so a null selection also
                // clears the stock.
                val warehouseId = selectedWarehouseId.value
                stockState.value = if (warehouseId != null) {
                    this1.getStockMap(warehouseId)
                } else {
                    null
                }
                return
            }

            6 -> {
                val this2 = receiver as MutableState<Boolean>
                // The loading flag is raised before the IO query and lowered after the result is
                // stored.
                this2.value = true
                // The product state must be non-null here, or the non-null assertion throws.
                val product = (arg1 as MutableState<Product?>).value!!
                val trackStock = product.trackStock
                val stockSource = arg2 as ProductStockSource
                // The stock query runs on IO with the product's track-stock setting and targetId.
                val result = withContext(
                    Dispatchers.IO,
                    StockQuery(stockSource, targetId, trackStock, null, 2)
                ) as ProductStockResult
                (arg3 as MutableState<ProductStockResult?>).value = result
                this2.value = false
                return
            }

            7 -> {
                val cart = arg2 as StockLoadViewModel
                val activeCart = arg1 as SessionManager
                // The warehouse comes from the session's active id, and a value of zero or less
                // gives none.
                val activeId = activeCart.getActiveId()
                val warehouseId = if (activeId <= 0L) {
                    null
                } else {
                    cart.findWarehouseId(activeId)
                }
                val idsState = arg3 as MutableState<Set<Long>?>
                if (warehouseId == null) {
                    idsState.value = null
                    return
                }
                val dataMap = cart.getStockMap(warehouseId)
                // Stock map keys are pairs whose first element is numeric, so keys (5, a), (5, b)
                // and (9, c) give the set {5, 9}.
                idsState.value = dataMap.keys.map { key -> ((key as Pair<*, *>).first as Number).toLong() }.toSet()
                return
            }

            8 -> {
                val db = SelberelDatabase.getInstance(arg2 as Context)
                // A transaction with no debt returns early and leaves the debt state as it was.
                val debt = db.customerDebtDao().getByTransactionId(targetId) ?: return

                val payments = db.customerDebtPaymentDao().getByDebtId(debt.id)
                // Each stored payment is reduced to its time, amount and note for the debt info.
                val mappedPayments = payments.map { payment ->
                    DebtPaymentInfo(
                        payment.paidAt,
                        payment.amount,
                        payment.note
                    )
                }
                (arg3 as MutableState<TransactionDebtInfo?>).value = TransactionDebtInfo(
                    debt.totalAmount,
                    debt.paidAmount,
                    debt.remainingAmount,
                    debt.isPaidOff,
                    debt.dueDate,
                    mappedPayments,
                    debt.paidOffAt,
                    debt.installmentCount,
                    debt.installments
                )
                return
            }

            9 -> {
                try {
                    val db = SelberelDatabase.getInstance(arg2 as Context)
                    // Sold and returned items are grouped by the same key, so returns subtract
                    // from the matching sale line.
                    val items = db.transactionDao().getItemsByTransactionId(targetId)
                    val returnedItems = db.transactionDao().getReturnedItemsByTransactionId(targetId)

                    // Totals already returned, per product/variant/bundle key
                    val returnedTotals = returnedItems.groupBy { buildItemKey(it) }.mapValues { (_, group) ->
                        Pair(
                            Triple(
                                group.sumOf { it.quantityInBaseUnit ?: it.quantity },
                                group.sumOf { it.subtotal },
                                group.sumOf { it.price * (it.quantityInBaseUnit ?: it.quantity) }
                            ),
                            group.sumOf { it.discount }
                        )
                    }

                    val rows = ArrayList<RemainingItemRow>()
                    for ((key, group) in items.groupBy { buildItemKey(it) }) {
                        // The first item of a group supplies the names, prices and unit shown for
                        // the whole row.
                        val first = group.first()
                        // Base-unit quantity is used when present, so mixed units add up in one
                        // unit.
                        val quantity = group.sumOf { it.quantityInBaseUnit ?: it.quantity }
                        val subtotal = group.sumOf { it.subtotal }
                        val gross = group.sumOf { it.price * (it.quantityInBaseUnit ?: it.quantity) }
                        val discount = group.sumOf { it.discount }

                        val returned = returnedTotals[key]
                        val returnedQuantity = returned?.first?.first ?: 0.0
                        val returnedSubtotal = returned?.first?.second ?: 0.0
                        val returnedGross = returned?.first?.third ?: 0.0
                        val returnedDiscount = returned?.second ?: 0.0

                        // With no returns for a key, every returned total is 0 and the row keeps
                        // its full sale values.
                        val remainingQuantity = quantity - returnedQuantity
                        val remainingSubtotal = subtotal - returnedSubtotal
                        val remainingGross = gross - returnedGross
                        val remainingDiscount = discount - returnedDiscount
                        // A line is dropped only when both quantity and subtotal are used up, for
                        // example 5 sold and 5 returned with a subtotal of 0.
                        val row = if (remainingQuantity <= 0.0 && remainingSubtotal <= 0.0) {
                            null
                        } else {
                            RemainingItemRow(
                                first.productName,
                                first.variantName,
                                remainingQuantity,
                                first.originalPrice,
                                first.price,
                                remainingSubtotal,
                                remainingGross,
                                remainingSubtotal + remainingDiscount - remainingGross,
                                remainingDiscount,
                                first.unitName
                            )
                        }
                        if (row != null) {
                            rows.add(row)
                        }
                    }
                    (arg3 as MutableState<List<RemainingItemRow>>).value = rows.sortedWith(RowComparator(13))
                } catch (e: Exception) {
                    // A failed load leaves the list unchanged
                }
                return
            }

            10 -> {
                val services = arg1 as StockOpnameServices
                val opnameState = arg2 as MutableState<StockOpname?>
                opnameState.value = withContext(
                    Dispatchers.IO,
                    StockOpnameQuery(services, targetId, null, 4)
                ) as StockOpname?
                val progress = arg3 as OpnameProgress
                val count = withContext(
                    Dispatchers.IO,
                    StockOpnameQuery(services, targetId, null, 2)
                ) as Number
                progress.setCount(count.toInt())
                return
            }

            else -> {
                // The database is opened even in client mode, where only the settings and history
                // fall back to it when there is no API client.
                val db = SelberelDatabase.getInstance(arg2 as Context)
                // On a client device the sale, its customer's points and the settings are the server's.
                val api = id.selberel.pos.sync.MultiKasirManager.getInstance(arg2).takeIf { it.isClientMode() }?.getApiClient()
                // Settings come from the server when an API client exists, otherwise from the
                // local table, and a failed fetch counts as null.
                val settings = if (api != null) api.getLoyaltySettings().getOrNull() else db.loyaltySettingsDao().getSettings()
                // No settings or disabled loyalty leaves the points state untouched.
                if (settings == null || !settings.isEnabled) return

                // Remotely, the history is fetched for the sale's customer and then filtered down
                // to this transaction.
                val history = if (api == null) db.loyaltyPointsHistoryDao().getByTransactionId(targetId)
                    else api.getTransactionById(targetId).getOrNull()?.transaction?.customerId
                        ?.let { api.getLoyaltyHistoryByCustomer(it).getOrNull() }.orEmpty().filter { it.transactionId == targetId }
                // An empty history also leaves the state unchanged rather than writing zeros.
                if (history.isNotEmpty()) {
                    val totalEarned = history.filter { it.type == "EARNED" }.sumOf { it.points }
                    // Redeemed points are summed as absolute values, so EARNED 10 and REDEEMED -4
                    // give 10 earned and 4 redeemed.
                    val totalRedeemed = history.filter { it.type == "REDEEMED" }.sumOf { Math.abs(it.points) }
                    // The balance is taken from the newest entry by creation time.
                    val balance = history.maxByOrNull { it.createdAt }?.balanceAfter ?: 0L
                    // Points are converted to money only when some were redeemed; otherwise the
                    // value is 0.0.
                    val valueOfRedeemed =
                        if (totalRedeemed > 0L) settings.pointsToValue(totalRedeemed) else 0.0

                    (arg3 as MutableState<LoyaltyPointsInfo?>).value = LoyaltyPointsInfo(
                        totalEarned,
                        totalRedeemed,
                        valueOfRedeemed,
                        balance
                    )
                }
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildItemKey(item: TransactionItem): String {
            // Missing variant or bundle ids become 0, so product 12 with no variant and bundle 3
            // gives "12_0_3"; a null id and an id of 0 share one key.
            val productId = item.productId
            val variant = item.variantId ?: 0L
            val bundle = item.bundleId ?: 0L
            return "${productId}_${variant}_${bundle}"
        }
    }
}
