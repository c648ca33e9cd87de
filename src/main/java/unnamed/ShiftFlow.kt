/*
 * Compose rows for purchase orders in a shift's lists, plus a route entry that draws the
 * consignment screen. Both rows fill the width, run their click callback on tap, and put the order
 * number over the supplier on the left with the CurrencyFormatter total on the right.
 * purchaseOrderRow adds a coloured status label above the total.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.PurchaseOrder
import id.selberel.pos.util.CurrencyFormatter

/**
 * A packed value of 0 becomes Color.Unspecified, so Text uses its style's colour; any other value
 * is taken as the raw ULong bits of a Color.
 */
private fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** A purchase order as the shift's purchase list shows it: number, supplier, status, total; a tap opens it. */
object ShiftFlow {
    @JvmStatic
    @Composable
    fun purchaseOrderRow(order: PurchaseOrder, supplierName: String, status: StatusLabel, onClick: Action) {
        // clickable comes before padding, so the padded area is part of the tap target too.
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this column all the width the right side leaves, pushing status and
            // total to the row's end.
            Column(Modifier.weight(1f)) {
                Text(order.poNumber, style = MaterialTheme.typography.titleSmall)
                Text(supplierName, style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(status.text, color = color(status.color), style = MaterialTheme.typography.labelSmall)
                Text(CurrencyFormatter.format(order.totalAmount))
            }
        }
    }

    /** A purchase order row (ComposeSwitchLambda case 6): number, supplier, item count and total; a tap runs onClick. */
    @JvmStatic
    @Composable
    fun OrderRow(order: PurchaseOrder, supplierName: String, info: SupplierOrderInfo?, onClick: kotlin.jvm.functions.Function0<*>) {
        Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(order.poNumber, style = MaterialTheme.typography.titleSmall)
                // The item count is appended only when info is non-null: for supplier X with
                // itemCount 3 the line reads "X · 3 item"; with null info it is just X.
                Text(supplierName + (info?.let { " · ${it.itemCount} item" } ?: ""), style = MaterialTheme.typography.bodySmall)
            }
            Text(CurrencyFormatter.format(order.totalAmount))
        }
    }
    /** The consignment list (RouteHandler case 8). */
    @JvmStatic
    fun show(navController: Any?, viewModel: Any?, settlementViewModel: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        RouteScreenCalls.consignments(navController, composer)
    }
}
