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

}
