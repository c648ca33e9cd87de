package unnamed

import id.selberel.pos.data.dao.CustomerDebtDao_Impl
import id.selberel.pos.data.dao.DebtPaymentWithCustomer
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.sync.client.SyncApiClient
import id.selberel.pos.sync.server.DebtPaymentRepository

/** A customer's receivables: their debts, the payments on them, the overdue ones, and one debt's payment. */
class DebtRepository(private val database: SelberelDatabase, private val api: SyncApiClient? = null) {
    private val debtDao get() = database.customerDebtDao() as CustomerDebtDao_Impl

    /** The debt DAO as PosSuspendTask case 1 reads it. */
    val customerDebtDao: id.selberel.pos.data.dao.CustomerDebtDao get() = database.customerDebtDao()

    suspend fun getCustomer(customerId: Long): Customer? =
        if (api != null) api.getCustomer(customerId).getOrNull() else database.customerDao().getCustomerById(customerId)

    suspend fun getCustomers(): List<Customer> = if (api != null) api.getCustomers().getOrThrow() else database.customerDao().getAll()

    /** The customer's debts, newest first. */
    suspend fun getDebts(customerId: Long): List<CustomerDebt> =
        if (api != null) api.getDebtsByCustomer(customerId).getOrThrow() else awaitDecompiled { c -> debtDao.getDebtsByCustomer(customerId, c) }

    suspend fun getDebt(debtId: Long): CustomerDebt? =
        if (api != null) api.getDebt(debtId).getOrNull() else awaitDecompiled { c -> debtDao.getDebtById(debtId, c) }

    /** Every unpaid debt, the earliest due date first. */
    suspend fun getUnpaidDebts(): List<CustomerDebt> = if (api != null) api.getUnpaidDebts().getOrThrow() else debtDao.findUnpaid()

    /** Unpaid debts whose due date is before [now], the oldest due date first. */
    suspend fun getOverdueDebts(now: Long): List<CustomerDebt> = if (api != null) api.getOverdueDebtsWithCustomer().getOrThrow().map {
        CustomerDebt(id = it.debtId, customerId = it.customerId, debtAmount = it.debtAmount, paidAmount = it.paidAmount, remainingAmount = it.remainingAmount,
            createdAt = it.createdAt, dueDate = it.dueDate, transactionId = it.transactionId, notes = it.notes)
    } else debtDao.findOverdue(now)

    suspend fun getPayments(debtId: Long): List<CustomerDebtPayment> =
        if (api != null) api.getDebtPayments(debtId).getOrThrow() else database.customerDebtPaymentDao().getPaymentsByDebtId(debtId)

    /** The payments on the customer's debts with their debt and customer, newest first. */
    suspend fun getCustomerPayments(customerId: Long): List<DebtPaymentWithCustomer> = if (api != null) api.getDebtPaymentsByCustomer(customerId).getOrThrow()
        else database.customerDebtPaymentDao().getAllPayments().filter { it.customerId == customerId }

    /** A payment of [amount] on one debt (payment row, the debt's remaining amount, the customer's debt, the cash in to shift [shiftId]). */
    suspend fun payDebt(debtId: Long, amount: Double, method: String?, recordedBy: Long?, notes: String?, shiftId: Long?): Long =
        if (api != null) 0L.also { check(api.recordDebtPayment(debtId, amount, java.time.LocalDate.now().toString(), recordedBy, method ?: "Cash").getOrThrow()) { "Pembayaran ditolak server" } } else DebtPaymentRepository(database).recordPayment(debtId, amount, method, recordedBy, notes, shiftId = shiftId)

    /** The debt's planned instalment count (none at 0). */
    suspend fun setPlannedInstallments(debtId: Long, planned: Int) {
        if (api != null) { api.updateDebtInstallments(debtId, planned.takeIf { it > 0 }).getOrThrow(); return }
        database.openHelper.writableDatabase.execSQL(
            "UPDATE customer_debts SET plannedInstallments = ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any?>(planned.takeIf { it > 0 }, System.currentTimeMillis(), debtId),
        )
    }
}
