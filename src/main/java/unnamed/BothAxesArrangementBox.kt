/*
 * Lets a library arrangement pass where BothAxesArrangement is expected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.HorizontalOrVertical wrapped as BothAxesArrangement. */
class BothAxesArrangementBox(@JvmField val real: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by real, BothAxesArrangement {
    /**
     * Unwraps the other side, so a box equals an equal box or the bare arrangement; hashCode
     * matches.
     */
    override fun equals(other: Any?): Boolean = real == (if (other is BothAxesArrangementBox) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
