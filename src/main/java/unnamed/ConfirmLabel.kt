package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The variant picker sheet's confirm label (PackageItemContent kind 2, kind 23 here): how many variants are chosen. */
class ConfirmLabel(@Suppress("UNUSED_PARAMETER") kind: Int, selection: VariantSelection) : (Any?, Any?, Any?) -> Any? {
    private val real = confirmText(selection) as ComposableLambda

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

private fun confirmText(selection: VariantSelection): @Composable RowScope.() -> Unit = { Text("Pilih (${selection.chosen.size})") }
