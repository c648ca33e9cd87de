package id.selberel.pos.data.entity

/** Row of `consignment_settlement_items` (migration 71 -> 72 and the Room-expanded SELECT, u/DaoQueryFunction). */
data class ConsignmentSettlementItem(
    val id: Long = 0,
    val settlementId: Long = 0,
    val goodsReceivingItemId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val variantId: Long? = null,
    val variantName: String? = null,
    val batchId: Long? = null,
    val quantityReceived: Double = 0.0,
    val quantitySold: Double = 0.0,
    val quantityReturned: Double = 0.0,
    val quantityRemaining: Double = 0.0,
    val unitPrice: Double = 0.0,
    val soldAmount: Double = 0.0,
    val returnedAmount: Double = 0.0,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    // Callers' other names for the columns (receipt printer).
    val receivedQty: Double get() = quantityReceived
    val soldQty: Double get() = quantitySold
    val returnedQty: Double get() = quantityReturned
    val remainingQty: Double get() = quantityRemaining
    val soldValue: Double get() = soldAmount
}
