package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback

/** compose-ui's HapticFeedback (the value of cl2.l, LocalHapticFeedback) under its obfuscated name: a wrapper zf4.k hands out. */
class ek4 private constructor(@JvmField val real: HapticFeedback) : HapticFeedback by real {
    override fun equals(other: Any?): Boolean = real == (if (other is ek4) other.real else other)
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** The wrapper for a library HapticFeedback (the same object if it is already one). */
        @JvmStatic fun of(feedback: HapticFeedback): ek4 = feedback as? ek4 ?: ek4(feedback)
    }
}
