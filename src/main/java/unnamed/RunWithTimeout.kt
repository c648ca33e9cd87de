package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.withTimeout under the name runWithTimeout. */
suspend fun <T> runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withTimeout(timeMillis, block)
