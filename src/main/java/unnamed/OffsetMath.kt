package unnamed

import androidx.compose.ui.geometry.Offset

/** androidx.compose.ui.geometry.Offset operations on the packed long form (x float bits high, y low). */
object OffsetMath {
    private fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(offset: Offset): Long =
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    /** Offset.times(operand). */
    @JvmStatic
    fun times(operand: Float, offset: Long): Long = pack(unpack(offset) * operand)

    /** Offset.copy with default mask: mask 1 keeps x and sets y = value, mask 2 keeps y and sets x = value. */
    @JvmStatic
    fun copyWith(value: Float, mask: Int, offset: Long): Long {
        val o = unpack(offset)
        return pack(
            o.copy(
                x = if (mask and 1 != 0) o.x else value,
                y = if (mask and 2 != 0) o.y else value,
            )
        )
    }

    /** Offset.plus(other). */
    @JvmStatic
    fun plus(offset: Long, other: Long): Long = pack(unpack(offset) + unpack(other))
}
