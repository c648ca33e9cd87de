package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope

/** What PosDataCoroutine case 3 (a customer order's status change) reads from the customer-order view model. */
interface OrderStatusRepository {
    val multiKasirManager: MultiKasirManager
    val database: SelberelDatabase
}

/** Told when a customer order's status was changed (PosDataCoroutine case 3). */
fun interface OrderUpdateSuccessHandler {
    fun onUpdated()
}

/** Told when a customer order's status change failed (PosDataCoroutine case 3). */
fun interface OrderUpdateErrorHandler {
    fun onError(error: Throwable)
}

/** The main-thread block of PosDataCoroutine case 3 that tells the success handler. */
class OrderStatusCallback(
    private val handler: OrderUpdateSuccessHandler,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.onUpdated()
}

/** The main-thread block of PosDataCoroutine case 3 that hands the failure to the error handler. */
class ErrorCallback(
    private val handler: OrderUpdateErrorHandler,
    private val error: Throwable,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.onError(error)
}
