package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant

/** The variant row's unit menu (VariantListItem kind 1): one item per unit; a tap keeps the amount in that unit and closes the menu. */
class UnitListAction(
    @JvmField val units: List<*>, @JvmField val variant: ProductVariant, @JvmField val amount: Double,
    @JvmField val amounts: AmountMap, @JvmField val open: q16<*>,
) : qe4 {
    @Suppress("UNCHECKED_CAST")
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        units.filterIsInstance<ProductUnit>().forEach { unit ->
            DropdownMenuItem(text = { Text(unit.name) }, onClick = {
                amounts[variant.id] = AmountEntry(amount, unit)
                (open as q16<Any?>).value = false
            })
        }
    }
}
