package unnamed

import androidx.room.withTransaction
import id.selberel.pos.data.dao.ProductBatchDao
import id.selberel.pos.data.dao.ProductDao
import id.selberel.pos.data.dao.ProductVariantDao
import id.selberel.pos.data.dao.StockHistoryDao
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.ProductBatch

/** The stock batches of products (StockBatchViewModel.repository): adding batches and taking stock from them. */
class StockBatch(
    val productBatchDao: ProductBatchDao,
    val productDao: ProductDao,
    val stockHistoryDao: StockHistoryDao,
    val productVariantDao: ProductVariantDao? = null,
    val database: SelberelDatabase? = null,
) {
    /** The name ProductBatchInsertCoroutine uses for the batch DAO. */
    val store: ProductBatchDao get() = productBatchDao

    suspend fun addBatch(batch: ProductBatch): Long = productBatchDao.insert(batch)

    /** The product form's batch (ProductCreateCoroutine): a variant, saved at 0, takes its batch's quantity as its stock. */
    suspend fun insert(batch: ProductBatch): Long = addBatch(batch).also {
        val dao = productVariantDao ?: return@also
        val variant = batch.variantId?.let { dao.getById(it) } ?: return@also
        dao.updateStock(variant.id, variant.stock + batch.quantity, System.currentTimeMillis())
    }

    /** The batch as stored now (BatchContinuation's frame); null when it is gone or none is given. */
    suspend fun resolveBatch(batch: ProductBatch?): ProductBatch? =
        batch?.let { b -> productBatchDao.getBatchesByProduct(b.productId).firstOrNull { it.id == b.id } }

    /**
     * Takes quantity from the product's active batches, oldest received first, and returns what came
     * from each batch. No batches gives an empty list; less stock than requested throws StockException
     * and changes nothing.
     */
    suspend fun consumeFifo(productId: Long, quantity: Double): List<BatchStock> {
        return consume(productBatchDao.getBatchesByProduct(productId), quantity)
    }

    private suspend fun consume(all: List<ProductBatch>, quantity: Double): List<BatchStock> {
        val batches = all.filter { it.isActive && it.quantity > 0.0 }.sortedWith(compareBy({ it.receivedDate }, { it.id }))
        if (batches.isEmpty()) return emptyList()
        val available = batches.sumOf { it.quantity }
        if (available + 1e-9 < quantity) throw StockException(available, quantity)
        val consumed = ArrayList<BatchStock>()
        var left = quantity
        for (batch in batches) {
            if (left <= 1e-9) break
            val take = minOf(left, batch.quantity)
            consumed.add(BatchStock(batch.id, batch.batchNumber, take))
            left -= take
        }
        val write: suspend () -> Unit = { for (c in consumed) productBatchDao.reduceQuantity(c.batchId, c.quantity) }
        if (database != null) database.withTransaction { write() } else write()
        return consumed
    }

    /**
     * consumeFifo for one variant: takes quantity from the variant's active batches, oldest received
     * first (stockReductionContinuation).
     */
    suspend fun reduceFifo(quantity: Double, variantId: Long, productId: Long): List<BatchStock> =
        consume(productBatchDao.getBatchesByVariant(variantId).filter { it.productId == productId }, quantity)

    /** Before variants are enabled: product-level stock would no longer be sold as such. */
    suspend fun checkEnableVariants(productId: Long): StockCheckResult {
        val product = productDao.getProductById(productId) ?: return StockCheckBlocked("Produk tidak ditemukan")
        if (product.stock <= 0.0) return StockCheckOk
        return StockCheckWarning(product.stock, productBatchDao.getActiveBatches(productId).size)
    }

    /** Before variants are disabled: stock held by active variants would have to be merged. */
    suspend fun checkDisableVariants(productId: Long): StockCheckResult {
        val dao = productVariantDao ?: return StockCheckBlocked("Data varian tidak tersedia")
        val stocked = dao.getByProductId(productId).filter { it.isActive && it.stock > 0.0 }
        if (stocked.isEmpty()) return StockCheckOk
        return StockCheckConflict(stocked.size, stocked.sumOf { it.stock })
    }
}
