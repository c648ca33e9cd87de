/*
 * Wraps a ColorFilter so two wrappers are equal, and hash alike, exactly when their filters are.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter

/** ui-graphics' ColorFilter, wrapped. */
class kf0(@JvmField val real: ColorFilter) {
    override fun equals(other: Any?): Boolean = other is kf0 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
