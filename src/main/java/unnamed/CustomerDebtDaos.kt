package unnamed

import id.selberel.pos.data.dao.CustomerDebtDao
import id.selberel.pos.data.dao.CustomerDebtDao_Impl
import id.selberel.pos.data.entity.CustomerDebt

// The names files in unnamed use on the Java interface CustomerDebtDao: the debt of a transaction,
// a query the interface lacks, held by CustomerDebtDao_Impl (its only implementation).

suspend fun CustomerDebtDao.getByTransactionId(transactionId: Long): CustomerDebt? =
    (this as CustomerDebtDao_Impl).getByTransactionId(transactionId)

suspend fun CustomerDebtDao.getDebtByTransactionId(transactionId: Long): CustomerDebt? =
    (this as CustomerDebtDao_Impl).getByTransactionId(transactionId)
