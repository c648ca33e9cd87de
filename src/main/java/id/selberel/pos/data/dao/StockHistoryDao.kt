/*
 * Declares access to stock history: insert one entry, list or observe all entries, clear them, and
 * check for batch-linked entries by variant or product, or for an entry at an exact createdAt.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.StockHistory
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is StockHistoryDao_Impl. */
interface StockHistoryDao {
    suspend fun insert(history: StockHistory): Long

    suspend fun getAll(): List<StockHistory>

    fun observeAll(): Flow<List<StockHistory>>

    suspend fun deleteAll(): Unit

    suspend fun hasBatchEntriesForVariant(variantId: Long): Boolean

    suspend fun hasBatchEntries(productId: Long): Boolean

    suspend fun existsAt(createdAt: Long): Boolean

}
