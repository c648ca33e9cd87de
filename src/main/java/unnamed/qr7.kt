package unnamed

import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape under its obfuscated name (what rr7 hands out): a Shape delegating to the library's shape (RoundedCornerShape is final), so the library takes it back as a Shape. */
class qr7(@JvmField val real: Shape) : Shape by real, RoundedShape, RoundedCornerShape, DpPadding, ym4, unnamed.Shape {
    override fun equals(other: Any?): Boolean = real == (if (other is qr7) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
