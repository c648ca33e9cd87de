package unnamed

import kotlinx.coroutines.CoroutineScope

/** The confirmation after a copy to the clipboard (kind 28: the licence code). */
class CopyFeedbackJob(private val messages: ErrorDialogs, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messages.showMessage("Kode lisensi disalin")
    }
}
