package id.selberel.pos.sync.server

import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.dao.CustomerDebtDao_Impl
import id.selberel.pos.data.entity.CustomerDebt
import unnamed.awaitDecompiled

// The names the server handlers use on the Java interface CustomerDebtDao. Where the interface
// has the query they reach its member with awaitDecompiled; the others are queries the interface
// lacks, held as suspend members by CustomerDebtDao_Impl (its only implementation).

internal suspend fun CustomerDebtDao.findAllDebts(): List<CustomerDebt> =
    awaitDecompiled { c -> getAllDebts(c) }

internal suspend fun CustomerDebtDao.getById(id: Long): CustomerDebt? =
    awaitDecompiled { c -> getDebtById(id, c) }

internal suspend fun CustomerDebtDao.findById(id: Long): CustomerDebt? = getById(id)

internal suspend fun CustomerDebtDao.findDebtsByCustomer(customerId: Long): List<CustomerDebt> =
    awaitDecompiled { c -> getDebtsByCustomer(customerId, c) }

internal suspend fun CustomerDebtDao.findUnpaidByCustomer(customerId: Long): List<CustomerDebt> =
    awaitDecompiled { c -> getUnpaidDebtsByCustomer(customerId, c) }

internal suspend fun CustomerDebtDao.updateInstallments(debtId: Long, installments: Int?, updatedAt: Long) {
  awaitDecompiled<Any?> { c -> updateDebt(debtId, installments, updatedAt, c) }
}

internal suspend fun CustomerDebtDao.findUnpaid(): List<CustomerDebt> = (this as CustomerDebtDao_Impl).findUnpaid()

internal suspend fun CustomerDebtDao.findOverdue(now: Long): List<CustomerDebt> = (this as CustomerDebtDao_Impl).findOverdue(now)

internal suspend fun CustomerDebtDao.findOverdueDebts(now: Long): List<CustomerDebt> = (this as CustomerDebtDao_Impl).findOverdue(now)

internal suspend fun CustomerDebtDao.countOverdue(now: Long): Int = (this as CustomerDebtDao_Impl).countOverdue(now)

internal suspend fun CustomerDebtDao.findUpcoming(from: Long, to: Long): List<CustomerDebt> =
    (this as CustomerDebtDao_Impl).findUpcoming(from, to)

internal suspend fun CustomerDebtDao.findPaidByCustomer(customerId: Long): List<CustomerDebt> =
    (this as CustomerDebtDao_Impl).findPaidByCustomer(customerId)
