package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's TextFieldColors under its obfuscated name, a wrapper (the class is final) that bw2 unwraps. outlined is
 * OutlinedTextFieldDefaults.colors with its 43 arguments in order (slot 10 the selection colours, the others packed
 * colours), a set bit of the two default masks standing for the library's default (Color.Unspecified, null); see qv5.o.
 */
class lv8(@JvmField val real: TextFieldColors) {
    override fun equals(other: Any?): Boolean = other is lv8 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        @Composable
        fun outlined(values: LongArray, selectionColors: Any?, dflt0: Int, dflt1: Int): lv8 {
            fun unset(i: Int): Boolean = if (i < 31) dflt0 and (1 shl i) != 0 else dflt1 and (1 shl (i - 31)) != 0
            fun c(i: Int): Color = if (unset(i)) Color.Unspecified else Color(values[i].toULong())
            val selection = if (unset(10)) null else selectionColors as TextSelectionColors?
            return lv8(
                OutlinedTextFieldDefaults.colors(
                    c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9), selection,
                    c(11), c(12), c(13), c(14), c(15), c(16), c(17), c(18), c(19), c(20),
                    c(21), c(22), c(23), c(24), c(25), c(26), c(27), c(28), c(29), c(30),
                    c(31), c(32), c(33), c(34), c(35), c(36), c(37), c(38), c(39), c(40),
                    c(41), c(42),
                )
            )
        }
    }
}
