package unnamed

import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.entity.ProductBatch
import kotlinx.coroutines.flow.Flow

// The names StockBatchViewModel / StockBatch use on the Java interface ProductBatchDao and on
// ProductVariantDao, each a join onto the query that does it (pattern: util/CustomerDebtDaos.kt).

/** Every batch of a product, oldest received first. */
suspend fun ProductBatchDao.getBatchesByProduct(productId: Long): List<ProductBatch> =
    awaitDecompiled { c -> getBatchesByProduct(productId, c) }

suspend fun ProductBatchDao.getBatches(productId: Long): List<ProductBatch> = getBatchesByProduct(productId)

/** Every batch of a product, newest received first. */
suspend fun ProductBatchDao.getAllBatches(productId: Long): List<ProductBatch> = getBatchesByProduct(productId).asReversed()

/** Active batches of a product with stock left (FEFO order). */
suspend fun ProductBatchDao.getActiveBatches(productId: Long): List<ProductBatch> =
    awaitDecompiled { c -> getActiveBatches(productId, c) }

suspend fun ProductBatchDao.deleteByProductId(productId: Long) {
    awaitDecompiled<Any?> { c -> deleteBatchesByProduct(productId, c) }
}

suspend fun ProductBatchDao.insert(batch: ProductBatch): Long =
    awaitDecompiled<Any?> { c -> insertBatch(batch, c) } as Long

/** Batches received between the two times, as they change. */
@Suppress("UNCHECKED_CAST")
fun ProductBatchDao.getBatchesByDateRange(fromDate: Long, toDate: Long): Flow<List<ProductBatch>> =
    observeBatchesInRange(fromDate, toDate) as Flow<List<ProductBatch>>

/** Takes amount off one batch's quantity. */
suspend fun ProductBatchDao.reduceQuantity(batchId: Long, amount: Double) {
    awaitDecompiled<Any?> { c -> ProductBatchDao.reduceQuantityNow(this, batchId, amount, c) }
}

suspend fun ProductVariantDao.getVariantsByProductId(productId: Long) = getByProductId(productId)

/**
 * Sets every variant of the product inactive (mergeVariantStock). The DAO has no update of the whole
 * row, so the row is written again through insert (INSERT OR REPLACE on the same id).
 */
suspend fun ProductVariantDao.deactivateByProductId(productId: Long) {
    val now = System.currentTimeMillis()
    for (variant in getByProductId(productId)) {
        if (variant.isActive) insert(variant.copy(isActive = false, updatedAt = now))
    }
}

/** Batches of one variant. */
suspend fun ProductBatchDao.getBatchesByVariant(variantId: Long): List<ProductBatch> =
    awaitDecompiled { c -> getBatchesByVariant(variantId, c) }

suspend fun ProductVariantDao.getVariantsByProduct(productId: Long) = getByProductId(productId)

/** Takes quantity off the variant's stored stock. */
suspend fun ProductVariantDao.reduceStock(variantId: Long, quantity: Double) {
    val variant = getById(variantId) ?: return
    updateStock(variantId, variant.stock - quantity, System.currentTimeMillis())
}
