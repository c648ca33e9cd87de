package unnamed

import androidx.compose.foundation.layout.Arrangement

/*
 * The library's Arrangement objects under the files' names (VerticalArrangement, HorizontalArrangement): wrappers
 * delegating to the real arrangement (Arrangements hands these out), so the library takes them back as its own type.
 */

/** An Arrangement.Vertical (Top, Bottom) as a VerticalArrangement. */
class VerticalArrangementBox(@JvmField val real: Arrangement.Vertical) : Arrangement.Vertical by real, VerticalArrangement, ColumnArrangement, TopArrangement {
    override fun equals(other: Any?): Boolean = real == (if (other is VerticalArrangementBox) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/** An Arrangement.Horizontal (Start, End) as a HorizontalArrangement. */
class HorizontalArrangementBox(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real, HorizontalArrangement, StartArrangement {
    override fun equals(other: Any?): Boolean = real == (if (other is HorizontalArrangementBox) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/** An Arrangement.HorizontalOrVertical (Center, SpaceBetween ...) as both names. */
class ArrangementBox(@JvmField val real: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by real, VerticalArrangement, HorizontalArrangement, DualArrangement, RowArrangement, SpaceBetweenArrangement, SpreadArrangement {
    override fun equals(other: Any?): Boolean = real == (if (other is ArrangementBox) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/**
 * A Row's and a Column's arrangement read under one name (Alignment2.start is a Row's Start and a Column's Top, the
 * two defaults): Arrangement.Horizontal by the horizontal one, Arrangement.Vertical by the vertical one. LayoutArgs
 * hands the library the one for its role.
 */
class ArrangementSet(
    @JvmField val horizontal: Arrangement.Horizontal,
    @JvmField val vertical: Arrangement.Vertical,
) : Arrangement.Horizontal by horizontal, Arrangement.Vertical by vertical, HorizontalArrangement, VerticalArrangement, RowArrangement, TextStyleSpec {
    override val spacing = horizontal.spacing

    override fun equals(other: Any?): Boolean =
        other is ArrangementSet && other.horizontal == horizontal && other.vertical == vertical

    override fun hashCode(): Int = horizontal.hashCode() * 31 + vertical.hashCode()
}
