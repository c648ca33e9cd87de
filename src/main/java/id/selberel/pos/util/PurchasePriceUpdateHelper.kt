package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductBatch
import unnamed.getActiveBatches
import unnamed.getBatchesByVariant

/**
 * Keeps a product's (or variant's) purchase price in line with its stock batches after a sale
 * (PaymentStockReducer, stockReductionContinuation): the price becomes the quantity-weighted average
 * buy price of the batches that still hold stock; without such batches the price stays as it is.
 */
class PurchasePriceUpdateHelper private constructor(private val context: Context, private val productDao: ProductDao) {
    constructor(context: Context, productDao: ProductDao, batchDao: ProductBatchDao, purchaseDao: Any?) : this(context, productDao)

    constructor(context: Context, productDao: ProductDao, variantDao: ProductVariantDao, purchaseDao: Any?) : this(context, productDao)

    private val database get() = SelberelDatabase.getInstance(context)

    suspend fun recalculate(productId: Long) {
        val average = averageBuyPrice(database.productBatchDao().getActiveBatches(productId)) ?: return
        productDao.updatePriceAndTimestamp(productId, average, System.currentTimeMillis())
    }

    suspend fun updatePurchasePrice(variantId: Long) {
        val batches = database.productBatchDao().getBatchesByVariant(variantId).filter { it.isActive }
        val average = averageBuyPrice(batches) ?: return
        database.productVariantDao().updatePurchasePriceAt(average, variantId, System.currentTimeMillis())
    }

    private fun averageBuyPrice(batches: List<ProductBatch>): Double? {
        val remaining = batches.filter { it.quantity > 0.0 }
        val total = remaining.sumOf { it.quantity }
        if (total <= 0.0) return null
        return remaining.sumOf { it.quantity * it.purchasePrice } / total
    }
}
