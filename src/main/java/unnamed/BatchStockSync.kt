package unnamed

import id.selberel.pos.data.database.SelberelDatabase

/** Brings the product (or variant) stock in line after batches were consumed (PaymentStockReducer). */
object BatchStockSync {
    /** Takes the consumed total off the stored stock; storeId names the store the sale belongs to. */
    suspend fun applyConsumption(db: SelberelDatabase, storeId: Long, productId: Long, variantId: Long?, consumed: List<BatchStock>?) {
        val total = consumed?.sumOf { it.quantity } ?: 0.0
        if (total == 0.0) return
        val now = System.currentTimeMillis()
        if (variantId != null) {
            val variant = db.productVariantDao().getById(variantId) ?: return
            db.productVariantDao().updateStock(variantId, variant.stock - total, now)
        } else {
            val product = db.productDao().getProductById(productId) ?: return
            db.productDao().updateStockAt(productId, product.stock - total, now)
        }
    }
}

/** The name stockReductionContinuation uses for the same step on a variant's batches. */
object StockBatchUsageRecorder {
    suspend fun record(db: SelberelDatabase, storeId: Long, productId: Long, variantId: Long?, consumed: List<BatchStock>?) =
        BatchStockSync.applyConsumption(db, storeId, productId, variantId, consumed)
}
