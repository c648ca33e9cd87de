package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas

/** ui-graphics' Canvas, wrapped: a(start, end, paint) = drawLine with the offsets packed as the decompiled code holds them. */
class oy1(@JvmField val real: Canvas) {
    fun a(start: Long, end: Long, paint: xj) {
        real.drawLine(offset(start), offset(end), paint.real)
    }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
