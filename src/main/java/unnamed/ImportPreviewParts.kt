package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.util.CSVHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.CustomerCSVHelper
import id.selberel.pos.util.QuantityFormatter

/** A count card's content in the import preview (ActionFactory kinds 7, 8, 10, 11): the number and "Valid" (7, 10) or "Error" (8, 11). */
fun importCountCard(count: Int, kind: Int, composer: Any?): Any = drawWith(composer) {
    Column(Modifier.padding(12.dp)) {
        Text("$count", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(if (kind == 7 || kind == 10) "Valid" else "Error", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The import preview's list (ListContent as a LazyListScope block): kind 21 the checked product rows (number, name, category,
 * price, stock) and the refused rows with their reasons; kind 11 the customers read (name, phone) and the refused rows.
 */
fun importPreviewItems(scope: Any?, kind: Int, validation: Any?) {
    val list = scope as LazyListScope
    if (kind == 11) {
        val result = validation as CustomerCSVHelper.ValidationResult
        list.items(result.customers) { c -> Text(c.name + (c.phone?.let { " \u00b7 $it" } ?: "")) }
        list.items(result.invalidRows) { Text(it, color = MaterialTheme.colorScheme.error) }
    } else {
        val result = validation as CSVHelper.ValidationResult
        list.items(result.productGroups) { group ->
            val p = group.product!!
            Text("${group.rowNumber}. ${p.name} \u00b7 ${group.categoryName ?: "-"} \u00b7 ${CurrencyFormatter.format(p.sellingPrice)}" +
                " \u00b7 stok ${QuantityFormatter.format(p.stock, false)}")
        }
        list.items(result.invalidGroups) { group ->
            Text("Baris ${group.rowNumber} ${group.name}: ${group.errors.joinToString("; ")}", color = MaterialTheme.colorScheme.error)
        }
    }
}
