package unnamed

import androidx.compose.ui.geometry.Size

/** androidx.compose.ui.geometry.Size under its obfuscated name: the packed value (a) and isEmpty on the packed form (width float bits high). */
class g98(@JvmField val a: Long) {
    companion object {
        /** Size.isEmpty(). */
        @JvmStatic
        fun e(size: Long): Boolean =
            Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).isEmpty()
    }
}
