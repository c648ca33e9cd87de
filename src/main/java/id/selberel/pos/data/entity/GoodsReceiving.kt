package id.selberel.pos.data.entity

/**
 * Row of `goods_receivings`. Only deviceId has column evidence (migration 49 -> 50); the other
 * columns follow the DAO callers (shift total, monthly purchase sum) and the receipt screen.
 */
data class GoodsReceiving(
    val id: Long = 0,
    val receivingNumber: String = "",
    val purchaseOrderId: Long = 0,
    val supplierId: Long = 0,
    val receivingDate: Long = System.currentTimeMillis(),
    val totalAmount: Double = 0.0,
    val referenceNumber: String? = null,
    val invoicePhotoPath: String? = null,
    val notes: String? = null,
    val shiftId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val deviceId: String? = null,
) {
    // Decompiled callers (u/GoodsReceivingReceipt) read the columns under R8's getter names.
    fun d(): String = receivingNumber
    fun i(): String? = referenceNumber
    fun k(): String? = invoicePhotoPath
    fun l(): Long = receivingDate
    fun p(): Double = totalAmount
}
