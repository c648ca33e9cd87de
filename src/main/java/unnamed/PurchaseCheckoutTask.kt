/*
 * Top-level suspend helpers that read products, roles, transactions, stock and purchase data
 * through repositories or the Room database. Most publish their results into Compose MutableState
 * holders supplied by the caller; loadProductDetail and saveTransactionItems return theirs.
 * saveTransactionItems expects the transaction row to exist already and deletes it again when
 * saving the items fails. refreshStockHistory runs loadStockHistory on the IO dispatcher and sets
 * the loading flag around it.
 */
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
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.VariantSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the printable barcode entries (variants and units) of one product and stores them per product id.
suspend fun loadBarcodeOptions(
    products: List<Product>,
    variantRepository: ProductVariantRepository,
    productId: Long,
    unitRepository: ProductUnitRepository,
    barcodeOptions: MutableState<Map<Long, List<BarcodeOption>>>
) {
    // An unknown product id returns early, leaving barcodeOptions unchanged.
    val product = products.firstOrNull { it.id == productId } ?: return
    val options = ArrayList<BarcodeOption>()

    if (product.hasVariants) {
        // Only variants with a non-blank barcode become options, in the order VariantSorter.sort
        // gives.
        for (variant in VariantSorter.sort(variantRepository.getVariants(productId))) {
            val barcode = variant.barcode
            if (!barcode.isNullOrBlank()) {
                // For product "Kopi", variant "Besar" and option "Dingin" the label is "Kopi -
                // Besar / Dingin"; a blank option drops the " / " part.
                val label = buildString {
                    append(product.name)
                    append(" - ")
                    append(variant.name)
                    val option = variant.option
                    if (!option.isNullOrBlank()) {
                        append(" / ")
                        append(variant.option)
                    }
                }
                options.add(BarcodeOption(label, variant.barcode!!, variant.price, 1))
            }
        }
    }

    val units = unitRepository.getUnits(productId)
    // Maps variant id to "name / option" and is used only to label units tied to a variant; it
    // stays empty for products without variants.
    val variantNames: Map<Long, String> = if (!product.hasVariants) {
        emptyMap()
    } else {
        variantRepository.getVariants(productId).associate { variant ->
            variant.id to buildString {
                append(variant.name)
                val option = variant.option
                if (!option.isNullOrBlank()) {
                    append(" / ")
                    append(variant.option)
                }
            }
        }
    }

    // Units with a blank barcode are skipped; with no unit price, a product price of 5000 and a
    // conversionFactor of 12 give 60000.
    for (unit in units) {
        val barcode = unit.barcode
        if (!barcode.isNullOrBlank()) {
            // Units without their own price take the product price scaled by the conversion factor
            val price = unit.price ?: (product.price * unit.conversionFactor)
            // A unit whose variantId is null or missing from variantNames gets the plain "product
            // (unit)" label.
            val variantName = unit.variantId?.let { variantNames[it] }
            val label = if (variantName != null) {
                "${product.name} - $variantName (${unit.unitName})"
            } else {
                "${product.name} (${unit.unitName})"
            }
            options.add(BarcodeOption(label, unit.barcode!!, price, 1))
        }
    }

    // Assigns a new map so the state change is observed; this product's entry is replaced and
    // other products' entries are kept.
    barcodeOptions.value = barcodeOptions.value + (productId to options)
}

suspend fun loadUserRole(
    sessionManager: SessionManager,
    roleRepository: RoleRepository,
    permissions: MutableState<Map<Pair<Long, String>, Boolean>?>,
    permissionIds: MutableState<Set<Long>?>,
    roleName: MutableState<String?>
) {
    val userId = sessionManager.getUserId()
    // A user id of zero or below is treated as having no session, so no role lookup is made.
    val roleId = if (userId <= 0L) null else roleRepository.findRoleId(userId)
    // Without a role, all three states become null rather than empty.
    if (roleId == null) {
        permissions.value = null
        permissionIds.value = null
        roleName.value = null
        return
    }

    val map = roleRepository.getRolePermissions(roleId)
    permissions.value = map
    // Collects the distinct first key components, so keys (3,"view"), (3,"edit") and (5,"view")
    // give {3, 5}.
    permissionIds.value = map.keys.map { it.first }.toSet()
    roleName.value = roleRepository.getRoleName(roleId)
}

// Saves the cart items of a transaction; on failure the transaction itself is deleted again.
suspend fun saveTransactionItems(
    context: Context,
    cartItems: ArrayList<CartItem>,
    serialItems: ArrayList<CartItem>,
    transactionId: Long
): Boolean {
    val database = SelberelDatabase.getInstance(context)
    // Returns true on success; any exception leads to deleting the transaction row and returning
    // false.
    return try {
        // Throwing for an empty cart sends it down the same path as any other failure, so the
        // transaction row is deleted.
        if (cartItems.isEmpty()) {
            throw IllegalStateException("Keranjang kosong saat menyimpan item")
        }
        // Unit costs are computed before the database transaction; an exception here also deletes
        // the transaction row.
        val unitCosts = CartPriceLoader(context, BundleCheckout.Expanded(cartItems), "fifo", false).load()
        // Item inserts share one Room transaction, so a failure part-way leaves none of them
        // stored.
        database.withTransaction {
            saveCartItems(database, cartItems, transactionId, unitCosts)
        }

        // Serial updates run after that transaction has committed; an exception here still reaches
        // the catch block and deletes the transaction row.
        if (serialItems.isNotEmpty()) {
            val serialDao = database.productSerialNumberDao()
            val transactionItems = database.transactionDao().getItemsByTransaction(transactionId)
            for (item in serialItems) {
                // Matches on product and variant id and takes the first line; if none matches,
                // updateStatus receives a null item id.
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
        try {
            // The row is re-read and deleted only if it is still present; a failure here is only
            // logged.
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
    // Reads all history rows and filters them by product in memory.
    var histories: List<StockHistory> =
        database.stockHistoryDao().getAll().filter { it.productId == productId }
    // Filters only when both bounds are set; the range includes both ends.
    if (startDate.value != null && endDate.value != null) {
        histories = histories.filter { it.createdAt in startDate.value!!..endDate.value!! }
    }
    // Newest entries come first.
    history.value = histories.sortedByDescending { it.createdAt }

    // A failing batch query is treated as having no batches, which leads to the estimated value.
    val batches = try {
        database.productBatchDao().getBatchesByProduct(productId)
    } catch (e: Exception) {
        emptyList()
    }

    if (batches.isNotEmpty()) {
        // Batches (remaining 4, buy price 1000) and (2, 1500) give 7000, and the value is marked
        // as not estimated.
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
    // A missing product or missing fields count as 0.0.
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
    // The loader writes its states from the IO dispatcher; loading is reset only after it returns.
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
    // Adjustments are set on the caller's dispatcher, unlike serialsByOrderItem below.
    adjustments.value = database.goodsReceivingAdjustmentDao()
        .getAdjustmentsByReceiving(goodsReceivingId)
        .map { it.label to it.amount }
    Log.d("PurchaseReceipt", "Load serials: grItems=" + items.size)

    val serialsByItem = LinkedHashMap<Long, MutableList<Pair<String, String>>>()
    // Caches serials per batch, so several items sharing a batch filter allSerials only once.
    val serialsByBatch = LinkedHashMap<Long, List<Pair<String, String>>>()
    val allSerials = database.productSerialNumberDao().getAll()
    Log.d("PurchaseReceipt", "Total serials in DB: " + allSerials.size)

    for (item in items) {
        // Items without a batch contribute no serials.
        val batchId = item.batchId ?: continue
        val serials = serialsByBatch.getOrPut(batchId) {
            allSerials
                .filter { it.batchId == batchId }
                .map { it.serialNumber to it.status }
        }
        // Order items whose batch has no serials are left out of the result.
        if (serials.isNotEmpty()) {
            // Several receiving items for the same order item append into one list.
            serialsByItem.getOrPut(item.purchaseOrderItemId) { ArrayList() }.addAll(serials)
        }
    }

    // Copies the lists into read-only ones before publishing them.
    val result = serialsByItem.mapValues { it.value.toList() }
    Log.d("PurchaseReceipt", "Serials loaded for " + result.size + " PO items")
    // Only this state is written on the Main dispatcher.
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
    // Base units are excluded.
    val units = database.productUnitDao().getUnitsByProduct(productId).filter { !it.isBaseUnit }
    val productBatches = database.productBatchDao().getBatchesByProduct(productId)

    val variantBatches = ArrayList<ProductBatch>()
    for (variant in variants) {
        // Variant batches are collected one query per variant.
        variantBatches.addAll(database.productBatchDao().getBatchesByVariant(variant.id))
    }

    // A batch returned by both the product and a variant query appears once, with the
    // product-query copy kept.
    val batches = (productBatches + variantBatches).distinctBy { it.id }
    return Triple(variants, units, batches)
}
