package unnamed

import kotlinx.coroutines.CoroutineScope

/** Merged coroutine block of the compiled build; kind 1 is CoroutineTask case 8's scroll to the chosen index. It is not served. */
class id2(private val listState: vc5, private val index: Int, private val rv: rv4, private val st: st1, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("id2: kind $kind is not served")
    }
}
