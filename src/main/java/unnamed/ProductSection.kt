package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit

/**
 * The unit chips of the bundle option picker (PackageItemContent kind 0, kind 11 here; its FlowRow content): the base
 * unit and each other unit; the chosen one's id (null for the base unit) is in state, which prices the variant rows.
 */
class ProductSection(units: List<*>, state: MutableValue<Any?>, product: Product, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?) -> Any? {
    private val real = unitChips(units, state, product) as ComposableLambda

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = real.invoke(scope, composer as Composer, changed as Int)
}

private fun unitChips(units: List<*>, state: MutableValue<Any?>, product: Product): @Composable (Any?) -> Unit = {
    FilterChip(state.value == null, { state.value = null }, { Text(product.unitName) })
    units.forEach { unit ->
        unit as ProductUnit
        FilterChip(state.value == unit.id, { state.value = unit.id }, { Text(unit.name) })
    }
}
