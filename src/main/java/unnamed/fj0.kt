package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/** ui-graphics' Brush, wrapped: a(alpha, size, paint) = applyTo(size, paint, alpha) (size packed as the decompiled code holds it). */
class fj0(@JvmField val real: Brush) {
    fun a(alpha: Float, size: Long, paint: xj) {
        real.applyTo(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), paint.real, alpha)
        paint.refresh()
    }
}
