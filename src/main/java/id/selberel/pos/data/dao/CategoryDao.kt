/*
 * Declares suspending insert, update, delete and read operations on categories, plus observeAll,
 * which returns the category list as a Flow.
 */
package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Category
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is CategoryDao_Impl. */
interface CategoryDao {
    suspend fun insert(category: Category): Long

    suspend fun update(category: Category): Unit

    suspend fun delete(category: Category): Unit

    suspend fun getAll(): List<Category>

    fun observeAll(): Flow<List<Category>>

    suspend fun deleteAll(): Unit

}
