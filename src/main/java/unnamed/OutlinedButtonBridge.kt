/*
 * Declares a top-level composable that Java sees as OutlinedButtonBridge.outlinedButton. It
 * forwards every argument unchanged to material3 OutlinedButton.
 */
@file:JvmName("OutlinedButtonBridge")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Kotlin side of bna: material3 OutlinedButton with its real parameter list, so the Java masks line up. */
@JvmName("outlinedButton")
@Composable
fun bridgeOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Arguments go in the library's own positional order. The default border is computed from
    // enabled, so a call with enabled false and no border gets the library's disabled outlined
    // border. elevation stays null unless the caller gives one.
    OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
}
