/*
 * debtRow lays out one CustomerDebt as a clickable card: a weighted text column on the left, then
 * either a pay button or the word Lunas, chosen by isPaid. Both actions reach the caller only
 * through the two Callback values.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.util.CurrencyFormatter

/** A customer's debt (ComposeLambda kind 13): its number, what is left of the amount, due date; a tap opens it, "Bayar" (while unpaid) pays it. */
object DebtComposables {
    @JvmStatic
    @Composable
    fun debtRow(debt: CustomerDebt, onClick: Callback, onPay: Callback) {
        Card(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // With no document number the title falls back to the id: id 7 gives Hutang
                    // #7.
                    Text(debt.documentNumber ?: "Hutang #${debt.id}", style = MaterialTheme.typography.titleSmall)
                    Text("Sisa " + CurrencyFormatter.format(debt.remainingAmount) + " dari " + CurrencyFormatter.format(debt.debtAmount), style = MaterialTheme.typography.bodySmall)
                    // This line appears only when dueDate is set; the value is read as epoch
                    // milliseconds and shown day/month/year in the device locale, with a new
                    // formatter made on each recomposition.
                    debt.dueDate?.let { Text("Jatuh tempo " + java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(java.util.Date(it)), style = MaterialTheme.typography.bodySmall) }
                }
                if (!debt.isPaid) TextButton({ onPay.invoke() }) { Text("Bayar") } else Text("Lunas")
            }
        }
    }
}
