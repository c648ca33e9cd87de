package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues

/** foundation-layout's PaddingValues under its own name: new PaddingValues(start, top, end, bottom) in dp, a wrapper the library takes as its PaddingValues. */
open class PaddingValues(@JvmField val real: RealPaddingValues) : PaddingSpec, RealPaddingValues by real {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(RealPaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = real == (if (other is PaddingValues) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
