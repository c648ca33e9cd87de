package id.selberel.pos.util

import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.dao.CustomerDebtDao_Impl
import id.selberel.pos.data.entity.CustomerDebt
import unnamed.awaitDecompiled

// The names PrintHelper uses on the Java interface CustomerDebtDao (see
// id/selberel/pos/sync/server/CustomerDebtDaos.kt for the pattern).

/** Sum of remainingAmount over the customer's unpaid debts (getOutstandingAmount). */
internal suspend fun CustomerDebtDao.getTotalRemainingDebt(customerId: Long): Double =
    awaitDecompiled { c -> getOutstandingAmount(customerId, c) }

internal suspend fun CustomerDebtDao.getDebtForTransaction(transactionId: Long): CustomerDebt? =
    (this as CustomerDebtDao_Impl).getByTransactionId(transactionId)
