/*
 * Draws one open order as a plain column: its name, then its item count and formatted total, then
 * a row of three text buttons. The card holds no state, and each button only calls the callback it
 * was given.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.OpenOrderWithSummary
import id.selberel.pos.util.CurrencyFormatter

/** An open order card (ComposeSwitchLambda case 8): name, items, total; Lihat, Bayar and Batal. */
object OpenOrderCard {
    @JvmStatic
    @Composable
    fun show(order: OpenOrderWithSummary, onView: kotlin.jvm.functions.Function0<*>, onPay: kotlin.jvm.functions.Function0<*>, onVoid: kotlin.jvm.functions.Function0<*>) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Text(order.order.name, style = MaterialTheme.typography.titleSmall)
            // The count and the CurrencyFormatter total sit on one line joined by a middle dot, so
            // 3 items read as "3 item · " followed by the formatted total.
            Text("${order.itemCount} item · ${CurrencyFormatter.format(order.total)}", style = MaterialTheme.typography.bodySmall)
            Row {
                // Each callback is wrapped in a lambda because TextButton takes a () -> Unit while
                // the callbacks are Function0<*>, so their results are discarded.
                TextButton({ onView.invoke() }) { Text("Lihat") }
                TextButton({ onPay.invoke() }) { Text("Bayar") }
                TextButton({ onVoid.invoke() }) { Text("Batal") }
            }
        }
    }
}
