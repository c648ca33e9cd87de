package unnamed

import androidx.compose.ui.unit.Dp

/** A boxed androidx.compose.ui.unit.Dp (value class) for Java callers: [dp] is the real Dp. */
class DpValue(@JvmField val value: Float) {
    val dp: Dp
        get() = Dp(value)

    override fun equals(other: Any?): Boolean = other is DpValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = dp.toString()
}
