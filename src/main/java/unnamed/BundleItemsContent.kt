/*
 * Wraps a composable card in a plain three-argument function. invoke casts the composer and
 * changed arguments and forwards them to the ComposableLambda built once at construction. The card
 * reads the resolved bundle from the state at each composition. It lists each component with its
 * name, its optional variant, its quantity times its unit price, and its line total, with dividers
 * between them. A row with the normal price passed in closes the card.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

/**
 * The bundle detail's "Isi Paket" card (BundleDetailContent): each component as the first commit's bundleComponents
 * priced it (name, variant, quantity and unit, line price), then their normal price together.
 */
class BundleItemsContent(@Suppress("UNUSED_PARAMETER") items: List<*>, componentsState: q16<Any?>, normalPrice: Double) : (Any?, Any?, Any?) -> Any? {
    private val real = bundleItemsCard(componentsState, normalPrice) as ComposableLambda

    /**
     * Each cast throws if its argument is of another type.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

/**
 * A null state value gives an empty list, so only the final divider and the normal price row are
 * drawn.
 */
private fun bundleItemsCard(componentsState: q16<Any?>, normalPrice: Double): @Composable (Any?) -> Unit = {
    val components = (componentsState.value as ResolvedBundle?)?.components.orEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // A divider is drawn only before components after the first; the divider after the loop
        // separates the last one from the total.
        components.forEachIndexed { index, c ->
            if (index > 0) HorizontalDivider()
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(c.name + (c.variantName?.let { " ($it)" } ?: ""), fontWeight = FontWeight.Medium)
                    // When a component has no unit, "pcs" is shown in its place. For example,
                    // quantity 2 reads "2 pcs × " followed by the formatted unit price.
                    Text("${QuantityFormatter.format(c.quantity)} ${c.unit?.unitName ?: "pcs"} × ${CurrencyFormatter.format(c.unitPrice)}",
                        style = MaterialTheme.typography.bodySmall)
                }
                // The line total is unitPrice times quantity; for example, 2 × 5000 gives 10000
                // before formatting.
                Text(CurrencyFormatter.format(c.unitPrice * c.quantity))
            }
        }
        HorizontalDivider()
        Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
            Text("Harga normal", Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            // normalPrice is drawn as given; nothing here checks it against the sum of the line
            // totals.
            Text(CurrencyFormatter.format(normalPrice), fontWeight = FontWeight.SemiBold)
        }
    }
}
