/*
 * Shows an info icon button whose click sets a remembered flag that composes an AlertDialog; a
 * dismiss request or the confirm button clears the flag again. The JvmName lets Java callers such
 * as InfoDialogs reach it as infoButton.
 */
@file:JvmName("InfoButtonBridge")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** An info button that opens a dialog with a title and a message ("Mengerti" closes it). */
@JvmName("infoButton")
@Composable
fun InfoButton(title: String, message: String) {
    // remember keeps the flag across recompositions of this call site, so each InfoButton has its
    // own open state.
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }) { Icon(Icons.Filled.Info, contentDescription = "Info $title") }
    // The dialog is composed only while open is true, so closing it removes it from the tree.
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { open = false }) { Text("Mengerti") } },
        )
    }
}
