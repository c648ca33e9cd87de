@file:JvmName("StatusHost")

package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3 SnackbarHost(hostState, modifier) as the receipt screen calls it: show(state, modifier, snackbar, composer, changed). */
@JvmName("show")
@Composable
fun statusHostShow(state: PrinterState, modifier: Modifier?, snackbar: Any?) {
    SnackbarHost(state.real, ModifierBox.unwrap(modifier ?: Modifier))
}
