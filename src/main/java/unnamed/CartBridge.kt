@file:JvmName("CartBridge")

package unnamed

// Kotlin side of the joins the cart row and the quantity stepper reach (Clickables, kd2, iha, nr0.i, yma.e,
// GradientBrush, IconComposables): library calls whose parameters are value classes (Color, Dp, Offset, Role),
// so Java passes the packed values and these functions make the library's own objects.

import android.graphics.BitmapFactory
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Modifier.clickable(enabled, onClick) (the label and role arguments are not passed by the app). */
fun clickable(m: Modifier, enabled: Boolean, onClick: kotlin.jvm.functions.Function0<*>): ModifierBox =
    ModifierBox.wrap(ModifierBox.unwrap(m).clickable(enabled = enabled) { onClick.invoke() })

/** Modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick). */
@OptIn(ExperimentalFoundationApi::class)
fun combinedClickable(
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    onLongClickLabel: String?,
    onLongClick: kotlin.jvm.functions.Function0<*>?,
    onDoubleClick: kotlin.jvm.functions.Function0<*>?,
    onClick: kotlin.jvm.functions.Function0<*>,
): Modifier = Modifier.combinedClickable(
    enabled = enabled,
    onClickLabel = onClickLabel,
    role = role as Role?,
    onLongClickLabel = onLongClickLabel,
    onLongClick = onLongClick?.let { f -> { f.invoke() } },
    onDoubleClick = onDoubleClick?.let { f -> { f.invoke() } },
    onClick = { onClick.invoke() },
)

/** BorderStroke(width.dp, color). */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** Brush.linearGradient(colors, start, end) with start and end as packed Offsets. */
fun linearGradient(colors: List<*>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.map { colorOf(it) }, offsetOf(start), offsetOf(end))

private fun colorOf(c: Any?): Color = when (c) {
    is Color -> c
    is ColorPalette -> Color(c.value.toULong())
    is Long -> Color(c.toULong())
    is gc2 -> Color(c.a.toULong())
    else -> throw IllegalArgumentException("not a colour: $c")
}

private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@JvmName("outlinedButtonColors")
@Composable
fun bridgeOutlinedButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * An image of a product picture path or URI (the app's image loader is not served on this build): the file is
 * decoded with BitmapFactory and drawn with foundation's Image; nothing is drawn when it can't be read. The last
 * argument (0 in the one call, its default bit set) is not read.
 */
@JvmName("productImage")
@Composable
fun bridgeProductImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    @Suppress("UNUSED_PARAMETER") flag: Int = 0,
) {
    val bitmap = remember(model) {
        val path = model?.toString()?.removePrefix("file://")
        if (path.isNullOrEmpty()) null else runCatching { BitmapFactory.decodeFile(path)?.asImageBitmap() }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap, null, modifier, contentScale = contentScale)
    }
}

/** HapticFeedback.performHapticFeedback(LongPress when longPress, else TextHandleMove). */
fun performHaptic(feedback: androidx.compose.ui.hapticfeedback.HapticFeedback, longPress: Boolean) {
    feedback.performHapticFeedback(
        if (longPress) androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress
        else androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove
    )
}
