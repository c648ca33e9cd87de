package unnamed

/** Alignment under its obfuscated name (the type of ba2.f/i_2/r/Z): a wrapper delegating to the library's object (ba2/o97 hand these out), so the library takes it back as its own type. */
class ne0(@JvmField val real: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by real, BoxAlign {
    override fun equals(other: Any?): Boolean = real == (if (other is ne0) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
