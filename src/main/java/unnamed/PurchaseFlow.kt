/*
 * Provides the purchase order list's filter row and the way into the purchase order form.
 * filterBar keeps its own search text in remembered state and reports each edit through onQuery.
 * Its status chips report their fixed status string through onStatus, and Reset clears the text
 * before calling onReset. show passes only the navigation controller, order id, supplier id and
 * composer on to RouteScreenCalls.purchaseOrderForm.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The purchase order list's filter: search text and status chips over the form state; Reset clears. */
object PurchaseFlow {
    @JvmStatic
    @Composable
    fun filterBar(state: FormState, onQuery: ValueHandler, onStatus: ValueHandler, onReset: Action) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The remembered text survives recomposition but starts empty again whenever filterBar
            // re-enters the composition.
            var query by remember { mutableStateOf("") }
            OutlinedTextField(query, { query = it; onQuery.invoke(it) }, Modifier.fillMaxWidth(), label = { Text("Cari PO") }, singleLine = true)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Every chip is drawn with selected false, so picking a status does not highlight
                // its chip.
                listOf("DRAFT", "ORDERED", "RECEIVED").forEach { s -> FilterChip(false, { onStatus.invoke(s) }, { Text(s) }) }
                // Reset clears the local text itself, since the query exists only inside this
                // composable.
                FilterChip(false, { query = ""; onReset.invoke() }, { Text("Reset") })
            }
        }
    }
    /** The purchase order form (RouteHandler case 2): the order of [poId] (0 for a new one), [supplierId] chosen first. */
    @JvmStatic
    fun show(navController: Any?, poId: Long, supplierId: Long?, viewModel: Any?, supplierViewModel: Any?, productViewModel: Any?,
             composer: androidx.compose.runtime.Composer, changed: Int) {
        // The order id 0 and a null supplier id reach the form route unchanged.
        RouteScreenCalls.purchaseOrderForm(navController, poId, supplierId, composer)
    }
}
