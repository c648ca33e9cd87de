package unnamed

import android.content.Context
import id.selberel.pos.util.BillingServer
import kotlinx.coroutines.CoroutineScope

/** SubscriptionAction kind 2's offer refresh: asks billing for the offer, stores it, then lowers [loading]. */
class RefreshBlock(
    private val kind: Int, completion: Any?, private val offerData: MutableValue<Any?>, private val loading: MutableValue<Any?>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        offerData.value = BillingServer.offer(context)
        loading.value = false
    }
}
