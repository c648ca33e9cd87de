package unnamed

import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope

/** LazyActionTask case 2 on a client device: the debt as the server holds it now, into the state. */
class HandleDebtPaymentJob(
    private val manager: MultiKasirManager,
    private val debt: CustomerDebt,
    private val state: q16<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.getApiClient()?.getDebt(debt.id)?.onSuccess { state.value = it }
    }
}

/**
 * LazyActionTask case 2 on this device: the debt's job on the payment repository with only its id; the original's
 * effect is not recovered, so it changes nothing.
 */
class DebtJob(
    private val repository: PaymentRepository,
    private val debtId: Long,
    private val extra: Any?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
