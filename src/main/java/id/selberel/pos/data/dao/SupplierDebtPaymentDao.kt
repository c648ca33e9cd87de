package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.SupplierDebtPayment

/** DAO of `supplier_debt_payments`: the members callers use (u/SupplierReturnService, u/ShiftSummaryCalculator, u/CashFlowExcelExport). */
interface SupplierDebtPaymentDao {
    suspend fun insert(payment: SupplierDebtPayment): Long

    /** Payments of one debt, newest first. */
    suspend fun getByDebtId(debtId: Long): List<SupplierDebtPayment>

    suspend fun getByShiftId(shiftId: Long): List<SupplierDebtPayment>

    /** Payments dated in [startDate, endDate], with the supplier's name, oldest first. */
    suspend fun getPaymentsWithSupplier(startDate: Long, endDate: Long): List<SupplierDebtPaymentWithSupplier>

    /** Payments of all the supplier's debts, newest first. */
    suspend fun getBySupplierId(supplierId: Long): List<SupplierDebtPayment>
}
