package id.selberel.pos.data.entity

/** Row of `bulk_discount_products` (SELECT in unnamed/DaoQueryFunction2). */
data class BulkDiscountProduct(
    val id: Long = 0,
    val bulkDiscountId: Long = 0,
    val productId: Long = 0,
    val variantId: Long? = null,
    val productUnitId: Long? = null,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
