@file:JvmName("StockOpnameUi")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.QuantityFormatter

/** The state's value as a Boolean (false when unset). */
fun isActive(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

/** The state's value as a Boolean (false when unset), as the count screen's batch chip reads it. */
fun isTrue(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

/** One product of the count: name, codes and system stock; a tap selects it (onSelect), the chosen one is outlined. */
@Composable
fun showProductVariantCard(
    product: Product, selected: Boolean, enabled: Boolean, toggled: Boolean, info: JdInfo?, details: Map<*, *>,
    onSelect: () -> Any?, onToggle: (Any?) -> Any?, onBatch: (Any?, Any?) -> Any?, onClearError: () -> Any?,
) {
    Card(
        onClick = { onClearError(); onSelect() }, enabled = enabled, modifier = Modifier.fillMaxWidth(),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(product.name, fontWeight = FontWeight.SemiBold)
            val codes = listOfNotNull(product.sku, product.barcode).filter { it.isNotBlank() }
            if (codes.isNotEmpty()) Text(codes.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            Text("Stok sistem: " + QuantityFormatter.format(product.stock), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The count result's figure card (the surplus / shortage pair): (changed, colour, composer, icon, modifier, title, value). */
@Suppress("UNUSED_PARAMETER")
fun showIconButton(changed: Int, color: Long, composer: Any?, icon: Any?, modifier: Any?, title: String, value: String) {
    drawWith(composer) { ReportFigureCard(title, value, null, icon, color, modifier, null) }
}

/** The units' typed counts (valuesState: unit name -> number text, "," as decimal point) in base units; otherState is not read. */
@Suppress("UNUSED_PARAMETER")
fun computeTotalValue(items: List<*>, otherState: q16<*>, valuesState: q16<*>): Double {
    val values = valuesState.value as Map<*, *>
    return items.filterIsInstance<id.selberel.pos.data.entity.ProductUnit>().sumOf { unit ->
        ((values[unit.name] as String?)?.replace(',', '.')?.toDoubleOrNull() ?: 0.0) * unit.conversionFactor
    }
}
