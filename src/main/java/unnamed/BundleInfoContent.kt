package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.util.CurrencyFormatter

/**
 * The bundle detail's "Informasi" card (BundleDetailContent): barcode and description when the bundle has them, the
 * normal price, what the customer saves and how many were sold, as BundleEditorKt.LabeledValueRow rows.
 */
class BundleInfoContent(bundle: Bundle, normalPrice: Double, savings: Double, sold: Int) : (Any?, Any?, Any?) -> Any? {
    private val real = bundleInfoCard(bundle, normalPrice, savings, sold) as ComposableLambda

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

private fun bundleInfoCard(bundle: Bundle, normalPrice: Double, savings: Double, sold: Int): @Composable (Any?) -> Unit = {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val composer = zf4.wrap(currentComposer)
        bundle.barcode?.takeIf { it.isNotBlank() }?.let { BundleEditorKt.LabeledValueRow(0, 12, 0L, composer, "Barcode", it, false) }
        bundle.description?.takeIf { it.isNotBlank() }?.let { BundleEditorKt.LabeledValueRow(0, 12, 0L, composer, "Deskripsi", it, false) }
        BundleEditorKt.LabeledValueRow(0, 12, 0L, composer, "Harga normal", CurrencyFormatter.format(normalPrice), false)
        // the row draws its label as unchanging: a new row when the word changes
        key(savings >= 0.0) {
            BundleEditorKt.LabeledValueRow(0, 12, 0L, zf4.wrap(currentComposer), if (savings >= 0.0) "Hemat" else "Lebih mahal",
                CurrencyFormatter.format(kotlin.math.abs(savings)), false)
        }
        BundleEditorKt.LabeledValueRow(0, 12, 0L, composer, "Terjual", "${sold}x", false)
    }
}
