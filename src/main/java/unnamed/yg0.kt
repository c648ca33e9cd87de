package unnamed

import kotlinx.coroutines.CoroutineScope

/** Merged coroutine block of the compiled build; kind 4 is CoroutineTask case 14's snackbar. It is not served. */
class yg0(private val snackbarHostState: u25, private val value: String, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("yg0: kind $kind is not served")
    }
}
