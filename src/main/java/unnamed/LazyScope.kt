package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * androidx.compose.foundation.lazy.LazyItemScope under another name (the receiver of the decompiled item lambdas,
 * which cast it). The library's scope enters project code wrapped (wrap: a LazyItemScope delegating to it).
 */
interface LazyScope : LazyItemScope, unnamed.LazyItemScope, va5 {
    class Box(@JvmField val real: LazyItemScope) : LazyScope, LazyItemScope by real {
        override fun equals(other: Any?): Boolean = real == (if (other is Box) other.real else other)
        override fun hashCode(): Int = real.hashCode()
    }

    companion object {
        /** The library's item scope as a LazyScope (the same object if it is one already). */
        @JvmStatic
        fun wrap(scope: LazyItemScope): LazyScope = scope as? LazyScope ?: Box(scope)
    }
}
