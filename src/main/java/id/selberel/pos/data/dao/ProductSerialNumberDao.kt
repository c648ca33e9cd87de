package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.ProductSerialNumber
import kotlinx.coroutines.flow.Flow

/** Room DAO; its hand-written generated-shape implementation is ProductSerialNumberDao_Impl. */
interface ProductSerialNumberDao {
    suspend fun insert(serial: ProductSerialNumber): Long

    suspend fun insertAll(serials: List<ProductSerialNumber>): List<Long>

    suspend fun update(serial: ProductSerialNumber): Unit

    suspend fun getAll(): List<ProductSerialNumber>

    suspend fun findBySerialNumber(productId: Long, serialNumber: String): ProductSerialNumber?

    /** The product's serial numbers, re-read on every change of the table. */
    fun observeByProduct(productId: Long): Flow<List<ProductSerialNumber>>

    /** The product's serial numbers still in stock, in entry order. */
    suspend fun getAvailableByProduct(productId: Long): List<ProductSerialNumber>

    suspend fun deleteAll(): Unit

    /** Sets status (and the sold transaction item) of the given serial numbers. */
    suspend fun updateStatus(serialNumbers: List<String>, status: String, transactionItemId: Long?, updatedAt: Long)

    /** Marks the given serial-number rows RETURNED, stamped with the current time. */
    suspend fun markAsReturned(ids: List<Long>)
}
