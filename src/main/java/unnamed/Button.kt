package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * material3 Button and OutlinedButton as the import preview calls them: (onClick, modifier, enabled, shape, colors,
 * elevation, border, contentPadding, content, composer, changed, default); the null style arguments are the
 * defaults, the content is a RowScope composable lambda.
 */
object Button {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            androidx.compose.material3.Button(
                onClick = { (onClick as kotlin.jvm.functions.Function0<*>).invoke() },
                modifier = ModifierBox.unwrap(modifier ?: androidx.compose.ui.Modifier),
                enabled = enabled,
            ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlined(
        onClick: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            androidx.compose.material3.OutlinedButton(
                onClick = { (onClick as kotlin.jvm.functions.Function0<*>).invoke() },
                modifier = ModifierBox.unwrap(modifier ?: androidx.compose.ui.Modifier),
                enabled = enabled,
            ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        }
    }
}
