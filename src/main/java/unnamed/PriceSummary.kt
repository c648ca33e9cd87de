@file:JvmName("PriceSummaryKt")

package unnamed

// ProductStockContent kind 0's summary above its option chips, read as (current, change, first option = add, result, decimal): the current amount, then the change signed by the option and the result; quantities when decimal, else currency.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.QuantityFormatter

@Composable
fun PriceSummary(current: Double, change: Double, add: Boolean, result: Double, decimal: Boolean) {
    fun text(amount: Double): String = if (decimal) QuantityFormatter.format(amount) else CurrencyFormatter.format(amount)
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text(current), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(
            "${if (add) "+" else "\u2212"} ${text(change)} \u2192 ${text(result)}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
