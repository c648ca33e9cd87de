package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** LazyActionTask case 1's job: saves a customer order's note (null when blank), then tells the callbacks on the main thread. */
class OrderUpdateJob(
    private val owner: Any?,
    private val orderId: Long,
    private val note: String?,
    private val onSaved: NoteUpdateCallback,
    private val onFailed: ErrorMessageCallback,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (owner as CustomerOrderViewModel).updateNote(orderId, note)
            withContext(Dispatchers.Main) { onSaved.invoke() }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onFailed.invoke(e.message ?: "Gagal menyimpan catatan") }
        }
    }
}

/** LazyActionTask case 1's success: the note dialog closed and a message. */
class NoteUpdateCallback(
    private val dialogs: ErrorDialogs,
    private val flag: Boolean,
    private val open: q16<Any?>,
    private val progress: OpnameProgress,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        open.value = false
        dialogs.showSuccess("Catatan disimpan")
    }
}

/** LazyActionTask case 1's failure: the message shown. */
class ErrorMessageCallback(private val dialogs: ErrorDialogs, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) = dialogs.showError(message)
}
