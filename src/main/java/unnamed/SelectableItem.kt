@file:JvmName("SelectableItem")

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3 DropdownMenuItem as the decompiled code calls it: render(text, onClick, modifier, leadingIcon,
 * enabled, colors, contentPadding, composer, changed, default), trailingIcon and interactionSource dropped by R8; PaymentMethodEffect
 * leaves every argument after onClick to its default. The text arrives as the compiled lambda object (ComposableBlock or a
 * ComposableLambda).
 */
@Composable
fun render(
    text: Any?,
    onClick: () -> Any?,
    modifier: Modifier? = Modifier,
    leadingIcon: Any? = null,
    enabled: Boolean = true,
    colors: Any? = null,
    contentPadding: Any? = null,
) {
    val lambda = (text as? ComposableBlock)?.lambda ?: text as ComposableLambda
    DropdownMenuItem(
        text = { lambda.invoke(currentComposer, 0) },
        onClick = { onClick() },
        modifier = modifier ?: Modifier,
        leadingIcon = (leadingIcon as? ComposableLambda)?.let { icon -> { icon.invoke(currentComposer, 0) } },
        enabled = enabled,
    )
}
