/*
 * Draws the customer deposit history as one lazy column. A balance card comes first, then an
 * empty-history notice when no deposit is left, then one row per deposit. Tapping a row stores
 * that deposit in the selected state. The list is filtered to CustomerDeposit entries before any
 * item is built, so the notice and the rows both work from the same filtered list.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.util.CurrencyFormatter
import java.text.SimpleDateFormat

/** The customer deposit screen's body (cy2): the balance card, then one ComposeDeposit.DepositTypeBadge row per deposit. */
object DepositList {
    @JvmStatic
    @Composable
    fun Content(padding: PaddingValues, deposits: List<Any?>?, balance: Double?, dateFormat: SimpleDateFormat, selected: q16<Any?>) {
        // Null becomes an empty list and entries of other types are dropped, so a list of only
        // foreign objects shows the empty notice.
        val rows = deposits.orEmpty().filterIsInstance<CustomerDeposit>()
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The balance card is built in every case, ahead of the notice or the rows.
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Text("Saldo Deposit", modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
                    Text(
                        CurrencyFormatter.format(balance ?: 0.0),
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
            // The notice is an extra item under the card, shown only when the filtered list is
            // empty.
            if (rows.isEmpty()) {
                item {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        Text("Belum ada riwayat deposit")
                    }
                }
            }
            items(rows) { deposit ->
                val onClick = object : yd4 {
                    override fun b(): Any? {
                        selected.value = deposit
                        return Unit
                    }
                }
                // The row's look and layout come from DepositTypeBadge, which gets the date format
                // and the click along with the deposit.
                ComposeDeposit.DepositTypeBadge(deposit, dateFormat, onClick, zf4.wrap(currentComposer), 0)
            }
        }
    }
}
