package id.selberel.pos.data.entity

/** Room entity of table `stock_history` (columns in table order; annotations are not processed on this build). */
data class StockHistory(
    val id: Long = 0L,
    val productId: Long = 0L,
    val variantId: Long? = null,
    val variantName: String? = null,
    val productName: String = "",
    val productUnit: String? = null,
    val quantityAdded: Double = 0.0,
    val previousStock: Double = 0.0,
    val newStock: Double = 0.0,
    val notes: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val batchId: Long? = null,
    val batchNumber: String? = null,
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** Named-argument shape of PaymentStockReducer: quantity, stockBefore, stockAfter, reference (productSku is not a column). */
    constructor(
        productId: Long, productName: String, productSku: String?, quantity: Double, stockBefore: Double,
        stockAfter: Double, reference: String?, createdAt: Long = System.currentTimeMillis(),
    ) : this(0L, productId, null, null, productName, null, quantity, stockBefore, stockAfter, reference ?: "",
        createdAt, null, null, null, createdAt)

    /** PaymentStockReducer's shape for a row of one consumed batch. */
    constructor(
        productId: Long, productName: String, productSku: String?, quantity: Double, stockBefore: Double,
        stockAfter: Double, reference: String?, createdAt: Long, batchId: Long?, batchNumber: String?,
    ) : this(0L, productId, null, null, productName, null, quantity, stockBefore, stockAfter, reference ?: "",
        createdAt, batchId, batchNumber, null, createdAt)

    /** StockBatchViewModel's shape: stock added and reduced, the stock after, the reason and the batch it refers to. */
    constructor(
        productId: Long, variantId: Long?, productName: String, productSku: String?, addedStock: Double,
        reducedStock: Double, stockAfter: Double, reason: String, referenceId: Long?,
    ) : this(0L, productId, variantId, null, productName, null, addedStock - reducedStock,
        stockAfter - addedStock + reducedStock, stockAfter, reason, System.currentTimeMillis(), referenceId)

    /** stockReductionContinuation's shape for a variant's row (quantityChange, reason, timestamp). */
    constructor(
        productId: Long, variantId: Long?, variantName: String?, productName: String, productUnit: String?,
        quantityChange: Double, stockBefore: Double, stockAfter: Double, reason: String, timestamp: Long,
        batchId: Long? = null, batchNumber: String? = null,
    ) : this(0L, productId, variantId, variantName, productName, productUnit, quantityChange, stockBefore, stockAfter,
        reason, timestamp, batchId, batchNumber, null, timestamp)

    /** StockAdjustmentCoroutine's named shape: the product's unit, the signed change, the batch's number as batchName. */
    constructor(
        unit: String?, changeQuantity: Double, previousStock: Double, newStock: Double, notes: String,
        productId: Long, productName: String, batchId: Long? = null, batchName: String? = null,
    ) : this(0L, productId, null, null, productName, unit, changeQuantity, previousStock, newStock, notes,
        System.currentTimeMillis(), batchId, batchName)

    /** SupplierReturnService's named shape: the signed change as quantityChange, the batch's id and number. */
    constructor(
        productId: Long, productName: String, quantityChange: Double, previousStock: Double, newStock: Double,
        notes: String, batchId: Long?, batchNumber: String?,
    ) : this(0L, productId, null, null, productName, null, quantityChange, previousStock, newStock, notes,
        System.currentTimeMillis(), batchId, batchNumber)

    // R8's getter name read by unnamed/QueryTask (kind 11).
    fun f(): String? = deviceId

    /** The names the stock history rows read: the change, the unit, the stock before and after, the variant and the note. */
    val quantityChange: Double get() = quantityAdded
    val unit: String? get() = productUnit
    val stockBefore: Double get() = previousStock
    val stockAfter: Double get() = newStock
    val label: String? get() = variantName
    val note: String get() = notes

    /** The names the stock history list and its row action read: when, the change and the note. */
    val timestamp: Long get() = createdAt
    val quantity: Double get() = quantityAdded
    val description: String get() = notes
}
