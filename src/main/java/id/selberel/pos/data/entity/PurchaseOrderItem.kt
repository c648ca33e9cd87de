package id.selberel.pos.data.entity

/** Row of `purchase_order_items` (columns in the order of the Room-expanded SELECT, u/DaoResultMapper). */
data class PurchaseOrderItem(
    val id: Long = 0,
    val purchaseOrderId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val variantId: Long? = null,
    val variantName: String? = null,
    val quantity: Double = 0.0,
    val receivedQuantity: Double = 0.0,
    val unitPrice: Double = 0.0,
    val subtotal: Double = 0.0,
    val notes: String? = null,
    val unitId: Long? = null,
    val unitName: String? = null,
    val conversionRate: Double = 1.0,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    /** Callers' other name for conversionRate. */
    val conversionFactor: Double get() = conversionRate
}
