package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Supplier

/** DAO of `suppliers`: the members callers use (u/SupplierReturnService). */
interface SupplierDao {
    suspend fun getById(id: Long): Supplier?

    /** Sets the supplier's currentDebt (a null total counts as 0) and stamps updatedAt. */
    suspend fun updateTotalDebt(supplierId: Long, totalDebt: Double?, updatedAt: Long = System.currentTimeMillis())

    /** Active suppliers by name. */
    suspend fun getAllActive(): List<Supplier>

    suspend fun insert(supplier: Supplier): Long

    suspend fun update(supplier: Supplier)
}
