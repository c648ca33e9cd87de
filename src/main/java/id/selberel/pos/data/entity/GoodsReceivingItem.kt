package id.selberel.pos.data.entity

/**
 * Row of `goods_receiving_items`. No SQL evidence in the tree; the columns are the ones the
 * callers read (purchaseOrderItemId, productId, variantId, quantity, unitCost, totalCost,
 * newPrice, batchId, productName).
 */
data class GoodsReceivingItem(
    val id: Long = 0,
    val goodsReceivingId: Long = 0,
    val purchaseOrderItemId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val variantId: Long? = null,
    val variantName: String? = null,
    val quantity: Double = 0.0,
    val unitCost: Double = 0.0,
    val totalCost: Double = 0.0,
    val newPrice: Double? = null,
    val batchId: Long? = null,
    val unitName: String? = null,
    val conversionRate: Double = 1.0,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** Callers' other name for unitCost. */
    val price: Double get() = unitCost

    /** The badge under the product's name on a receiving or return row: the variant's name. */
    val badge: String? get() = variantName
}
