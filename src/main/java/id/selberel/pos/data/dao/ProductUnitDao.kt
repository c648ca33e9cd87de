/*
 * Declares the suspend reads and writes on ProductUnit rows that ProductUnitDao_Impl runs against
 * the product_units table. Its default methods hold no SQL. The alias names forward to getById,
 * getUnitsByProductId and getUnitsByProductAndVariant, and updatePrice passes the current time to
 * updatePriceAt, so an implementation only has to provide the abstract members.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.ProductUnit
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is ProductUnitDao_Impl. */
interface ProductUnitDao {
    suspend fun insert(unit: ProductUnit): Long

    suspend fun update(unit: ProductUnit): Unit

    suspend fun delete(unit: ProductUnit): Unit

    suspend fun getById(id: Long): ProductUnit?

    suspend fun findByBarcode(barcode: String): ProductUnit?

    suspend fun getUnitsByProductId(productId: Long): List<ProductUnit>

    /**
     * Unlike getUnitsByProductId, this returns only the units whose variantId is null.
     */
    suspend fun getProductUnits(productId: Long): List<ProductUnit>

    suspend fun getUnitsByProductAndVariant(productId: Long, variantId: Long): List<ProductUnit>

    suspend fun findByVariant(variantId: Long): List<ProductUnit>

    suspend fun findBaseUnit(productId: Long): ProductUnit?

    suspend fun countOthers(productId: Long): Int

    /**
     * excludeId names the row being edited, so that row's own name does not count as a clash.
     */
    suspend fun exists(productId: Long, excludeId: Long, unitName: String): Boolean

    /**
     * Only active units are counted toward "multiple".
     */
    suspend fun hasMultipleUnits(productId: Long): Boolean

    suspend fun getWholesaleUnits(productId: Long): List<ProductUnit>

    suspend fun loadAll(): List<ProductUnit>

    /**
     * The caller chooses the timestamp; updatePrice passes the current time.
     */
    suspend fun updatePriceAt(id: Long, purchasePrice: Double, updatedAt: Long): Unit

    suspend fun deleteAll(): Unit

    suspend fun getProductIdsWithBarcodeUnits(): List<Long>

    /** Other names callers use for the same queries. */
    suspend fun findById(id: Long): ProductUnit? = getById(id)

    suspend fun findByProduct(productId: Long): List<ProductUnit> = getUnitsByProductId(productId)

    suspend fun getUnitsByProduct(productId: Long): List<ProductUnit> = getUnitsByProductId(productId)

    suspend fun getAllUnits(productId: Long): List<ProductUnit> = getUnitsByProductId(productId)

    suspend fun getVariantUnits(productId: Long, variantId: Long): List<ProductUnit> =
        getUnitsByProductAndVariant(productId, variantId)

    /** Sets the unit's purchase price (HPP) and stamps updatedAt with the current time. */
    suspend fun updatePrice(id: Long, purchasePrice: Double) = updatePriceAt(id, purchasePrice, System.currentTimeMillis())
}
