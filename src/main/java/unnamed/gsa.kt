package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 IconButton as the decompiled code calls it: e(onClick, modifier, enabled, colors, interactionSource,
 * content, composer, changed, default); the default mask is that of the build's seven-parameter IconButton (bit 2
 * enabled). Colors and interactionSource are always the defaults in the app's calls.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun e(
    onClick: () -> Any?,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    interactionSource: Any? = null,
    content: Any?,
) {
    val lambda = content as ComposableLambda
    IconButton(onClick = { onClick.invoke() }, modifier = ModifierBox.unwrap(modifier ?: Modifier), enabled = enabled) {
        lambda.invoke(currentComposer, 0)
    }
}

/** An app composable of the compiled build (ComposableDelegate kind 10): ReportRowComposables.valueInRangeRow. */
@Composable
fun i(enabled: Boolean, value: bo7, valueRange: pw8) {
    valueInRangeRow(enabled, value, valueRange)
}
