@file:JvmName("UnitMenuBridge")

package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.util.QuantityFormatter

/** UnitMenuItems' items: one per unit (its name and size in the base unit, the selected one marked); a pick goes to onUnitSelect and closes the menu. */
@JvmName("items")
@Composable
fun UnitMenuEntries(units: q16<*>, onUnitSelect: ae4<Any?, Any?>, selected: ProductUnit?, product: Product, expanded: q16<Any?>) {
    @Suppress("UNCHECKED_CAST")
    for (unit in units.value as List<ProductUnit>) {
        val mark = if (selected?.id == unit.id) "✓ " else ""
        DropdownMenuItem(
            text = { Text("$mark${unit.name} (${QuantityFormatter.format(unit.conversionRate, false)} ${product.unit})") },
            onClick = {
                onUnitSelect.invoke(unit)
                expanded.value = false
            },
        )
    }
}
