package unnamed

import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface as the import preview calls it: surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content, composer, changed, default); colours are packed Color longs, 0L (a default) takes
 * contentColorFor(color); the masks are not needed, the arguments say it.
 */
object Surface {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun surface(
        modifier: androidx.compose.ui.Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any?, content: Any?, composer: Any?, changed: Int, dflt: Int,
    ) {
        drawWith(composer) {
            val background = Color(color.toULong())
            androidx.compose.material3.Surface(
                modifier = ModifierBox.unwrap(modifier ?: androidx.compose.ui.Modifier),
                shape = shape as? Shape ?: RectangleShape,
                color = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
                tonalElevation = tonalElevation.dp,
                shadowElevation = shadowElevation.dp,
                border = ph0.unwrap(border),
            ) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
    }
}
