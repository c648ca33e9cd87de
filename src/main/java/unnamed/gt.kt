package unnamed

/** Arrangement.Horizontal under its obfuscated name (the type of o97.c): a wrapper delegating to the library's object (ba2/o97 hand these out), so the library takes it back as its own type. */
class gt(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Horizontal) : androidx.compose.foundation.layout.Arrangement.Horizontal by real {
    override fun equals(other: Any?): Boolean = real == (if (other is gt) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
