package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * A Scaffold content's PaddingValues as the files that cast it to EdgeInsets read it (dp floats; PaddingValues' own
 * methods return Dp, so one object can't be both): the caller of such a content hands EdgeInsetsBox(padding).
 */
class EdgeInsetsBox(@JvmField val real: PaddingValues) : EdgeInsets {
    /** PaddingValues(start, top, end, bottom) in dp. */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun calculateBottomPadding(): Float = real.calculateBottomPadding().value
    override fun calculateLeftPadding(layoutDirection: LayoutDir): Float = real.calculateLeftPadding(layoutDirection.real()).value
    override fun calculateRightPadding(layoutDirection: LayoutDir): Float = real.calculateRightPadding(layoutDirection.real()).value
    override fun calculateTopPadding(): Float = real.calculateTopPadding().value

    override fun equals(other: Any?): Boolean = real == (if (other is EdgeInsetsBox) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** The library PaddingValues of any EdgeInsets (an EdgeInsetsBox's own; else its sides, left and right as in Ltr). */
        @JvmStatic fun paddingValuesOf(insets: EdgeInsets): PaddingValues = if (insets is EdgeInsetsBox) insets.real else
            ModifierJoins.paddingValues(insets.calculateLeftPadding(LayoutDir.Ltr), insets.calculateTopPadding(),
                insets.calculateRightPadding(LayoutDir.Ltr), insets.calculateBottomPadding(), 0)
    }
}
