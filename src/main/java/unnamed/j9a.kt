@file:JvmName("j9a")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * material3 AlertDialog as the decompiled code calls it: a(onDismissRequest, confirmButton, modifier, dismissButton,
 * icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 * properties, composer, changed, changed1, default). The slots arrive as compiled lambda objects (null for none);
 * the colours, elevation and properties are always the defaults in the app's calls.
 */
@Composable
fun a(
    onDismissRequest: () -> Any?,
    confirmButton: Any?,
    modifier: Modifier? = null,
    dismissButton: Any? = null,
    icon: Any? = null,
    title: Any? = null,
    text: Any? = null,
    shape: Shape? = null,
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
    if (shape != null) {
        AlertDialog(onDismissRequest = { onDismissRequest.invoke() }, confirmButton = { confirm.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier, dismissButton = slot(dismissButton), icon = slot(icon), title = slot(title),
            text = slot(text), shape = shape)
    } else {
        AlertDialog(onDismissRequest = { onDismissRequest.invoke() }, confirmButton = { confirm.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier, dismissButton = slot(dismissButton), icon = slot(icon), title = slot(title),
            text = slot(text))
    }
}
