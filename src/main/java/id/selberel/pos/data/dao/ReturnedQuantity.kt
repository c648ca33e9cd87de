package id.selberel.pos.data.dao

/** Result row of SupplierReturnItemDao.getReturnedByGoodsReceivingId (read by u/SupplierReturnService). */
data class ReturnedQuantity(
    val productId: Long = 0,
    val variantId: Long? = null,
    val quantity: Double = 0.0,
)
