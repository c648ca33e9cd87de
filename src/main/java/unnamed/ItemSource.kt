package unnamed

import androidx.compose.runtime.Composable

/** A holder drawing a list of items with a callback (ComposeLambda kind 26): content(items, onItem). */
interface ItemSource {
    @Composable
    fun content(items: Array<Any?>, onItem: Callback1)
}
