package unnamed

/** Alignment.Horizontal under its obfuscated name (the type of ba2.x0/y0/z0): a wrapper delegating to the library's object (ba2/o97 hand these out), so the library takes it back as its own type. */
class le0(@JvmField val real: androidx.compose.ui.Alignment.Horizontal) : androidx.compose.ui.Alignment.Horizontal by real, AlignmentHorizontal, HorizontalAlignment, HorizontalAlign {
    override fun equals(other: Any?): Boolean = real == (if (other is le0) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
