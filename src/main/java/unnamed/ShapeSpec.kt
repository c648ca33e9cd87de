package unnamed

import androidx.compose.ui.graphics.Shape

/** compose-ui's Shape under another name: a Shape delegating to the library's one (Shapes.DEFAULT holds RectangleShape so). */
class ShapeSpec(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = real == (if (other is ShapeSpec) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
