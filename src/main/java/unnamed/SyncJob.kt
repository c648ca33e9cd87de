package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** PosActionRunner case 6's job on the payment repository; its effect is not recovered, so it changes nothing. */
class SyncJob(
    context: Context, messages: ErrorDialogs, first: MutableValue<Any?>, repository: PaymentRepository,
    second: MutableValue<Any?>, third: MutableValue<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
