package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The phone cashier's offline dialog (a client that lost its server): the link's state and server, "Mode Mandiri" and "Pengaturan". */
object SelectionDialogs {
    @JvmStatic
    @Composable
    fun show(state: UiState?, host: String?, onDismiss: yd4, onConfirm: yd4) {
        val detail = when (state) {
            is ConnectionState.Reconnecting -> "Menyambung ulang (percobaan ${state.attempt})"
            else -> "Tidak terhubung"
        }
        AlertDialog(
            onDismissRequest = {},
            title = { Text("Server tidak terhubung") },
            text = { Text(if (host != null) "$detail ke $host" else detail) },
            confirmButton = { TextButton(onClick = { onConfirm.b() }) { Text("Pengaturan") } },
            dismissButton = { TextButton(onClick = { onDismiss.b() }) { Text("Mode Mandiri") } },
        )
    }
}
