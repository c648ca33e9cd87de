@file:JvmName("MaterialBridge")

package unnamed

import androidx.compose.foundation.verticalScroll

// Kotlin side of the material3 / foundation joins the decompiled Java calls reach with (..., composer, changed,
// default): Surface (yo8), Icon (tp4), HorizontalDivider (dw9), Button and ButtonDefaults.buttonColors (yma, nr0),
// CircularProgressIndicator (e97), background and RoundedCornerShape (mn9, rr7).
// Each @Composable is declared with the real function's parameter list and defaults, so the Java masks line up;
// value-class parameters (Color, Dp) appear as long/float on the JVM.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@JvmName("surface")
@Composable
fun bridgeSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** material3 clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
@JvmName("clickableSurface")
@Composable
fun bridgeClickableSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content)
}

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
@JvmName("icon")
@Composable
fun bridgeIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    Icon(imageVector, contentDescription, modifier, tint)
}

/** material3 HorizontalDivider(modifier, thickness, color). */
@JvmName("horizontalDivider")
@Composable
fun bridgeHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(modifier, thickness, color)
}

/** Modifier.background(color, shape). */
@JvmName("background")
fun bridgeBackground(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Modifier.background(color) (RectangleShape). */
@JvmName("background")
fun bridgeBackground(modifier: Modifier, color: Color): Modifier = modifier.background(color)

/** Modifier.background(brush, shape, alpha) with the $default mask of its last two parameters (bit 1 shape, bit 2 alpha). */
@JvmName("backgroundBrush")
fun bridgeBackgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int): Modifier =
    modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1.0f else alpha)

/** RoundedCornerShape(size). */
@JvmName("roundedCorner")
fun bridgeRoundedCorner(size: Dp): Shape = RoundedCornerShape(size)

/** RoundedCornerShape(topStart, topEnd), the bottom corners square. */
@JvmName("roundedTop")
fun bridgeRoundedTop(topStart: Dp, topEnd: Dp): Shape = RoundedCornerShape(topStart = topStart, topEnd = topEnd)

/** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
@JvmName("button")
@Composable
fun bridgeButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
}

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@JvmName("buttonColors")
@Composable
fun bridgeButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * material3's indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) with the
 * gapSize parameter of the later material3 the app was built against (not in 1.3.1; the app never passes it).
 */
@JvmName("circularProgress")
@Composable
fun bridgeCircularProgress(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    gapSize: Dp = 0.dp,
) {
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

/** modifier.verticalScroll(state, enabled), for the Java joins. */
fun bridgeVerticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)
