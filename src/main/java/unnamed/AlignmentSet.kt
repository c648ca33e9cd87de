package unnamed

import androidx.compose.ui.Alignment

/**
 * One descriptive Alignment name read in several roles (e.g. Alignment.CENTER as a Box alignment, a Column's
 * horizontal and a Row's vertical alignment): an Alignment, Alignment.Horizontal and Alignment.Vertical at once,
 * each role delegating to the library's own value (Center / CenterHorizontally / CenterVertically ...).
 */
class AlignmentSet(
    @JvmField val box: Alignment,
    @JvmField val horizontal: Alignment.Horizontal,
    @JvmField val vertical: Alignment.Vertical,
) : Alignment by box, Alignment.Horizontal by horizontal, Alignment.Vertical by vertical,
    BoxAlign, AlignmentHorizontal, HorizontalAlignment, HorizontalAlign, AlignmentBox,
    AlignmentVertical, VerticalAlignment, VerticalAlign, VerticalBias {
    override fun equals(other: Any?): Boolean =
        other is AlignmentSet && other.box == box && other.horizontal == horizontal && other.vertical == vertical

    override fun hashCode(): Int = (box.hashCode() * 31 + horizontal.hashCode()) * 31 + vertical.hashCode()
}
