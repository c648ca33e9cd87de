package id.selberel.pos.data.entity

/**
 * Row of `supplier_returns`. Only deviceId has column evidence (migration 49 -> 50); the other
 * columns follow the named ctor in u/SupplierReturnService.
 */
data class SupplierReturn(
    val id: Long = 0,
    val returnNumber: String = "",
    val supplierId: Long = 0,
    val goodsReceivingId: Long? = null,
    val returnDate: Long = System.currentTimeMillis(),
    val totalAmount: Double = 0.0,
    val status: String = "COMPLETED",
    val refundMethod: String = "CASH",
    val deductFromDebt: Boolean = false,
    val notes: String? = null,
    val createdBy: Long? = null,
    val createdByName: String? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
)
