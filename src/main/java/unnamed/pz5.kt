package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Merged coroutine block of the compiled build; kind 0 is CoroutineTask case 12's check of a typed barcode against what
 * is saved: [checkBarcode] (a suspend CoroutineScope.(code) -> Boolean, true when another product or variant holds it)
 * refuses the code with "Barcode sudah digunakan".
 */
class pz5(private val checkBarcode: qe4?, private val barcode: String, private val errorState: q16<Any?>, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "pz5: kind $kind is not served" }
        val taken = awaitDecompiled<Any?> { c -> checkBarcode!!.j(scope, barcode, c) }
        if (taken == true) errorState.value = "Barcode sudah digunakan"
    }
}
