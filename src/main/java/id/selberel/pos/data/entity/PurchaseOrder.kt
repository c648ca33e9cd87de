package id.selberel.pos.data.entity

/** Row of `purchase_orders` (columns in the order of the Room-expanded SELECT, u/QueryTask). */
data class PurchaseOrder(
    val id: Long = 0,
    val poNumber: String = "",
    val supplierId: Long = 0,
    val status: String = "DRAFT",
    val totalAmount: Double = 0.0,
    val receivedAmount: Double = 0.0,
    val notes: String? = null,
    val orderDate: Long = System.currentTimeMillis(),
    val expectedDate: Long? = null,
    val completedAt: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val type: String = "PURCHASE",
    val deviceId: String? = null,
) {
    /** Callers' other name for poNumber. */
    val orderNumber: String get() = poNumber

    /** Callers' other name for totalAmount. */
    val total: Double get() = totalAmount

    /** The purchase receipt's names for status and notes. */
    val paymentStatus: String get() = status
    val note: String? get() = notes

    /** type is 'PURCHASE' or 'CONSIGNMENT' (migration 71 -> 72). */
    val isConsignment: Boolean get() = type == "CONSIGNMENT"
}
