/*
 * Gives the UI stock operations over product batches: recording incoming stock as batches, raising
 * product or variant stock, reading batches, mapping stock checks to UI states and folding variant
 * stock back into the product. Every method reaches its DAOs through one StockBatch repository
 * built in init. The companion functions only insert a batch, while addStock and mergeVariantStock
 * run their steps inside a database transaction, so stock, batch and history change together.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.room.withTransaction

import id.selberel.pos.data.entity.ProductBatch
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.QuantityFormatter

class StockBatchViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Set once in init; every method below goes through it, and batchRepository is only another
     * name for it.
     */
    val repository: StockBatch

    /** The batches as the product form adds them (ProductCreateCoroutine). */
    val batchRepository: StockBatch get() = repository

    init {
        val database = SelberelDatabase.getInstance(application)
        val productBatchDao = database.productBatchDao()
        val productDao = database.productDao()
        val stockHistoryDao = database.stockHistoryDao()
        val productVariantDao = database.productVariantDao()
        repository = StockBatch(productBatchDao, productDao, stockHistoryDao, productVariantDao, database)
    }

    companion object {
        /**
         * These companion overloads take the view model explicitly and only insert a batch; unlike
         * the member createBatch, they never change stock.
         */
        @JvmStatic
        suspend fun createBatch(
            viewModel: StockBatchViewModel,
            productId: Long,
            quantity: Double,
            costPrice: Double,
            supplier: String,
            note: String
        ): Long {
            // Quantity fills both of the batch's quantity arguments, as in every batch this class
            // builds, and the current time is the batch date.
            val batch = ProductBatch(
                0L,
                productId,
                null,
                supplier,
                quantity,
                quantity,
                null,
                System.currentTimeMillis(),
                costPrice,
                null,
                30,
                true,
                note
            )
            return viewModel.repository.addBatch(batch)
        }

        @JvmStatic
        suspend fun createVariantBatch(
            viewModel: StockBatchViewModel,
            productId: Long,
            variantId: Long,
            quantity: Double,
            costPrice: Double,
            supplier: String,
            note: String
        ): Long {
            // The same batch as above but tied to variantId; the variant's stock is likewise left
            // untouched.
            val batch = ProductBatch(
                0L,
                productId,
                variantId,
                supplier,
                quantity,
                quantity,
                null,
                System.currentTimeMillis(),
                costPrice,
                null,
                30,
                true,
                note
            )
            return viewModel.repository.addBatch(batch)
        }
    }

    /** Stock added as a new batch of the product (StockAdjustmentCoroutine's increase): the batch, and the product's stock raised by it. */
    suspend fun createBatch(productId: Long, quantity: Double, costPrice: Double, expiryDate: Long?, notes: String): Long {
        val now = System.currentTimeMillis()
        val id = repository.addBatch(ProductBatch(0L, productId, null, null, quantity, quantity, null, now, costPrice,
            expiryDate, 30, true, notes))
        val product = repository.productDao.getProductById(productId)
        // A missing product skips the stock update, yet the batch stays inserted and its id is
        // still returned. Example: stock 12 and quantity 5 store 17.
        if (product != null) repository.productDao.updateStockAt(productId, product.stock + quantity, now)
        return id
    }

    /** The same for a variant: its batch, and the variant's stock raised by it. */
    suspend fun createVariantBatch(productId: Long, variantId: Long, quantity: Double, costPrice: Double, expiryDate: Long?,
        notes: String): Long {
        val now = System.currentTimeMillis()
        val id = repository.addBatch(ProductBatch(0L, productId, variantId, null, quantity, quantity, null, now, costPrice,
            expiryDate, 30, true, notes))
        val variantDao = repository.productVariantDao
        // productVariantDao may be null; then neither the lookup nor the update runs, but the
        // batch is still saved.
        val variant = variantDao?.getById(variantId)
        if (variant != null) variantDao?.updateStock(variantId, variant.stock + quantity, now)
        return id
    }

    suspend fun loadBatches(productId: Long) {
        repository.productBatchDao.getBatches(productId)
    }

    suspend fun deleteBatches(productId: Long) {
        repository.productBatchDao.deleteByProductId(productId)
    }

    /** The batch DAO (the CSV import inserts its batches here). */
    val batchDao get() = repository.productBatchDao

    /**
     * Stock coming in for a product: a batch of [quantity] at [costPrice] numbered [batchNumber], the product's
     * stock raised by it, and its stock_history line with [notes].
     */
    suspend fun addStock(productId: Long, quantity: Double, costPrice: Double, batchNumber: String, notes: String) {
        // Throws before anything is written if the repository has no database.
        val db = requireNotNull(repository.database)
        db.withTransaction {
            // An unknown product ends the transaction with nothing written, and the caller gets no
            // sign of it.
            val product = repository.productDao.getProductById(productId) ?: return@withTransaction
            val now = System.currentTimeMillis()
            val batchId = repository.addBatch(ProductBatch(0L, productId, null, batchNumber, quantity, quantity, null, now, costPrice,
                null, 30, true, notes))
            // The stock read at the start of the transaction feeds both newStock and previousStock
            // in the history; for example, 10 plus 4 records previousStock 10 and newStock 14.
            val newStock = product.stock + quantity
            repository.productDao.updateStockAt(productId, newStock, now)
            repository.stockHistoryDao.insert(StockHistory(productId = productId, productName = product.name, productUnit = product.unit,
                quantityAdded = quantity, previousStock = product.stock, newStock = newStock, notes = notes, createdAt = now,
                batchId = batchId, batchNumber = batchNumber))
        }
    }

    suspend fun getBatches(productId: Long) = repository.productBatchDao.getActiveBatches(productId)

    suspend fun getBatchHistory(productId: Long) = repository.productBatchDao.getAllBatches(productId)

    // Batches dated between now and the given number of days ahead
    fun getRecentHistory(days: Int) = run {
        val l = System.currentTimeMillis()
        // days * 24 * 60 * 60 is computed as Int and then widened by 1000L, so 30 days becomes
        // 2,592,000,000 ms as a Long.
        repository.productBatchDao.getBatchesByDateRange(l, l + days * 24 * 60 * 60 * 1000L)
    }

    /**
     * Runs the enable or disable variant check for the product and turns each repository result
     * into its matching UI state, copying its fields.
     */
    suspend fun loadStock(productId: Long, variantsEnabled: Boolean): Any {
        val result = if (variantsEnabled) {
            repository.checkEnableVariants(productId)
        } else {
            repository.checkDisableVariants(productId)
        }
        // Without an else, this when compiles only while it covers every result case, so a new
        // case needs a matching state here.
        return when (result) {
            is StockCheckWarning -> {
                val (first, second) = result
                StockCheckWarningState(first, second)
            }
            is StockCheckConflict -> {
                val (first, second) = result
                StockCheckConflictState(first, second)
            }
            is StockCheckBlocked -> {
                val (value) = result
                StockCheckBlockedState(value)
            }
            StockCheckOk -> StockCheckOkState
        }
    }

    /**
     * Folds all of a product's variant stock into the product, deactivates the variants and
     * returns the rounded total; an unknown product returns 0.0 with nothing changed, and a
     * missing DAO or database throws first.
     */
    suspend fun mergeVariantStock(productId: Long, mergeToBatch: Boolean): Double {
        val dao = requireNotNull(repository.productVariantDao) { "variantDao dibutuhkan untuk gabung stok varian" }
        val db = requireNotNull(repository.database) { "database dibutuhkan untuk gabung stok varian" }
        return db.withTransaction {
            val product = repository.productDao.getProductById(productId) ?: return@withTransaction 0.0
            val variants = dao.getVariantsByProductId(productId)
            val totalStock = variants.sumOf { it.stock }
            // One rounded value feeds the product stock, the merged batch and the history; for
            // example, variants at 1.5, 2.25 and 0.25 sum to 4.0 before rounding.
            val roundedStock = QuantityFormatter.round(totalStock)
            repository.productBatchDao.getBatches(productId)
            // Deactivation, the stock update and the optional batch share the transaction, so a
            // failure rolls them back together.
            dao.deactivateByProductId(productId)
            repository.productDao.updateStock(productId, roundedStock)
            var newBatchId: Long? = null
            // A batch is made only when asked for and the total is positive; with no variants the
            // total is 0.0, so there is no batch and, below, no history line.
            if (mergeToBatch && roundedStock > 0.0) {
                val now = System.currentTimeMillis()
                val costPrice = product.costPrice
                val newBatch = ProductBatch(
                    0L,
                    productId,
                    null,
                    null,
                    roundedStock,
                    roundedStock,
                    null,
                    now,
                    costPrice,
                    null,
                    30,
                    true,
                    "Stok gabungan dari varian yang dinonaktifkan"
                )
                // Inserted directly through the batch DAO; its id becomes the history line's
                // referenceId, which stays null when no batch is made.
                newBatchId = repository.productBatchDao.insert(newBatch)
            }
            // History is written whenever variants existed, even without a merged batch, and its
            // reason includes the variant count.
            if (variants.isNotEmpty()) {
                repository.stockHistoryDao.insert(
                    StockHistory(
                        productId = productId,
                        variantId = null,
                        productName = product.name,
                        productSku = product.sku,
                        addedStock = roundedStock,
                        reducedStock = 0.0,
                        stockAfter = roundedStock,
                        reason = "Varian dinonaktifkan: stok ${variants.size} varian digabung ke produk",
                        referenceId = newBatchId
                    )
                )
            }
            roundedStock
        }
    }
}
