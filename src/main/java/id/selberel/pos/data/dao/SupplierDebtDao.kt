package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.SupplierDebt

/** DAO of `supplier_debts`: the members callers use (u/SupplierReturnService; insert's body is the static u/DispatchingAction calls). */
interface SupplierDebtDao {
    suspend fun insert(debt: SupplierDebt): Long

    suspend fun getByGoodsReceivingId(goodsReceivingId: Long): SupplierDebt?

    /** Sum of remainingAmount of the supplier's unpaid debts. */
    suspend fun getTotalRemainingBySupplier(supplierId: Long): Double?

    /** Lowers remainingAmount by amount (floored at 0); a debt that reaches 0 is marked paid. */
    suspend fun reduceRemainingAmount(id: Long, amount: Double, updatedAt: Long = System.currentTimeMillis())

    suspend fun getById(id: Long): SupplierDebt?

    /** The supplier's debts, newest first. */
    suspend fun getBySupplierId(supplierId: Long): List<SupplierDebt>

    /** Adds a payment: paidAmount goes up and remainingAmount down by amount (floored at 0); a debt that reaches 0 is marked paid. */
    suspend fun addPayment(id: Long, amount: Double, updatedAt: Long = System.currentTimeMillis())
}
