package unnamed

import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/**
 * ui-graphics' CanvasDrawScope, wrapped: c.c = its draw context's canvas, d() = its size (packed), r() / r(paint) its
 * private strokePaint, read and written by reflection on the declared field.
 */
class qy1(@JvmField val real: CanvasDrawScope) {
    @JvmField val c: Params = Params(oy1(real.drawContext.canvas))

    class Params(@JvmField val c: oy1)

    fun d(): Long {
        val size = real.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    fun r(): xj? = (strokePaint.get(real) as AndroidPaint?)?.let { xj(it) }

    fun r(paint: xj) {
        strokePaint.set(real, paint.real)
    }

    private companion object {
        val strokePaint = CanvasDrawScope::class.java.getDeclaredField("strokePaint").apply { isAccessible = true }
    }
}
