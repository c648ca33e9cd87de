package id.selberel.pos.data.entity

/** Row of `supplier_debts` (columns in the order of the cursor reads, u/PosQueryRunner). */
data class SupplierDebt(
    val id: Long = 0,
    val supplierId: Long = 0,
    val goodsReceivingId: Long? = null,
    val purchaseOrderId: Long? = null,
    val debtAmount: Double = 0.0,
    val paidAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val dueDate: Long? = null,
    val isPaid: Boolean = false,
    val paidAt: Long? = null,
    val notes: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
)
