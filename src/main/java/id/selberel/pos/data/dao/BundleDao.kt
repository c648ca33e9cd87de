package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.data.entity.BundleItem
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is BundleDao_Impl. */
interface BundleDao {
    suspend fun insertBundle(bundle: Bundle): Long

    suspend fun updateBundle(bundle: Bundle): Unit

    suspend fun deleteBundle(bundle: Bundle): Unit

    suspend fun insertItems(items: List<BundleItem>): List<Long>

    fun observeAll(): Flow<List<Bundle>>

    suspend fun getAll(): List<Bundle>

    suspend fun getById(id: Long): Bundle?

    suspend fun getItems(bundleId: Long): List<BundleItem>

    suspend fun getAllItems(): List<BundleItem>

    suspend fun deleteItemsByBundle(bundleId: Long): Unit

    fun observeSoldCounts(): Flow<List<BundleSoldCount>>

    /** Active bundles priced under their components' purchase cost (quantity × conversion × cost), by name. */
    suspend fun getSoldAtLoss(): List<BundleSoldAtLossItem>

    /** How many whole bundles the components' stock makes (the least over its items of stock ÷ quantity × conversion). */
    suspend fun getBundleStock(bundleId: Long): Double

}
