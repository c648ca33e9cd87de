package id.selberel.pos.data.entity

/**
 * Row of `transaction_batch_usages`: how much of one product batch a sale consumed (FIFO). The tree
 * holds no column list for this table; the columns are a guess from the table's role.
 */
data class TransactionBatchUsage(
    val id: Long = 0,
    val transactionId: Long? = null,
    val transactionItemId: Long? = null,
    val batchId: Long = 0,
    val productId: Long = 0,
    val variantId: Long? = null,
    val quantity: Double = 0.0,
    val costPrice: Double = 0.0,
    val createdAt: Long = System.currentTimeMillis(),
)
