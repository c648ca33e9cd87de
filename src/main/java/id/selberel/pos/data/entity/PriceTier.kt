package id.selberel.pos.data.entity

/** Room entity of table `price_tiers` (columns in table order; annotations are not processed on this build). */
data class PriceTier(
    val id: Long = 0L,
    val productId: Long = 0L,
    val variantId: Long? = null,
    val qty: Double = 0.0,
    val maxQty: Double? = null,
    val price: Double = 0.0,
    val isActive: Boolean = true,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
    val isBundle: Boolean = false,
)
