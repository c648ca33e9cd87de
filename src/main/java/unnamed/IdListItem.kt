package unnamed

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope

/**
 * material3's SingleChoiceSegmentedButtonRowScope under another name (the receiver of a segmented row's content, which
 * the decompiled lambdas cast). The library's scope enters project code wrapped (wrap: a scope delegating to it).
 */
interface IdListItem : SingleChoiceSegmentedButtonRowScope {
    class Box(@JvmField val real: SingleChoiceSegmentedButtonRowScope) : IdListItem, SingleChoiceSegmentedButtonRowScope by real {
        override fun equals(other: Any?): Boolean = real == (if (other is Box) other.real else other)
        override fun hashCode(): Int = real.hashCode()
    }

    companion object {
        @JvmStatic
        fun wrap(scope: SingleChoiceSegmentedButtonRowScope): IdListItem = scope as? IdListItem ?: Box(scope)
    }
}
