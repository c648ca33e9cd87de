package id.selberel.pos.data.dao

import androidx.room.Query
import id.selberel.pos.data.entity.BulkDiscount
import id.selberel.pos.data.entity.BulkDiscountProduct
import kotlinx.coroutines.flow.Flow

/** Bulk (quantity) discounts and their products. */
interface BulkDiscountDao {
    /**
     * The active bulk discount linked to this product: a link without variant or unit covers them
     * all, the most specific link wins (variant before unit); null when none.
     */
    suspend fun findActiveFor(productId: Long, variantId: Long?, unitId: Long?): BulkDiscount?

    @Query("SELECT * FROM bulk_discounts ORDER BY isActive DESC, createdAt DESC")
    fun observeAll(): Flow<List<BulkDiscount>>

    @Query("SELECT * FROM bulk_discounts ORDER BY createdAt DESC")
    suspend fun getAll(): List<BulkDiscount>

    @Query("SELECT * FROM bulk_discount_products ORDER BY id ASC")
    suspend fun getAllProducts(): List<BulkDiscountProduct>

    /** How many product links the discount has (the list card's count). */
    @Query("SELECT COUNT(*) FROM bulk_discount_products WHERE bulkDiscountId = :bulkDiscountId")
    fun observeDiscountProducts(bulkDiscountId: Long): Flow<Int>

    @Query("SELECT * FROM bulk_discounts WHERE id = :id")
    suspend fun getById(id: Long): BulkDiscount?

    @Query("SELECT * FROM bulk_discount_products WHERE bulkDiscountId = :bulkDiscountId ORDER BY id ASC")
    suspend fun getProducts(bulkDiscountId: Long): List<BulkDiscountProduct>

    suspend fun insert(discount: BulkDiscount): Long

    suspend fun update(discount: BulkDiscount)

    @Query("UPDATE bulk_discounts SET isActive = :isActive, updatedAt = :updatedAt WHERE id = :id")
    suspend fun setActive(id: Long, isActive: Boolean, updatedAt: Long)

    @Query("DELETE FROM bulk_discounts WHERE id = :id")
    suspend fun delete(id: Long)

    suspend fun insertProducts(products: List<BulkDiscountProduct>)

    @Query("DELETE FROM bulk_discount_products WHERE bulkDiscountId = :bulkDiscountId")
    suspend fun deleteProducts(bulkDiscountId: Long)
}
