/*
 * Draws one sale of the profit report as a full-width, tappable card with four text lines taken
 * from a TransactionProfitSummary. Amounts are formatted by CurrencyFormatter, and the time uses
 * the caller's date format.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.dao.TransactionProfitSummary
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date

/** A sale in the profit report (ComposeLambda kind 27): number, time, total, HPP and profit; a tap opens it. */
object ProfitSummaryCard {
    @JvmStatic
    @Composable
    fun card(summary: TransactionProfitSummary, dateFormat: SimpleDateFormat, onClick: Callback) {
        // The whole card is the click target. Card's onClick lambda only forwards to the callback.
        Card({ onClick.invoke() }, Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Text(summary.transactionNumber, style = MaterialTheme.typography.titleSmall)
                // createdAt goes through java.util.Date, so it is read as epoch milliseconds. The
                // pattern and time zone come from the caller's formatter.
                Text(dateFormat.format(Date(summary.createdAt)), style = MaterialTheme.typography.bodySmall)
                // Total and HPP share one line. For example, totalAmount 50000 and totalCost 35000
                // become "Total " + format(50000) + " · HPP " + format(35000). Profit is printed
                // as stored, not recomputed from these two.
                Text("Total " + CurrencyFormatter.format(summary.totalAmount) + " · HPP " + CurrencyFormatter.format(summary.totalCost))
                Text("Laba " + CurrencyFormatter.format(summary.profit), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
            }
        }
    }
}
