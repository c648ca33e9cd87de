package unnamed

import androidx.compose.runtime.State

/** A lazy list's items: their [content] state, the [factory] of item handles and its [scope]. */
class LazyItemsState(@JvmField val content: State<Any?>, @JvmField val factory: Factory, @JvmField val scope: Any?) {
    /** Makes the handle of one item. */
    fun interface Factory {
        fun create(index: Int, keys: Any?, scope: Any?, content: ItemContent): ItemHandle
    }
}
