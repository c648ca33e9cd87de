package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import id.selberel.pos.util.CSVHelper
import id.selberel.pos.util.CurrencyFormatter
import id.selberel.pos.util.CustomerCSVHelper
import id.selberel.pos.util.QuantityFormatter

/**
 * The import preview's list (a LazyListScope block): kind 21 the checked product rows (number, name, category, price,
 * stock) and the refused rows with their reasons; kind 11 the customers read (name, phone) and the refused rows.
 */
class ListContent(@JvmField val kind: Int, @JvmField val validation: Any?) : Function1 {
    override fun invoke(scope: Any?): Any {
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
        return kotlin.Unit
    }
}
