package unnamed

import android.content.Context
import id.selberel.pos.util.BillingServer
import kotlinx.coroutines.CoroutineScope

/** SubscriptionAction kind 4's purchase: billing decides; a paid device closes the offer, else the offer is reloaded; lowers [processing]. */
class SubmitBlock(
    private val context: Context, private val processing: MutableValue<Any?>, private val dismissed: MutableValue<Any?>,
    private val offerData: MutableValue<Any?>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (BillingServer.isPaid(context)) dismissed.value = true else offerData.value = BillingServer.offer(context)
        processing.value = false
    }
}
