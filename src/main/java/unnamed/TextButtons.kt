/*
 * Adapts loosely typed arguments to material3 TextButton. A null modifier becomes the empty
 * Modifier before ModifierBox unwraps it, and a null contentPadding falls back to
 * ButtonDefaults.TextButtonContentPadding.
 */
@file:JvmName("TextButtons")

package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) as button(...). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun button(
    onClick: () -> Any?,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    colors: Any? = null,
    contentPadding: EdgeInsets? = null,
    content: Any?,
) {
    // The cast throws ClassCastException unless content is a ComposableLambda.
    val lambda = content as ComposableLambda
    // onClick's Any? result is discarded, and the content lambda receives the button's RowScope,
    // the current composer and changed flags of 0.
    TextButton(
        onClick = { onClick.invoke() }, modifier = ModifierBox.unwrap(modifier ?: Modifier), enabled = enabled,
        contentPadding = if (contentPadding != null) EdgeInsetsBox.paddingValuesOf(contentPadding) else ButtonDefaults.TextButtonContentPadding,
    ) { lambda.invoke(this, currentComposer, 0) }
}
