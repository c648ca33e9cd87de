package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

/** androidx.compose.ui.geometry.Size.center on the packed long forms (width / x float bits high). */
object SizeMath {
    @JvmStatic
    fun center(size: Long): Long {
        val c = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).center
        return (c.x.toRawBits().toLong() shl 32) or (c.y.toRawBits().toLong() and 0xffffffffL)
    }
}
