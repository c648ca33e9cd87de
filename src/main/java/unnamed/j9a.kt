@file:JvmName("j9a")

package unnamed

import androidx.compose.runtime.Composable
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
    show(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties)
}
