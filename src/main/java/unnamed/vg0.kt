/*
 * Shows one snackbar when run as a coroutine block, its message chosen by enabled. invoke returns
 * once showSnackbar returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 2: the printer keep-alive switch's snackbar. */
class vg0(private val snackbarHostState: u25, private val enabled: Boolean, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.real.showSnackbar(if (enabled) "Koneksi printer tetap aktif" else "Koneksi printer ditutup setelah cetak")
    }
}
