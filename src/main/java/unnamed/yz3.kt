package unnamed

import kotlinx.coroutines.CoroutineScope

/** Merged coroutine block of the compiled build; kind 24 is CoroutineTask case 16's camera-refused snackbar. It is not served. */
class yz3(private val snackbarHostState: u25, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("yz3: kind $kind is not served")
    }
}
