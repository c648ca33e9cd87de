package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

/** Shows a failure message on the snackbar host for the given duration. */
suspend fun tooShortToastLong(snackbar: SnackbarHostState, context: Context, message: String, duration: SnackbarDuration) {
    snackbar.showSnackbar(message, duration = duration)
}
