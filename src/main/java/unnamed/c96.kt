package unnamed

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset under its obfuscated name: the packed value (a) and the operators on packed longs (x float bits high, y low). */
class c96(@JvmField val a: Long) {
    companion object {
        private fun unpack(packed: Long): Offset =
            Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun pack(offset: Offset): Long =
            (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

        /** Offset.times(operand). */
        @JvmStatic
        fun g(operand: Float, offset: Long): Long = pack(unpack(offset) * operand)

        /** Offset equality. */
        @JvmStatic
        fun c(offset: Long, other: Long): Boolean = unpack(offset) == unpack(other)

        /** Offset.minus(other). */
        @JvmStatic
        fun e(offset: Long, other: Long): Long = pack(unpack(offset) - unpack(other))

        /** Offset.plus(other). */
        @JvmStatic
        fun f(offset: Long, other: Long): Long = pack(unpack(offset) + unpack(other))
    }
}
