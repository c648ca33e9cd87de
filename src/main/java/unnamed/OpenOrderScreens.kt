/*
 * Renders a held order as a clickable Material card with its name, an optional customer line, and
 * its item count and total. Two text buttons below hand off to the pay and delete callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.OpenOrderWithSummary
import id.selberel.pos.util.CurrencyFormatter

/** A held order's card: its name, customer, total; Lihat, Bayar and Hapus. */
object OpenOrderScreens {
    @JvmStatic
    @Composable
    fun openOrderCard(summary: OpenOrderWithSummary, onView: Action, onPay: Action, onDelete: Action) {
        // Viewing has no button of its own: the card's click is the only path to onView, so a tap
        // on the card opens the order.
        Card(Modifier.fillMaxWidth().clickable { onView.invoke() }) {
            Column(Modifier.padding(12.dp)) {
                Text(summary.order.name, style = MaterialTheme.typography.titleSmall)
                // The customer line is drawn only when customerName is non-null, so orders without
                // a customer show one line fewer.
                summary.order.customerName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                // The count and the formatted total are joined with a middle dot and use the
                // default text style, unlike the name and customer lines.
                Text(summary.itemCount.toString() + " item · " + CurrencyFormatter.format(summary.total))
                Row {
                    // The buttons pass their callbacks through lambdas and drop the results, since
                    // TextButton expects a Unit-returning click.
                    TextButton({ onPay.invoke() }) { Text("Bayar") }
                    TextButton({ onDelete.invoke() }) { Text("Hapus") }
                }
            }
        }
    }
}
