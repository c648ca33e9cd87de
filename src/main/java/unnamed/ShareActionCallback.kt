package unnamed

import android.content.Context
import kotlinx.coroutines.launch

/** The action panel's share click (modes 0 and 2 share the receipt as text, 1 and 3 as PDF): launches ShareReceiptCoroutine's shareReceipt / sharePdf. */
class ShareActionCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val transactionId: Long,
    private val messageHost: SnackbarHostState,
    private val mode: Int,
) : Function0 {
    override fun invoke(): Any {
        scope.launch {
            if (mode == 1 || mode == 3) sharePdf(context, transactionId, messageHost.real)
            else shareReceipt(context, transactionId, messageHost.real)
        }
        return kotlin.Unit
    }
}
