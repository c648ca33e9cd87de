/*
 * Draws one product row with a checkbox for a multi-select list. It shows the bold name, a second
 * line with the caller's subtitle or else the category name, and at the end the caller's trailing
 * text or else the formatted price. The row and its checkbox call the same onClick, so the caller
 * holds the selected flag and flips it.
 */
@file:JvmName("RedemptionRow")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.model.ProductWithCategory
import id.selberel.pos.util.CurrencyFormatter

/** A selectable product row (ComposeItemContent kind 3): checkbox, name, category (or [subtitle]), price (or [trailing]). */
@JvmName("show")
@Composable
fun SelectableProductRow(item: ProductWithCategory, selected: Boolean, subtitle: String?, trailing: String?, onClick: unnamed.Function0) {
    Row(Modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The checkbox drops the new checked value it is given and just forwards to onClick. The
        // tick therefore changes only when the caller passes a new selected.
        Checkbox(selected, { onClick.invoke() })
        // If subtitle is null and the product has no category, the second line is left out rather
        // than drawn empty.
        Column(Modifier.weight(1f)) {
            Text(item.product.name, fontWeight = FontWeight.Bold)
            (subtitle ?: item.category?.name)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // trailing replaces the price whenever it is not null.
        Text(trailing ?: CurrencyFormatter.format(item.product.price), style = MaterialTheme.typography.bodySmall)
    }
}
