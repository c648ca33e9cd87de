package unnamed

/** Arrangement.Vertical under its obfuscated name (the type of o97.i): a wrapper delegating to the library's object (ba2/o97 hand these out), so the library takes it back as its own type. */
class ht(@JvmField val real: androidx.compose.foundation.layout.Arrangement.Vertical) : androidx.compose.foundation.layout.Arrangement.Vertical by real {
    override fun equals(other: Any?): Boolean = real == (if (other is ht) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
