/*
 * Builds a suspend task that, when run, reads the observed states, turns the selected item ids
 * into an ordered set of keys with their quantities, and hands these with every parameter and
 * state value to processSelectedItems. States are read when the task runs, not when it is built.
 * The transaction state must be non-null by then or the task throws, and a session id of zero or
 * less is passed as null.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.data.entity.TransactionItem
import id.selberel.pos.util.DocumentNumberGenerator
import id.selberel.pos.util.SessionManager
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Mengumpulkan item terpilih beserta jumlahnya lalu meneruskannya ke [processSelectedItems].
 * Item bagian paket diganti oleh semua item sepaket yang masih punya sisa jumlah.
 */
fun transactionTotalsTask(
    discountPercent: Double,
    discountAmount: Double,
    taxPercent: Double,
    serviceChargePercent: Double,
    roundingAmount: Double,
    includeTax: Boolean,
    timestamp: Long,
    context: Context,
    db: SelberelDatabase,
    documentNumberGenerator: DocumentNumberGenerator,
    settingsStore: SettingsStore,
    productRepository: ProductRepository,
    productVariantRepository: ProductVariantRepository,
    stockHistoryRepository: StockHistoryRepository,
    stockBatchViewModel: StockBatchViewModel,
    paymentRepository: PaymentRepository,
    syncListener: SyncListener,
    sessionManager: SessionManager,
    itemsState: ObservedState<List<TransactionItem>>,
    selectedIdsState: ObservedState<Set<Long>>,
    quantitiesState: ObservedState<Map<Long, Double>>,
    transactionState: ObservedState<Transaction?>,
    confirmState: ObservedState<Boolean>,
    noteState: ObservedState<String?>,
    recipesState: ObservedState<Map<*, *>>,
    unitRecipesState: ObservedState<Map<*, *>>,
    extraItemsState: ObservedState<List<*>>,
    serverIdState: ObservedState<Long?>,
): suspend TaskScope.() -> Any? = {
    val list = itemsState.value
    val selectedIds = selectedIdsState.value
    val quantitiesById = quantitiesState.value
    val itemsById = list.associateBy { it.id }
    val resolvedStockKeys = LinkedHashSet<Long>()
    val quantities = LinkedHashMap<Long, Double>()
    for (stockId in selectedIds) {
        // An id with no matching item in the list is skipped.
        val item = itemsById[stockId] ?: continue
        val menuId = item.bundleId
        // Selecting any part of a bundle pulls in every bundle item sharing its bundleId, so
        // selecting two parts of one bundle adds the same keys twice, which the set and map
        // absorb.
        if (item.isBundleItem && menuId != null) {
            val options = list.filter { option ->
                option.isBundleItem && option.bundleId == menuId
            }
            for (option in options) {
                // Bundle quantities come from the item's remaining amount, not from the quantity
                // state: 3 sold with 1 returned gives 2, while 1 sold with 2 returned gives -1,
                // clamped to 0.
                var quantity = option.quantity - option.returnedQuantity
                if (quantity < 0.0) quantity = 0.0
                // Parts with nothing left are left out of both the keys and the quantities.
                if (quantity > 0.0) {
                    resolvedStockKeys.add(option.id)
                    quantities.put(option.id, quantity)
                }
            }
            // The selected bundle id itself is never added on its own; only the bundle parts with
            // a remaining amount stand for it.
            continue
        }
        // A plain item is always kept as a key, but gets a quantity entry only when the quantity
        // state has one for its id.
        resolvedStockKeys.add(stockId)
        val quantity = quantitiesById[stockId]
        if (quantity != null) {
            quantities.put(stockId, quantity)
        }
    }
    val transaction = transactionState.value!!
    val items = itemsState.value
    val confirmed = confirmState.value
    val note = noteState.value
    val recipes = recipesState.value
    val unitRecipes = unitRecipesState.value
    val extraItems = extraItemsState.value
    val sessionId = sessionManager.currentSessionId().takeIf { it > 0L }
    val serverId = serverIdState.value
    processSelectedItems(
        transaction,
        items,
        resolvedStockKeys,
        quantities,
        confirmed,
        discountPercent,
        discountAmount,
        taxPercent,
        serviceChargePercent,
        roundingAmount,
        note,
        includeTax,
        timestamp,
        context,
        db,
        documentNumberGenerator,
        settingsStore,
        productRepository,
        productVariantRepository,
        stockBatchViewModel,
        paymentRepository,
        syncListener,
        recipes,
        unitRecipes,
        extraItems,
        sessionId,
        serverId,
    )
}
