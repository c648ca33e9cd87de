@file:JvmName("OrderContentParts")

package unnamed

// Kotlin side of the joins the order, stock and receipt contents (OrderDetailContentLambda, ReceiptContentLambda) reach
// from Java: AnimatedVisibility (RevealComposable), its transitions (VisibilityTransitions), the outlined detail row
// (TextHelpers.detailRow) and the payment button's content (RouteLoader.emptyContent).

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) as reveal(..., composer, changed). */
object RevealComposable {
    @JvmStatic
    @Composable
    fun reveal(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?) {
        val lambda = content as ComposableLambda
        AnimatedVisibility(
            visible, ModifierBox.unwrap(modifier ?: Modifier), (enter as? EnterTransition) ?: expandVertically(),
            (exit as? ExitTransition) ?: shrinkVertically(), label ?: "AnimatedVisibility",
        ) { lambda.invoke(this, currentComposer, 0) }
    }
}

/** enter(spec, default) = expandVertically() and exit(spec, default) = shrinkVertically() with their defaults (mask 15). */
object VisibilityTransitions {
    @JvmStatic
    fun enter(spec: Any?, mask: Int): EnterTransition = expandVertically()

    @JvmStatic
    fun exit(spec: Any?, mask: Int): ExitTransition = shrinkVertically()
}

/** A label and its value on one row (the value bold if asked, in color unless 0), after a spacer of the given height. */
@JvmName("detailRowContent")
@Composable
fun detailRowContent(label: String, value: String?, color: Long, space: Int, bold: Boolean) {
    Spacer(Modifier.height(space.dp))
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        Text(
            value ?: "-", color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
            fontWeight = if (bold) FontWeight.Bold else null, style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The payment summary's outlined button content (the order's remaining payment): "Bayar Sisa". */
object RouteLoader {
    @JvmField
    val emptyContent: @Composable RowScope.() -> Unit = { Text("Bayar Sisa") }

    /** A purchase order in the list (ComposeLambda kind 23): number, supplier, status and total; a tap calls onClick. */
    @JvmStatic
    @Composable
    fun orderRow(order: id.selberel.pos.data.entity.PurchaseOrder, supplierName: String, onClick: Callback) {
        PurchaseOrderCard(order, supplierName) { onClick.invoke() }
    }
    /** The purchase order list (RouteHandler case 1). */
    @JvmStatic
    fun show(changed: Int, composer: androidx.compose.runtime.Composer, navController: Any?, viewModel: Any?, supplierViewModel: Any?) {
        RouteScreenCalls.purchaseOrders(navController, composer)
    }
}
