package unnamed

import kotlinx.coroutines.CoroutineScope

/** Merged coroutine block of the compiled build; kind 0 is CoroutineTask case 12's remote barcode check. It is not served. */
class pz5(private val checkBarcode: qe4?, private val barcode: String, private val errorState: q16<Any?>, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("pz5: kind $kind is not served")
    }
}
