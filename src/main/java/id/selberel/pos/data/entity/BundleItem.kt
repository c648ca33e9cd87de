package id.selberel.pos.data.entity

/** Room entity of table `bundle_items` (columns in table order; annotations are not processed on this build). */
data class BundleItem(
    val id: Long = 0L,
    val bundleId: Long = 0L,
    val productId: Long = 0L,
    val quantity: Double = 1.0,
    val variantId: Long? = null,
    val variantName: String? = null,
    val unitId: Long? = null,
    val unitName: String? = null,
    val conversionRate: Double = 1.0,
    val sortOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis(),
)
