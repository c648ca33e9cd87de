package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.PriceTier
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is PriceTierDao_Impl. */
interface PriceTierDao {
    suspend fun insert(tier: PriceTier): Long

    suspend fun insertAll(tiers: List<PriceTier>): List<Long>

    suspend fun update(tier: PriceTier): Unit

    suspend fun delete(tier: PriceTier): Unit

    suspend fun getByProduct(productId: Long): List<PriceTier>

    suspend fun deleteByProduct(productId: Long): Unit

    /** How many active tiers each product has, range tiers or bundle tiers by [isBundle] (price_tier_products). */
    suspend fun getTierCounts(isBundle: Boolean): List<PriceTierCount>

    /**
     * The price of one of this unit by its product's quantity tiers among those created by
     * [timestamp]: tiers count base units (the quantity times the unit's conversion, within qty and
     * maxQty, both included, no max is open), the tier with the largest qty wins and its price is
     * multiplied back by the conversion; a tier of another variant or a bundle tier does not apply.
     * Null when no tier applies.
     */
    suspend fun getUnitPriceAt(qty: Double, unitId: Long, timestamp: Long, variantId: Long? = null): Double?

    /** getUnitPriceAt over every tier. */
    suspend fun getUnitPrice(unitId: Long, qty: Double, variantId: Long? = null): Double? =
        getUnitPriceAt(qty, unitId, Long.MAX_VALUE, variantId)

}

/** A product's number of tiers (PriceTierDao.getTierCounts). */
data class PriceTierCount(val productId: Long, val tierCount: Int)
