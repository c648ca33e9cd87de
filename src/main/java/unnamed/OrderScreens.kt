package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

/** The customer-order screens' state helpers that LazyActionTask calls. */
object OrderScreens {
    /** Sets a busy or open flag state. */
    @JvmStatic
    fun updateFlag(state: q16<Any?>, value: Boolean) {
        state.value = value
    }

    /** A customer order in the list (ComposeLambda kind 11): number, customer, total and what is left; a tap calls onClick, a long press hands the order to onAction. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun orderRow(order: id.selberel.pos.data.entity.CustomerOrder, onClick: Callback, onAction: OrderAction) {
        OrderCard(order, { onClick.invoke() }, { onAction.invoke(order) })
    }

    /** A customer order's line: product, quantity × price, subtotal, the extra content; Ubah and Hapus. */
    @JvmStatic
    @Composable
    fun OrderItemRow(item: CustomerOrderItem, extra: ComposeFunction4, onEdit: Action, onDelete: Action) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.productName + (item.variantName?.let { " ($it)" } ?: ""))
                Text(QuantityFormatter.format(item.quantity) + " × " + CurrencyFormatter.format(item.productPrice), style = MaterialTheme.typography.bodySmall)
                Text(CurrencyFormatter.format(item.subtotal))
            }
            extra.invoke(this, item, currentComposer, 0)
            TextButton({ onEdit.invoke() }) { Text("Ubah") }
            TextButton({ onDelete.invoke() }) { Text("Hapus") }
        }
    }
    /** The customer order detail (RouteHandler case 16): the order of [orderId] with its items. */
    @JvmStatic
    fun OrderDetailScreen(navController: Any?, orderId: Long, viewModel: Any?, a3: Any?, a4: Any?, onBack: Any?,
                          composer: androidx.compose.runtime.Composer, changed: Int) {
        RouteScreenCalls.customerOrderDetail(navController, orderId, composer)
    }
}
