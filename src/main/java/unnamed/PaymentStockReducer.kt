/*
 * Deducts stock for each product in a paid cart and records a stock history row for every
 * deduction. Each product is matched to its cart item and stored record, and skipped if it does
 * not track stock. FIFO batch consumption is tried first, then applied to product stock, and the
 * purchase price is recalculated. One history row is written per consumed batch. With no batches,
 * product stock is reduced directly and one row is written. A single time offset spans the whole
 * run, so every row gets a distinct, increasing createdAt.
 */
package unnamed

import android.content.Context
import android.util.Log
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.StockHistory
import id.selberel.pos.util.BundleCheckout
import id.selberel.pos.util.PurchasePriceUpdateHelper

class PaymentStockReducer(
    private val context: Context,
    private val quantityByProduct: LinkedHashMap<Long, Double>,
    private val cartExpanded: BundleCheckout.Expanded,
    private val batchRefParam: StockBatchViewModel,
    private val storeId: Long,
    private val dbHolderParam: ProductRepository,
    private val reference: String
) {
    suspend fun reduce() {
        // Added to each history timestamp so rows written in one run keep their order
        var timeOffset = 0L
        val dbHolder = dbHolderParam
        val db = SelberelDatabase.getDatabase(context)
        val batchRef = batchRefParam

        for ((productId, quantity) in quantityByProduct) {
            // first throws if no cart item has this id, ending the run while earlier products stay
            // reduced.
            val item = cartExpanded.items.first { it.product.id == productId }
            val currentProduct = item.product

            val product = db.productDao().getById(productId)
            // A product missing from the database is not skipped here; it goes on using the cart's
            // copy.
            if (product != null && !product.trackStock) continue

            // The database stock is preferred; the cart's stock is used only when no stored row
            // exists.
            val stockBefore = product?.stock ?: currentProduct.stock
            val consumedBatches: List<BatchStock>?
            try {
                // If stock is insufficient this throws StockException, and the product is then
                // left untouched with no history row.
                val result = batchRef.repository.consumeFifo(productId, quantity)
                consumedBatches = result
            } catch (e: StockException) {
                android.util.Log.e("PaymentConfirm", "FIFO insufficient stock for product $productId: available=${e.available}, requested=${e.requested}. Skipping stock reduction to prevent desync.", e)
                continue
            }

            BatchStockSync.applyConsumption(db, storeId, productId, null, consumedBatches)

            val updated = db.productDao().getById(productId)
            // A product that vanished after consumption reads as 0.0.
            val stockAfter = updated?.stock ?: 0.0
            PurchasePriceUpdateHelper(context, db.productDao(), db.stockBatchDao(), db.purchaseDao())
                .recalculate(productId)

            if (!consumedBatches.isNullOrEmpty()) {
                val totalConsumed = consumedBatches.sumOf { it.quantity }
                var runningStock = stockBefore
                val stockDelta = stockBefore - stockAfter
                // One history row per consumed batch
                for (batch in consumedBatches) {
                    // Each row's before and after are chained from stockBefore rather than reread
                    // from the database. With stock 10 and batches of 3 and 4, the rows are 10→7
                    // and 7→3.
                    val newStock = runningStock - batch.quantity
                    val history = StockHistory(
                        productId = productId,
                        productName = currentProduct.name,
                        productSku = currentProduct.sku,
                        quantity = -batch.quantity,
                        stockBefore = runningStock,
                        stockAfter = newStock,
                        reference = reference + (batch.batchNumber?.let { " - Batch: $it" } ?: ""),
                        createdAt = System.currentTimeMillis() + timeOffset,
                        batchId = batch.batchId,
                        batchNumber = batch.batchNumber
                    )
                    SelberelDatabase.getDatabase(context).stockHistoryDao().insert(history)
                    timeOffset += 1L
                    runningStock = newStock
                }
            } else {
                // A product that has batch history but no batches now is skipped instead of being
                // reduced directly.
                if (db.stockHistoryDao().hasBatchEntries(productId)) {
                    Log.e("PaymentConfirm", "Product $productId historically used batches but now has none \u2014 skipping fallback reduce to prevent desync.")
                    continue
                }

                // No batches: reduce the product stock directly
                dbHolder.dataSource.productDao.updateStock(productId, -quantity)
                val refreshed = db.productDao().getById(productId)
                // If the reread finds nothing, the after value is computed as stockBefore minus
                // quantity.
                val newStock = refreshed?.stock ?: (stockBefore - quantity)
                val history = StockHistory(
                    productId = productId,
                    productName = currentProduct.name,
                    productSku = currentProduct.sku,
                    quantity = -quantity,
                    stockBefore = stockBefore,
                    stockAfter = newStock,
                    reference = reference,
                    createdAt = System.currentTimeMillis() + timeOffset
                )
                SelberelDatabase.getDatabase(context).stockHistoryDao().insert(history)
                timeOffset += 1L
            }
        }
    }
}
