/*
 * Inserts one product batch through the StockBatch store and reports the outcome through a
 * callback instead of a return value. The caller builds it with every field and both callbacks,
 * then calls run from a coroutine.
 */
package unnamed

import id.selberel.pos.data.entity.ProductBatch

class ProductBatchInsertCoroutine(
    private val batchRepository: StockBatch,
    private val productId: Long,
    private val purchasePrice: Double,
    private val sellingPrice: Double,
    private val expiryDate: Long?,
    private val batchCode: String,
    private val batchNote: String,
    private val supplierName: String,
    private val onSuccess: (Long) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend fun run() {
        try {
            // The batch has no variant, cost and original cost both equal the purchase price, an
            // expiry alert of 30 days, active status and the current time.
            val newId = batchRepository.store.insert(ProductBatch(productId = productId,
                variantId = null,
                costPrice = purchasePrice,
                originalCostPrice = purchasePrice,
                sellingPrice = sellingPrice,
                expiryDate = expiryDate,
                batchNumber = batchCode,
                supplierName = supplierName,
                note = batchNote,
                expiryAlertDays = 30,
                isActive = true,
                createdAt = System.currentTimeMillis()))
            onSuccess(newId)
        } catch (e: Exception) {
            // Any Exception lands here, including cancellation.
            onError(e)
        }
    }
}
