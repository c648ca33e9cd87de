/*
 * Draws one header row for each day of the balance list. The date takes all leftover width. It is
 * followed by the day's incoming total in green with a plus sign and its outgoing total in red
 * with a minus sign, both formatted by CurrencyFormatter.
 */
@file:JvmName("BalanceDayHeader")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter

/** The store balance list's day header (OrderSummaryLambda kind 2): the date, the day's money in and out; the first day has no space above. */
@Composable
fun show(date: String, incoming: Double, outgoing: Double, first: Boolean) {
    // Top padding is 0 dp for the first header and 12 dp for the rest, so only later days get a
    // gap above them. Bottom padding is 4 dp for every header.
    Row(
        Modifier.fillMaxWidth().padding(top = if (first) 0.dp else 12.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(date, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Text("+" + CurrencyFormatter.format(incoming), color = Color(0xFF2E7D32), style = MaterialTheme.typography.bodySmall)
        Text("-" + CurrencyFormatter.format(outgoing), color = Color(0xFFC62828), style = MaterialTheme.typography.bodySmall)
    }
}
