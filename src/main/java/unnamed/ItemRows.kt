/*
 * Draws a selectable customer row with a radio button, a bold name with the phone beneath it, and
 * the balance at the end. Tapping the row or the radio button calls the same onClick.
 */
@file:JvmName("ItemRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.util.CurrencyFormatter

/** A customer picker row (ComposeItemContent kind 0): the chosen mark, name and phone, the balance; a tap picks the customer. */
@JvmName("customerRow")
@Composable
fun CustomerPickRow(customer: Customer, selected: Boolean, balance: Double, onClick: unnamed.Function0) {
    // Because clickable comes before padding, the padded area also takes taps.
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, { onClick.invoke() })
        // Weight 1 lets the text column fill the remaining width, which pushes the balance to the
        // end.
        Column(Modifier.weight(1f)) {
            Text(customer.name, fontWeight = FontWeight.Bold)
            // A null or blank phone adds no line.
            customer.phone?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // A zero balance is hidden.
        if (balance != 0.0) Text(CurrencyFormatter.format(balance), style = MaterialTheme.typography.bodySmall)
    }
}
