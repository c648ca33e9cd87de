/*
 * Java callers build foundation-layout size, offset and padding modifiers from plain float dp
 * values through this object. Each function unwraps the incoming modifier, applies the library
 * modifier and wraps the result again. In the mask overloads, d chooses for each parameter between
 * the value passed and the library default, so one overload covers every combination of omitted
 * arguments.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's size and padding modifiers (SizeKt, PaddingKt) for the Java holders (i98, nua, Padding ...),
 * whose Dp parameters are plain floats and whose $default calls pass a mask (bit i set: parameter i takes its
 * default). Arguments are unwrapped, results wrapped as ModifierBox.
 */
object ModifierJoins {
    /**
     * Unwrapping means the library always works on its own modifier objects, never on a wrapper.
     */
    private fun u(m: Modifier): Modifier = ModifierBox.unwrap(m)
    /**
     * Wrapping lets the Java holders treat the result as any of their modifier alias types.
     */
    private fun w(m: Modifier): ModifierBox = ModifierBox.wrap(m)
    /**
     * The comparison reads as (mask and bit) != 0. For example, heightIn(m, 48f, 0f, 2) gives min
     * 48.dp because bit 1 is clear, and max Dp.Unspecified because bit 2 is set.
     */
    private fun d(v: Float, mask: Int, bit: Int, def: Dp): Dp = if (mask and bit != 0) def else v.dp

    /**
     * A fraction of 1f fills all the available width and 0.5f fills half.
     */
    @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): ModifierBox = w(u(m).fillMaxWidth(fraction))
    @JvmStatic fun fillMaxHeight(m: Modifier, fraction: Float): ModifierBox = w(u(m).fillMaxHeight(fraction))
    @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): ModifierBox = w(u(m).fillMaxSize(fraction))
    /**
     * Floats are read as dp, so size(m, 24f) gives a 24.dp square.
     */
    @JvmStatic fun size(m: Modifier, size: Float): ModifierBox = w(u(m).size(size.dp))
    /**
     * Width and height are set on their own, for example (m, 40f, 20f) gives 40.dp by 20.dp.
     */
    @JvmStatic fun size(m: Modifier, width: Float, height: Float): ModifierBox = w(u(m).size(width.dp, height.dp))
    @JvmStatic fun width(m: Modifier, width: Float): ModifierBox = w(u(m).width(width.dp))
    @JvmStatic fun height(m: Modifier, height: Float): ModifierBox = w(u(m).height(height.dp))
    /** widthIn$default(min, max, mask) */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): ModifierBox =
        w(u(m).widthIn(d(min, mask, 1, Dp.Unspecified), d(max, mask, 2, Dp.Unspecified)))
    /** heightIn$default(min, max, mask) */
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): ModifierBox =
        w(u(m).heightIn(d(min, mask, 1, Dp.Unspecified), d(max, mask, 2, Dp.Unspecified)))
    /** offset$default(x, y, mask) */
    @JvmStatic fun offset(m: Modifier, x: Float, y: Float, mask: Int): ModifierBox =
        w(u(m).offset(d(x, mask, 1, 0.dp), d(y, mask, 2, 0.dp)))

    /**
     * The same dp value is applied to all four sides.
     */
    @JvmStatic fun padding(m: Modifier, all: Float): ModifierBox = w(u(m).padding(all.dp))
    /**
     * Horizontal is applied to start and end, and vertical to top and bottom; neither falls back
     * to a default here.
     */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): ModifierBox = w(u(m).padding(horizontal.dp, vertical.dp))
    /** padding$default(horizontal, vertical, mask) */
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierBox =
        w(u(m).padding(d(horizontal, mask, 1, 0.dp), d(vertical, mask, 2, 0.dp)))
    /** padding$default(start, top, end, bottom, mask) */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierBox =
        w(u(m).padding(d(start, mask, 1, 0.dp), d(top, mask, 2, 0.dp), d(end, mask, 4, 0.dp), d(bottom, mask, 8, 0.dp)))
    /**
     * A ready PaddingValues passes through unchanged, with no mask involved.
     */
    @JvmStatic fun padding(m: Modifier, values: PaddingValues): ModifierBox = w(u(m).padding(values))

    /**
     * Both values are used as given; the mask overload below is the one that can default either
     * value to 0.dp.
     */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)
    /** PaddingValues$default(horizontal, vertical, mask) */
    @JvmStatic fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(d(horizontal, mask, 1, 0.dp), d(vertical, mask, 2, 0.dp))
    /** PaddingValues$default(start, top, end, bottom, mask) */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(d(start, mask, 1, 0.dp), d(top, mask, 2, 0.dp), d(end, mask, 4, 0.dp), d(bottom, mask, 8, 0.dp))
}
