package unnamed

import androidx.compose.ui.graphics.Color

/** Color's value-class equality (Color.equals-impl0) on packed color longs. */
object ColorLong {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
}
