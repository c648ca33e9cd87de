package id.selberel.pos.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import id.selberel.pos.data.entity.ProductVariant
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductVariantDao {
    @Insert
    suspend fun insert(variant: ProductVariant): Long

    /**
     * Reads only the variant row; no product columns are fetched.
     */
    @Query("SELECT * FROM product_variants WHERE id = :id")
    suspend fun findByIdWithProduct(id: Long): ProductVariant?

    @Query("UPDATE product_variants SET price = :price, updated_at = :updatedAt WHERE id = :id")
    suspend fun updatePriceAt(price: Double, id: Long, updatedAt: Long): Int

    // Stamps the change with the current time.
    suspend fun updatePrice(id: Long, price: Double): Int =
        updatePriceAt(price, id, System.currentTimeMillis())

    @Query("UPDATE product_variants SET purchase_price = :purchasePrice, updated_at = :updatedAt WHERE id = :id")
    suspend fun updatePurchasePriceAt(purchasePrice: Double, id: Long, updatedAt: Long): Int

    suspend fun updatePurchasePrice(id: Long, purchasePrice: Double): Int =
        updatePurchasePriceAt(purchasePrice, id, System.currentTimeMillis())

    @Query("SELECT * FROM product_variants ORDER BY created_at DESC")
    fun observeAll(): Flow<List<ProductVariant>>

    /**
     * Without ORDER BY, which duplicate barcode wins is unspecified.
     */
    @Transaction
    @Query("SELECT * FROM product_variants WHERE barcode = :barcode LIMIT 1")
    suspend fun findByBarcode(barcode: String): ProductVariant?

    @Transaction
    @Query(
        """SELECT pv.*, p.name AS productName, p.unit AS productUnit, p.allow_decimal AS productAllowDecimal
        FROM product_variants pv
        INNER JOIN products p ON pv.product_id = p.id
        WHERE pv.sku LIKE '%' || :query || '%' 
           OR pv.barcode LIKE '%' || :query || '%'
           OR pv.variant1_value LIKE '%' || :query || '%'
           OR pv.variant2_value LIKE '%' || :query || '%'
           OR p.name LIKE '%' || :query || '%'
        ORDER BY p.name ASC, pv.sku ASC LIMIT 50"""
    )
    /**
     * The query is not escaped, so % and _ act as wildcards. An empty query matches every row with
     * a non-null name, capped at 50. NULL columns never match.
     */
    suspend fun search(query: String): List<VariantWithProductInfo>

    @Query("UPDATE product_variants SET barcode = :barcode, sku = :sku WHERE id = :id")
    suspend fun updateBarcodeSku(id: Long, barcode: String, sku: String): Int

    @Query("UPDATE product_variants SET variant1_type = :variant1Type, variant1_value = :variant1Value WHERE id = :id")
    suspend fun updateVariant1(id: Long, variant1Type: String, variant1Value: String): Int

    @Transaction
    @Query(
        """SELECT pv.*, p.name AS productName, p.unit AS productUnit, p.allow_decimal AS productAllowDecimal
        FROM product_variants pv
        INNER JOIN products p ON pv.product_id = p.id
        WHERE pv.stock > 0
        ORDER BY p.name ASC, pv.sku ASC"""
    )
    /**
     * Only variants with stock above zero are returned. NULL stock is excluded, as are variants
     * without a matching product row.
     */
    suspend fun getAll(): List<VariantWithProductInfo>

    @Query("SELECT COUNT(*) FROM product_variants")
    suspend fun count(): Int

    /**
     * Skips the row being edited, so saving it with its own SKU doesn't count as a clash. A NULL
     * sku never matches.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM product_variants WHERE sku = :sku AND id != :id)")
    suspend fun existsBySkuExcluding(sku: String, id: Long): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM product_variants WHERE sku = :sku)")
    suspend fun existsBySku(sku: String): Boolean

    @Query("SELECT * FROM product_variants WHERE product_id = :productId")
    suspend fun getByProductId(productId: Long): List<ProductVariant>

    @Query("SELECT COUNT(*) FROM product_variants WHERE product_id = :productId")
    suspend fun countByProductId(productId: Long): Int

    /**
     * SUM over zero rows yields NULL, hence the nullable return.
     */
    @Query("SELECT SUM(stock) FROM product_variants WHERE product_id = :productId")
    suspend fun getTotalStockByProductId(productId: Long): Double?

    @Query("SELECT * FROM product_variants WHERE id = :id")
    suspend fun getById(id: Long): ProductVariant?

    @Query("UPDATE product_variants SET is_active = 0 WHERE id = :id")
    suspend fun deactivate(id: Long): Int

    @Query("SELECT * FROM product_variants WHERE product_id = :productId ORDER BY variant1_value, variant2_value")
    fun observeByProductId(productId: Long): Flow<List<ProductVariant>>

    @Transaction
    @Query(
        """SELECT pv.*, p.name AS productName, p.unit AS productUnit, p.allow_decimal AS productAllowDecimal
        FROM product_variants pv
        INNER JOIN products p ON pv.product_id = p.id
        ORDER BY pv.created_at DESC"""
    )
    fun observeWithProducts(): Flow<List<VariantWithProductInfo>>

    /**
     * Matches only when both id and productId agree, so it returns 0 for a variant of another
     * product. Null stock or minStock writes NULL. updated_at and is_active are left unchanged.
     */
    @Query("UPDATE product_variants SET sku = :sku, barcode = :barcode, variant1_type = :variant1Type, variant1_value = :variant1Value, variant2_type = :variant2Type, variant2_value = :variant2Value, price = :price, purchase_price = :purchasePrice, stock = :stock, min_stock = :minStock, photo = :photo WHERE id = :id AND product_id = :productId")
    suspend fun update(id: Long, sku: String?, barcode: String?, variant1Type: String, variant1Value: String, variant2Type: String?, variant2Value: String?, price: Double, purchasePrice: Double, stock: Double?, minStock: Double?, photo: String?, productId: Long): Int

    @Query("UPDATE product_variants SET stock = :stock, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateStockAt(stock: Double, id: Long, updatedAt: Long): Int

    suspend fun updateStock(id: Long, stock: Double): Int =
        updateStockAt(stock, id, System.currentTimeMillis())

    /**
     * Relative update done in one statement, so concurrent adds don't overwrite each other. A
     * negative amount subtracts, with no floor at zero: stock 5 and amount -2 give 3. A NULL stock
     * stays NULL.
     */
    @Query("UPDATE product_variants SET stock = stock + :amount, updated_at = :updatedAt WHERE id = :id")
    suspend fun addStockAt(amount: Double, id: Long, updatedAt: Long): Int

    data class VariantWithProductInfo(
        val id: Long, val productId: Long, val sku: String?, val barcode: String?,
        val variant1Type: String, val variant1Value: String,
        val variant2Type: String?, val variant2Value: String?,
        val price: Double, val purchasePrice: Double, val stock: Double,
        val minStock: Double?,
        val photo: String?, val isActive: Boolean,
        val productName: String, val productUnit: String = "pcs",
        val productAllowDecimal: Boolean = false
    )

    @Query("DELETE FROM product_variants WHERE id = :id")
    suspend fun deleteById(id: Long): Int
    @Query("DELETE FROM product_variants WHERE product_id = :productId")
    suspend fun deleteByProductId(productId: Long): Int

    // Removes the variant's stock units before the variant itself.
    suspend fun deleteWithUnits(id: Long) {
        // Deleting zero units is not an error, so a variant with no units still gets deleted.
        deleteUnitsByVariantId(id)
        deleteById(id)
    }

    // Removes the product's stock units before its variants.
    suspend fun deleteByProductIdWithUnits(productId: Long) {
        deleteUnitsByProductId(productId)
        deleteByProductId(productId)
    }

    @Query("DELETE FROM product_variants")
    suspend fun deleteAll(): Int

    /**
     * Room binds by name, so the parameter order differs from the other setters without effect.
     */
    @Query("UPDATE product_variants SET min_stock = :minStock, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateMinStockAt(id: Long, minStock: Double, updatedAt: Long): Int

    suspend fun updateMinStock(id: Long, minStock: Double): Int =
        updateMinStockAt(id, minStock, System.currentTimeMillis())

    @Query("DELETE FROM stock_units WHERE variant_id = :id")
    suspend fun deleteUnitsByVariantId(id: Long): Int

    @Query("DELETE FROM stock_units WHERE product_id = :productId")
    suspend fun deleteUnitsByProductId(productId: Long): Int

    /**
     * An empty list matches nothing and returns 0.
     */
    @Query("DELETE FROM product_variants WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>): Int
}
