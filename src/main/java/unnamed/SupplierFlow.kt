/*
 * Purchase order views. purchaseItemRow composes one order line on the receiving form: the product
 * with its optional variant, the ordered and received quantities, the unit price and any extra
 * lines joined by commas. show routes the detail screen for poId through
 * RouteScreenCalls.purchaseOrderDetail.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.PurchaseOrderItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

/** A purchase order line on the receiving form: product, ordered and received quantity, price; the received quantity so far. */
object SupplierFlow {
    @JvmStatic
    @Composable
    fun purchaseItemRow(item: PurchaseOrderItem, received: Double?, group: CartGroup, lines: List<*>) {
        Column(Modifier.fillMaxWidth().padding(8.dp)) {
            // The variant is appended in parentheses only when non-null. For example, "Teh" with
            // variant "Botol" gives "Teh (Botol)".
            Text(item.productName + (item.variantName?.let { " ($it)" } ?: ""), style = MaterialTheme.typography.titleSmall)
            // A non-null received replaces the item's stored receivedQuantity in the text. A null
            // one falls back to the stored value.
            Text(
                "Pesan " + QuantityFormatter.format(item.quantity) + " · Terima " + QuantityFormatter.format(received ?: item.receivedQuantity) +
                    " · " + CurrencyFormatter.format(item.unitPrice),
                style = MaterialTheme.typography.bodySmall,
            )
            // Each element is joined through its toString. An empty list draws no third line.
            if (lines.isNotEmpty()) Text(lines.joinToString(", "), style = MaterialTheme.typography.bodySmall)
        }
    }
    /** The purchase order detail (RouteHandler case 4): the order of [poId] with its lines. */
    @JvmStatic
    fun show(navController: Any?, poId: Long, viewModel: Any?, supplierViewModel: Any?, a4: Any?, a5: Any?, onBack: Any?,
             composer: androidx.compose.runtime.Composer, changed: Int) {
        RouteScreenCalls.purchaseOrderDetail(navController, poId, composer)
    }
}
