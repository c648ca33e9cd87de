package unnamed

import id.selberel.pos.data.entity.CustomerOrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LazyActionTask case 0's job: saves an edited line of a customer order (the order's total follows), then tells
 * [onSaved] on the main thread, or [onFailed] with the error's message.
 */
class OrderItemJob(
    private val owner: Any?,
    private val item: CustomerOrderItem,
    private val onSaved: ItemUpdateAction,
    private val onFailed: StatusCallback,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (owner as CustomerOrderViewModel).updateItem(item)
            withContext(Dispatchers.Main) { onSaved.invoke() }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onFailed.invoke(e.message ?: "Gagal menyimpan item") }
        }
    }
}

/** LazyActionTask case 0's success: the busy flag off, the edited item closed, a message. */
class ItemUpdateAction(
    private val dialogs: ErrorDialogs,
    private val flag: Boolean,
    private val busy: q16<Any?>,
    private val open: q16<Any?>,
    private val item: q16<Any?>,
    private val progress: OpnameProgress,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.value = false
        open.value = false
        item.value = null
        dialogs.showSuccess("Item pesanan diperbarui")
    }
}

/** A failure of a customer-order edit: the busy flag off and the message shown. */
class StatusCallback(private val dialogs: ErrorDialogs, private val busy: q16<Any?>, private val kind: Int) : (String) -> Unit {
    /** A failure of a stock adjustment (StockAdjustmentCoroutine): the form's loading flag and its message host. */
    @Suppress("UNCHECKED_CAST")
    constructor(handler: ErrorHandler, loading: q16<Boolean>, kind: Int) : this(handler.dialogs(), loading as q16<Any?>, kind)

    override fun invoke(message: String) {
        busy.value = false
        dialogs.showError(message)
    }
}
