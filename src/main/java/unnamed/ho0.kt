/*
 * Adapts a composable that shows one bundle row's displayName as Text to an untyped two-argument
 * function; the kind argument is ignored.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The bundle editor's quantity dialog title: the row's name (BundleItem.displayName). */
class ho0(item: BundleItem, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    private val real = quantityTitle(item) as ComposableLambda

    /**
     * A composer or flags of the wrong type throw ClassCastException here.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

private fun quantityTitle(item: BundleItem): @Composable () -> Unit = { Text(item.displayName()) }
