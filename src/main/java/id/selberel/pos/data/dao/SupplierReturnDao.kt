package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.SupplierReturn

/** DAO of `supplier_returns`: the members callers use (u/SupplierReturnService). */
interface SupplierReturnDao {
    suspend fun insert(supplierReturn: SupplierReturn): Long

    suspend fun update(supplierReturn: SupplierReturn)

    suspend fun countByReturnNumber(returnNumber: String): Int

    /** First sequence to try for numbers starting with prefix: one more than the returns already numbered so. */
    suspend fun nextSequenceForPrefix(prefix: String): Int
}
