// The DAO inserts in the compiled shape the backup restore lambdas call them (BackupHelperStreamTabel3Lambda11/12
// pass their own frame): each starts the DAO's suspend insert on that continuation and returns the id, or
// COROUTINE_SUSPENDED and later resumes the continuation (as SubMenuPermissionDao.insertPermission does).
package id.selberel.pos.util

import id.selberel.pos.data.dao.CustomerDebtPaymentDao
import id.selberel.pos.data.dao.CustomerPricingDao
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.data.entity.CustomerPricing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
internal fun CustomerPricingDao.insertPricing(pricing: CustomerPricing, continuation: Continuation<*>): Any? {
    val call: suspend () -> Long = { insertPricing(pricing) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Long>)
}

@Suppress("UNCHECKED_CAST")
internal fun CustomerDebtPaymentDao.insertPayment(payment: CustomerDebtPayment, continuation: Continuation<*>): Any? {
    val call: suspend () -> Long = { insertPayment(payment) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Long>)
}
