/*
 * Room data access for the product_variants table, plus deletes on stock_units. Price, purchase
 * price, stock and minimum-stock updates each write one column and stamp updated_at with a
 * timestamp the caller passes in. Reads include single-row lookups, Flows that Room re-runs
 * whenever product_variants changes, and joins that add the parent product's name, unit and
 * allow_decimal flag under the aliases that VariantWithProductInfo declares. The combined delete
 * helpers clear stock_units rows before the variant rows they belong to.
 */
package id.selberel.pos.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import id.selberel.pos.data.entity.ProductVariant
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductVariantDao {
    /**
     * Room returns the SQLite row id of the inserted variant.
     */
    @Insert
    suspend fun insert(variant: ProductVariant): Long

    suspend fun insertAll(variants: List<ProductVariant>): List<Long>

    @Query("SELECT * FROM product_variants WHERE id = :id")
    suspend fun findByIdWithProduct(id: Long): VariantWithProduct?

    @Query("UPDATE product_variants SET price = :price, updated_at = :updatedAt WHERE id = :id")
    suspend fun updatePriceAt(price: Double, id: Long, updatedAt: Long)

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE product_variants SET purchase_price = :purchasePrice, updated_at = :updatedAt WHERE id = :id")
    suspend fun updatePurchasePriceAt(purchasePrice: Double, id: Long, updatedAt: Long)

    /**
     * Newest variants come first, and each collector gets a fresh list after any write to
     * product_variants.
     */
    @Query("SELECT * FROM product_variants ORDER BY created_at DESC")
    fun observeAll(): Flow<List<ProductVariant>>

    fun observeAllWithProduct(): Flow<List<VariantWithProduct>>

    suspend fun findBySku(sku: String): ProductVariant?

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
     * The term is wrapped as %term% and tested against five columns. SQLite's LIKE ignores ASCII
     * case, so "red" matches the SKU "TS-RED-L". A NULL column never matches. The inner join drops
     * variants with no product row, and at most 50 rows come back, sorted by product name and then
     * SKU.
     */
    suspend fun search(query: String): List<VariantWithProduct>

    /**
     * Only variants with stock strictly above zero that have a matching product row are selected,
     * sorted by product name and then SKU, with no row limit.
     */
    @Transaction
    @Query(
        """SELECT pv.*, p.name AS productName, p.unit AS productUnit, p.allow_decimal AS productAllowDecimal
        FROM product_variants pv
        INNER JOIN products p ON pv.product_id = p.id
        WHERE pv.stock > 0
        ORDER BY p.name ASC, pv.sku ASC"""
    )
    suspend fun getAll(): List<ProductVariant>

    /**
     * The variant's own id is left out, so saving a variant under its current SKU does not count
     * as a clash.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM product_variants WHERE sku = :sku AND id != :id)")
    suspend fun existsBySkuExcluding(sku: String, id: Long): ProductVariant?

    @Query("SELECT * FROM product_variants WHERE product_id = :productId")
    suspend fun getByProductId(productId: Long): List<ProductVariant>

    /** getByProductId under the name the cashier's variant picker calls (PosCoroutineTask kind 2). */
    suspend fun getVariantsByProduct(productId: Long): List<ProductVariant> = getByProductId(productId)

    suspend fun getByProductIdWithProduct(productId: Long): List<VariantWithProduct>

    suspend fun findByProductAndOptions(productId: Long, variant1Value: String, variant2Value: String): ProductVariant?

    suspend fun countByProductAndOptions(productId: Long, variant1Value: String, variant2Value: String): Int

    /**
     * Gives 0 for a product with no variants.
     */
    @Query("SELECT COUNT(*) FROM product_variants WHERE product_id = :productId")
    suspend fun countByProductId(productId: Long): Int

    /**
     * SUM over no rows is NULL, hence the nullable result. Stocks of 2.5 and 3 sum to 5.5.
     */
    @Query("SELECT SUM(stock) FROM product_variants WHERE product_id = :productId")
    suspend fun getTotalStockByProductId(productId: Long): Double?

    @Query("SELECT * FROM product_variants WHERE id = :id")
    suspend fun getById(id: Long): ProductVariant?

    @Query("SELECT * FROM product_variants WHERE product_id = :productId ORDER BY variant1_value, variant2_value")
    fun observeByProductId(productId: Long): Flow<List<ProductVariant>>

    /**
     * A row changes only when both id and productId match it. Unlike the *At updates, updated_at
     * is left unchanged.
     */
    @Query("UPDATE product_variants SET sku = :sku, barcode = :barcode, variant1_type = :variant1Type, variant1_value = :variant1Value, variant2_type = :variant2Type, variant2_value = :variant2Value, price = :price, purchase_price = :purchasePrice, stock = :stock, min_stock = :minStock, photo = :photo WHERE id = :id AND product_id = :productId")
    suspend fun update(id: Long, sku: String?, barcode: String?, variant1Type: String, variant1Value: String, variant2Type: String?, variant2Value: String?, price: Double, purchasePrice: Double, creditPrice: Double?, minStock: Double?, photo: String?, productId: Long)

    /**
     * Writes an absolute value, not a delta. Selling 3 from a stock of 10 means passing 7.
     */
    @Query("UPDATE product_variants SET stock = :stock, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateStockAt(stock: Double, id: Long, updatedAt: Long)

    suspend fun updateStock(variantId: Long, newStock: Double, updatedAt: Long)

    /**
     * Field names match the productName, productUnit and productAllowDecimal aliases in the join
     * queries. The unit defaults to "pcs" and decimal quantities to false.
     */
    data class VariantWithProductInfo(
        val id: Long, val productId: Long, val sku: String?, val barcode: String?,
        val variant1Type: String, val variant1Value: String,
        val variant2Type: String?, val variant2Value: String?,
        val price: Double, val purchasePrice: Double, val stock: Double,
        val minStock: Double?,
        val photo: String?, val isActive: Boolean,
        val productName: String, val productUnit: String = "pcs",
        val productAllowDecimal: Boolean = false
    ) {
        /** id under the name the stock-alert keys read (DaoQueryRunner cases 5, 7, 9, 11). */
        val variantId: Long get() = id
        /** The variant's first option value and its second (null when it has none), the low-stock purchase order's label. */
        val variantName: String get() = variant1Value
        val variantDetail: String? get() = variant2Value
        // purchasePrice under a cost-price name.
        val costPrice: Double get() = purchasePrice
    }

    /**
     * Leaves stock_units rows in place. deleteWithUnits removes those first.
     */
    @Query("DELETE FROM product_variants WHERE id = :id")
    suspend fun deleteById(id: Long)
    /**
     * Removes every variant of the product, but none of its stock_units rows.
     */
    @Query("DELETE FROM product_variants WHERE product_id = :productId")
    suspend fun deleteByProductId(productId: Long)

    // Removes the variant's stock units before the variant itself.
    suspend fun deleteWithUnits(id: Long) {
        // Done first so that no stock_units row is left pointing at a variant id that no longer
        // exists.
        deleteUnitsByVariantId(id)
        deleteById(id)
    }

    // Removes the product's stock units before its variants.
    suspend fun deleteByProductIdWithUnits(productId: Long) {
        // Clears units by product_id, so units of every variant of the product go before the
        // variants do.
        deleteUnitsByProductId(productId)
        deleteByProductId(productId)
    }

    /**
     * Empties product_variants only. stock_units rows remain.
     */
    @Query("DELETE FROM product_variants")
    suspend fun deleteAll()

    suspend fun getAllWithProduct(): List<VariantWithProduct>

    /** Active variants of active stock-tracked products with stock above zero and at or under their minimum, lowest first. */
    suspend fun getLowStockVariants(): List<VariantWithProductInfo>

    @Query("UPDATE product_variants SET min_stock = :minStock, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateMinStockAt(minStock: Double, id: Long, updatedAt: Long)

    /**
     * Room lets this DAO query stock_units directly, even though the DAO is built around
     * product_variants.
     */
    @Query("DELETE FROM stock_units WHERE variant_id = :id")
    suspend fun deleteUnitsByVariantId(id: Long)

    @Query("DELETE FROM stock_units WHERE product_id = :productId")
    suspend fun deleteUnitsByProductId(productId: Long)

    suspend fun deleteUnitsByVariantIdOnly(variantId: Long)
}
