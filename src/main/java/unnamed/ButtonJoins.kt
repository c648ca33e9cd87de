@file:JvmName("ButtonJoins")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** foundation's BorderStroke under the name OutlineStroke (BorderStroke is final): new OutlineStroke(width, fill) = BorderStroke(width.dp, fill), width read as a field. */
class OutlineStroke(@JvmField val real: BorderStroke) {
    @JvmField val width: Float = real.width.value

    constructor(width: Float, fill: SolidFill) : this(BorderStroke(width.dp, fill.real))
}

/** ui-graphics' SolidColor under the name SolidFill (SolidColor is final): new SolidFill(color) from a packed colour. */
class SolidFill(color: Long) {
    @JvmField val real: SolidColor = SolidColor(Color(color.toULong()))
}

/** ButtonDefaults.outlinedButtonBorder(enabled) as an OutlineStroke. */
@JvmName("outlinedBorder")
@Composable
fun bridgeOutlinedBorder(enabled: Boolean): OutlineStroke = OutlineStroke(ButtonDefaults.outlinedButtonBorder(enabled))

/** ButtonDefaults.outlinedButtonColors(contentColor = the first colour given; the disabled colours given, or their defaults) as mr0. */
@JvmName("outlinedColors")
@Composable
fun bridgeOutlinedColors(contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, mask: Int): mr0 {
    val defaults = ButtonDefaults.outlinedButtonColors()
    return mr0(
        ButtonDefaults.outlinedButtonColors(
            contentColor = if (mask and 1 == 0) Color(contentColor.toULong()) else defaults.contentColor,
            disabledContainerColor = if (mask and 2 == 0) Color(disabledContainerColor.toULong()) else defaults.disabledContainerColor,
            disabledContentColor = if (mask and 4 == 0) Color(disabledContentColor.toULong()) else defaults.disabledContentColor,
        )
    )
}
