package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.data.model.CartItem
import id.selberel.pos.util.BundleCheckout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the cart items of a transaction; on failure the transaction itself is deleted again.
suspend fun saveTransactionItems(
    context: Context,
    cartItems: ArrayList<CartItem>,
    serialItems: ArrayList<CartItem>,
    transactionId: Long
): Boolean {
    val database = SelberelDatabase.getInstance(context)
    return try {
        if (cartItems.isEmpty()) {
            // An empty cart is thrown rather than returned so it goes through the same path as
            // other failures and the transaction row is deleted too.
            throw IllegalStateException("Keranjang kosong saat menyimpan item")
        }
        // All cart items are written in one database transaction. The serial updates below run
        // after it commits, because they need the ids of the saved items.
        val unitCosts = CartPriceLoader(context, BundleCheckout.Expanded(cartItems), "fifo", false).load()
        database.withTransaction {
            saveCartItems(database, cartItems, transactionId, unitCosts)
        }

        if (serialItems.isNotEmpty()) {
            val serialDao = database.productSerialNumberDao()
            val transactionItems = database.transactionDao().getItemsByTransaction(transactionId)
            for (item in serialItems) {
                // Matched on product and variant. If no saved item matches, a null item id is
                // passed with the SOLD status.
                val transactionItem = transactionItems.firstOrNull {
                    it.productId == item.product.id && it.variantId == item.variant?.id
                }
                serialDao.updateStatus(
                    item.serialNumbers,
                    "SOLD",
                    transactionItem?.id,
                    System.currentTimeMillis()
                )
            }
        }
        true
    } catch (e: Exception) {
        Log.e("PaymentConf", "Simpan item gagal \u2014 membatalkan transaksi $transactionId", e)
        // Any failure deletes the transaction record. A failing delete is only logged, and false
        // is still returned.
        try {
            val transaction = database.transactionDao().getTransactionById(transactionId)
            if (transaction != null) {
                database.transactionDao().delete(transaction)
            }
        } catch (e: Exception) {
            Log.e("PaymentConf", "Rollback transaksi $transactionId gagal", e)
        }
        false
    }
}

suspend fun loadStockHistory(
    context: Context,
    productId: Long,
    startDate: MutableState<Long?>,
    endDate: MutableState<Long?>,
    history: MutableState<List<StockHistory>>,
    stockValue: MutableState<Double>,
    isEstimatedValue: MutableState<Boolean>
) {
    val database = SelberelDatabase.getInstance(context)
    var histories: List<StockHistory> =
        database.stockHistoryDao().getAll().filter { it.productId == productId }
    // Filtered only when both bounds are set. The range includes both endpoints.
    if (startDate.value != null && endDate.value != null) {
        histories = histories.filter { it.createdAt in startDate.value!!..endDate.value!! }
    }
    history.value = histories.sortedByDescending { it.createdAt }

    // A failing batch query counts as having no batches, so the value falls back to the estimate
    // below.
    val batches = try {
        database.productBatchDao().getBatchesByProduct(productId)
    } catch (e: Exception) {
        emptyList()
    }

    // Batch value is the sum of remaining quantity times buy price, e.g. 10 at 2000 plus 5 at 2500
    // gives 32500.
    if (batches.isNotEmpty()) {
        var total = 0.0
        for (batch in batches) {
            total += batch.remainingQuantity * batch.buyPrice
        }
        stockValue.value = total
        isEstimatedValue.value = false
        return
    }

    // Without batches the value is estimated from the product's stock and buy price
    val product = database.productDao().getProductById(productId)
    stockValue.value = (product?.stock ?: 0.0) * (product?.buyPrice ?: 0.0)
    isEstimatedValue.value = true
}

suspend fun refreshStockHistory(
    loading: MutableState<Boolean>,
    context: Context,
    productId: Long,
    startDate: MutableState<Long?>,
    endDate: MutableState<Long?>,
    history: MutableState<List<StockHistory>>,
    stockValue: MutableState<Double>,
    isEstimatedValue: MutableState<Boolean>
) {
    loading.value = true
    // The load runs on the IO dispatcher while the loading flag is set.
    withContext(Dispatchers.IO) {
        loadStockHistory(context, productId, startDate, endDate, history, stockValue, isEstimatedValue)
    }
    loading.value = false
}

// Loads the adjustments of a goods receiving and the serial numbers grouped per purchase order item.
suspend fun loadReceivingSerials(
    context: Context,
    goodsReceivingId: Long,
    adjustments: MutableState<List<Pair<String, Double>>>,
    serialsByOrderItem: MutableState<Map<Long, List<Pair<String, String>>>>
) {
    val database = SelberelDatabase.getInstance(context)
    val items = database.goodsReceivingItemDao().getItemsByReceiving(goodsReceivingId)
    adjustments.value = database.goodsReceivingAdjustmentDao()
        .getAdjustmentsByReceiving(goodsReceivingId)
        .map { it.label to it.amount }
    Log.d("PurchaseReceipt", "Load serials: grItems=" + items.size)

    val serialsByItem = LinkedHashMap<Long, MutableList<Pair<String, String>>>()
    val serialsByBatch = LinkedHashMap<Long, List<Pair<String, String>>>()
    val allSerials = database.productSerialNumberDao().getAll()
    Log.d("PurchaseReceipt", "Total serials in DB: " + allSerials.size)

    for (item in items) {
        val batchId = item.batchId ?: continue
        // Serials are cached per batch, so receiving items that share a batch filter the full list
        // only once.
        val serials = serialsByBatch.getOrPut(batchId) {
            allSerials
                .filter { it.batchId == batchId }
                .map { it.serialNumber to it.status }
        }
        if (serials.isNotEmpty()) {
            // Several receiving items for the same order item have their serials appended to one
            // list.
            serialsByItem.getOrPut(item.purchaseOrderItemId) { ArrayList() }.addAll(serials)
        }
    }

    val result = serialsByItem.mapValues { it.value.toList() }
    Log.d("PurchaseReceipt", "Serials loaded for " + result.size + " PO items")
    // The grouped result is published on the main thread.
    withContext(Dispatchers.Main) {
        serialsByOrderItem.value = result
    }
}

// Returns the product's variants, its non-base units and all batches of the product and its variants.
suspend fun loadProductDetail(
    context: Context,
    productId: Long
): Triple<List<ProductVariant>, List<ProductUnit>, List<ProductBatch>> {
    val database = SelberelDatabase.getInstance(context)
    val variants = database.productVariantDao().getVariantsByProduct(productId)
    val units = database.productUnitDao().getUnitsByProduct(productId).filter { !it.isBaseUnit }
    val productBatches = database.productBatchDao().getBatchesByProduct(productId)

    val variantBatches = ArrayList<ProductBatch>()
    for (variant in variants) {
        variantBatches.addAll(database.productBatchDao().getBatchesByVariant(variant.id))
    }

    // A batch can come back from both the product query and a variant query, so duplicates are
    // dropped by id.
    val batches = (productBatches + variantBatches).distinctBy { it.id }
    return Triple(variants, units, batches)
}
