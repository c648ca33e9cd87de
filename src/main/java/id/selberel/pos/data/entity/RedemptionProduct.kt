package id.selberel.pos.data.entity

/** Row of `redemption_products` (migration 54->55; SELECT in unnamed/DaoResultMapper). */
data class RedemptionProduct(
    val id: Long = 0,
    val promoId: Long = 0,
    val productId: Long = 0,
    val variantId: Long? = null,
    val redemptionPrice: Double = 0.0,
    val maxQtyPerTransaction: Int = 1,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
