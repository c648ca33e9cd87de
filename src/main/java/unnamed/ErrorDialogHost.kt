@file:JvmName("ErrorDialogHost")

package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The message host of an ErrorDialogs: material3 SnackbarHost over its SnackbarHostState. */
@Composable
fun render(errorDialogs: ErrorDialogs, modifier: Modifier? = null) {
    SnackbarHost(errorDialogs.hostState, modifier ?: Modifier)
}

/** The same host under the name the count screen calls. */
@Composable
fun show(errorDialogs: ErrorDialogs, modifier: Modifier? = null) {
    render(errorDialogs, modifier)
}
