package unnamed

import kotlinx.coroutines.CoroutineScope

/** A notice on the screen's message host (kind 17: the low-stock purchase order with nothing chosen). */
class NoticeJob(private val messages: ErrorDialogs, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.showMessage("Pilih produk terlebih dahulu")
    }
}
