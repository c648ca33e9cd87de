package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.BulkDiscount

/** Bulk (quantity) discounts and their products. */
interface BulkDiscountDao {
    /**
     * The active bulk discount linked to this product: a link without variant or unit covers them
     * all, the most specific link wins (variant before unit); null when none.
     */
    suspend fun findActiveFor(productId: Long, variantId: Long?, unitId: Long?): BulkDiscount?
}
