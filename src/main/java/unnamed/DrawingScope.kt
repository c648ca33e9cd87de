package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** compose-ui's DrawScope as a draw lambda holds it: size packed as a long, toPx of a dp value, drawLine with its $default mask. */
class DrawingScope(@JvmField val real: DrawScope) : DrawScope by real {
    /** size.packedValue: width's float bits high, height's low. */
    @JvmName("getSize")
    fun packedSize(): Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xffffffffL)

    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** drawLine$default(color, start, end, strokeWidth, cap, pathEffect, mask): cap is StrokeCap.Butt unless given (mask bit 16). */
        @JvmStatic
        fun drawLine(scope: DrawingScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: NativePathEffect?, mask: Int) {
            val strokeCap = when {
                mask and 16 != 0 -> androidx.compose.ui.graphics.StrokeCap.Butt
                cap == 1 -> androidx.compose.ui.graphics.StrokeCap.Round
                cap == 2 -> androidx.compose.ui.graphics.StrokeCap.Square
                else -> androidx.compose.ui.graphics.StrokeCap.Butt
            }
            scope.real.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap, pathEffect?.real)
        }
    }
}
