/*
 * Draws a bundle as a tappable column with its name, then its item count and its cost formatted as
 * currency; a tap runs onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.util.CurrencyFormatter

/** A bundle card (ComposeSwitchLambda case 3): name, item count, cost; a tap runs onClick. */
object BundleCard {
    @JvmStatic
    @Composable
    fun show(bundle: BundleWithItems, chips: List<*>?, cost: Double, selected: Boolean = false, onClick: kotlin.jvm.functions.Function0<*>) {
        // The clickable modifier sits before padding, so the 12 dp padding counts as part of the
        // tap area.
        Column(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(12.dp)) {
            Text(bundle.bundle.name, style = MaterialTheme.typography.titleSmall)
            // The count is the number of entries in bundle.items, not the sum of their quantities,
            // so two entries read "2 item" whatever their quantities.
            Text("${bundle.items.size} item · modal ${CurrencyFormatter.format(cost)}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
