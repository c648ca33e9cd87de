/*
 * Wraps a PathEffect so wrappers compare and hash by the held effect.
 */
package unnamed

import androidx.compose.ui.graphics.PathEffect

/** ui-graphics' PathEffect, wrapped. */
class fk(@JvmField val real: PathEffect) {
    override fun equals(other: Any?): Boolean = other is fk && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
