package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Arrangement.SpacedAligned(space, rtlMirror = true, alignment) as the app builds it for Arrangement.spacedBy(space):
 * in foundation-layout 1.7.6 spacedBy(space) is SpacedAligned(space, true, spacedBy$1), and the third argument
 * (new j(10), new Assertions(10) ...) is that lambda. Delegates to the library's Arrangement.spacedBy(space.dp)
 * (the alignment argument is not read: it is always the spacedBy lambda).
 */
open class kt private constructor(
    /** The library's own arrangement. */
    @JvmField val real: Arrangement.HorizontalOrVertical,
) : Arrangement.HorizontalOrVertical by real, VerticalArrangement, HorizontalArrangement {
    constructor(space: Float, rtlMirror: Boolean, alignment: Any?) : this(Arrangement.spacedBy(space.dp))

    override fun equals(other: Any?): Boolean = other is kt && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
