@file:JvmName("ModalSheet")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3 AlertDialog under another holder name, with the shape and container colour the caller gives: show(onDismissRequest,
 * confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
 * textContentColor, tonalElevation, properties, composer, changed, changed1, default); the slots are compiled lambda objects.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun show(
    onDismissRequest: () -> Any?,
    confirmButton: Any?,
    modifier: Modifier? = null,
    dismissButton: Any? = null,
    icon: Any? = null,
    title: Any? = null,
    text: Any? = null,
    shape: Any? = null,
    containerColor: Long = 0L,
    iconContentColor: Long = 0L,
    titleContentColor: Long = 0L,
    textContentColor: Long = 0L,
    tonalElevation: Float = 0f,
    properties: Any? = null,
) {
    val confirm = confirmButton as ComposableLambda
    val slot: (Any?) -> (@Composable () -> Unit)? = { lambda ->
        (lambda as? ComposableLambda)?.let { l -> @Composable { l.invoke(currentComposer, 0) } }
    }
    AlertDialog(
        onDismissRequest = { onDismissRequest.invoke() }, confirmButton = { confirm.invoke(currentComposer, 0) },
        modifier = modifier ?: Modifier, dismissButton = slot(dismissButton), icon = slot(icon), title = slot(title),
        text = slot(text), shape = shape as Shape? ?: AlertDialogDefaults.shape,
        containerColor = if (containerColor != 0L) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
    )
}
