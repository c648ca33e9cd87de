package unnamed

/** Alignment.Vertical under its obfuscated name (the type of ba2.u0/v0/w0): a wrapper delegating to the library's object (ba2/o97 hand these out), so the library takes it back as its own type. */
class me0(@JvmField val real: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by real, AlignmentVertical, VerticalAlignment, VerticalAlign, VerticalBias {
    override fun equals(other: Any?): Boolean = real == (if (other is me0) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
