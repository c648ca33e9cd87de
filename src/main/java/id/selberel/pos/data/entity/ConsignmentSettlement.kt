package id.selberel.pos.data.entity

/** Row of `consignment_settlements` (migration 71 -> 72 and the Room-expanded SELECT, u/DaoQueryFunction). */
data class ConsignmentSettlement(
    val id: Long = 0,
    val settlementNumber: String = "",
    val supplierId: Long = 0,
    val purchaseOrderId: Long = 0,
    val totalReceived: Double = 0.0,
    val totalSold: Double = 0.0,
    val totalSoldAmount: Double = 0.0,
    val totalReturned: Double = 0.0,
    val totalReturnedAmount: Double = 0.0,
    val totalRemaining: Double = 0.0,
    val netPayableAmount: Double = 0.0,
    val status: String = "DRAFT",
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val completedAt: Long? = null,
    val deviceId: String? = null,
    val updatedAt: Long = System.currentTimeMillis(),
) {
    // Callers' other names for the columns (receipt printer).
    val isCompleted: Boolean get() = status == "COMPLETED"
    val note: String? get() = notes
    val payableAmount: Double get() = netPayableAmount
    val totalReceivedQty: Double get() = totalReceived
    val totalSoldQty: Double get() = totalSold
    val totalSoldValue: Double get() = totalSoldAmount
    val totalReturnedQty: Double get() = totalReturned
    val totalRemainingQty: Double get() = totalRemaining
}
