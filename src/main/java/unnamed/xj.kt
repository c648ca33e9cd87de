/*
 * Lets callers drive a Compose AndroidPaint through int codes and read back cached fields. Each
 * setter writes the library property and then calls refresh, which copies the private _blendMode,
 * internalColorFilter and pathEffect fields by reflection into a, d and e. Stroke cap and join are
 * instead read live from the framework paint b.
 */
package unnamed

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * ui-graphics' AndroidPaint (final), wrapped as the compiled cursor draw reads it: a = its private _blendMode, b = the
 * framework Paint, d = its private internalColorFilter (as kf0), e = its private pathEffect (as fk), read by
 * reflection on the declared fields after each change; the setters call the library's.
 */
class xj(@JvmField val real: AndroidPaint) {
    /**
     * Stays current only because every setter ends in refresh.
     */
    @JvmField var a: Int = 0
    @JvmField val b: Any = real.asFrameworkPaint()
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    init {
        // Fills a, d and e before any setter runs.
        refresh()
    }

    fun refresh() {
        a = field("_blendMode") as Int
        // A null filter leaves d null; otherwise each refresh wraps it in a new kf0.
        d = (field("internalColorFilter") as androidx.compose.ui.graphics.ColorFilter?)?.let { kf0(it) }
        e = (field("pathEffect") as androidx.compose.ui.graphics.PathEffect?)?.let { fk(it) }
    }

    private fun field(name: String): Any? =
        AndroidPaint::class.java.getDeclaredField(name).apply { isAccessible = true }.get(real)

    /**
     * Any style but 1, including 0, selects Fill.
     */
    fun r(style: Int) { real.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill; refresh() }
    fun h(alpha: Float) { real.alpha = alpha; refresh() }
    fun k(colorFilter: kf0?) { real.colorFilter = colorFilter?.real; refresh() }
    /**
     * Indexes BLEND_MODES, so 3 picks SrcOver; an index outside 0..28 throws
     * IndexOutOfBoundsException.
     */
    fun i(blendMode: Int) { real.blendMode = BLEND_MODES[blendMode]; refresh() }
    fun q(width: Float) { real.strokeWidth = width; refresh() }
    /**
     * The framework cap order BUTT, ROUND, SQUARE matches o's list, so o(e()) keeps the cap.
     */
    fun e(): Int = (b as android.graphics.Paint).strokeCap.ordinal
    fun f(): Int = (b as android.graphics.Paint).strokeJoin.ordinal
    fun o(cap: Int) { real.strokeCap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap]; refresh() }
    fun p(join: Int) { real.strokeJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join]; refresh() }
    fun m(pathEffect: fk?) { real.pathEffect = pathEffect?.real; refresh() }
    fun l(quality: Int) {
        real.filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[quality]
        refresh()
    }

    private companion object {
        /**
         * A mode's position in this list is the code that i takes.
         */
        val BLEND_MODES = with(BlendMode) {
            listOf(
                Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
                Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion,
                Multiply, Hue, Saturation, Color, Luminosity,
            )
        }
    }
}
