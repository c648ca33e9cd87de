package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

// material3's SnackbarHostState under the name ma8 (a screen's message host); b = showSnackbar.
typealias ma8 = SnackbarHostState

/** showSnackbar(message, duration = duration). */
suspend fun SnackbarHostState.b(message: String, duration: SnackbarDuration): SnackbarResult =
    showSnackbar(message, duration = duration)
