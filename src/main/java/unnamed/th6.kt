package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValuesImpl under its obfuscated name: a wrapper of the library's PaddingValues (new th6(start, top, end,
 * bottom) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)); nua's PaddingValues joins and xf2's blocks (a
 * Scaffold content's padding) hand these out, and the library takes them back as PaddingValues.
 */
open class th6(@JvmField val real: PaddingValues) : rh6, PaddingSpec, PaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = real == (if (other is th6) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    /** calculateBottomPadding() in dp. */
    fun calculateBottom(): Float = real.calculateBottomPadding().value

    companion object {
        /** The wrapper for a library PaddingValues (the same object if it is already one). */
        @JvmStatic fun of(values: PaddingValues): th6 = values as? th6 ?: th6(values)
    }
}
