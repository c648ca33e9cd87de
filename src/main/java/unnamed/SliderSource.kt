package unnamed

import androidx.compose.runtime.Composable

/** A holder drawing content for a key (ComposeLambda kind 24): content(key, content). */
interface SliderSource {
    @Composable
    fun content(key: Any?, content: ComposableLambda2)
}
