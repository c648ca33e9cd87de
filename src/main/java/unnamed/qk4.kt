package unnamed

/** Arrangement.HorizontalOrVertical under its obfuscated name (the type of o97.Z): a wrapper delegating to the library's object, so the library takes it back as its own type. */
class qk4(@JvmField val real: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) :
    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?): Boolean = real == (if (other is qk4) other.real else other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
