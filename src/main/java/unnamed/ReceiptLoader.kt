package unnamed

import android.content.Context
import id.selberel.pos.util.BillingServer
import kotlinx.coroutines.CoroutineScope

/** SubscriptionAction kind 3's purchase restore: asks billing whether this device is paid, closes the offer when it is, reloads the offer, lowers [processing]. */
class ReceiptLoader(
    private val context: Context, private val processing: MutableValue<Any?>, private val dismissed: MutableValue<Any?>,
    private val offerData: MutableValue<Any?>, completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (BillingServer.isPaid(context)) dismissed.value = true else offerData.value = BillingServer.offer(context)
        processing.value = false
    }
}
