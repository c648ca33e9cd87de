package id.selberel.pos.data.entity

/**
 * Row of `customer_pricing` (a customer's own price for a product). The tree has no column
 * evidence for this table; the columns are a guess.
 */
data class CustomerPricing(
    val id: Long = 0,
    val customerId: Long = 0,
    val productId: Long = 0,
    val variantId: Long? = null,
    val price: Double = 0.0,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
