package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A main-thread block PosDataCoroutine case 2 launches when the customer could not be fetched from the server; the
 * original's effect is not recovered, so it does nothing (the case keeps the customer it had).
 */
class UiAction(private val kind: Int, completion: Any?, private val arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
