package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.util.CurrencyFormatter

/**
 * The variants chosen in the variant picker sheet (PackageItemContent kind 2), shared by its list, its confirm label
 * and its confirm action: one variant, or several when the sheet allows more than one.
 */
class VariantSelection {
    @JvmField val chosen = mutableStateListOf<ProductVariant>()

    /** The sheet's list (VariantListContent): each variant with its price, ticked when chosen; a tap ticks or unticks it. */
    fun rows(scope: LazyListScope, options: List<*>, multiple: Boolean, selectedState: MutableValue<Any?>, product: Product) {
        scope.items(options.map { it as ProductVariant }, key = { it.id }) { variant ->
            val ticked = chosen.any { it.id == variant.id }
            Row(Modifier.fillMaxWidth().clickable {
                if (ticked) chosen.removeAll { it.id == variant.id } else {
                    if (!multiple) chosen.clear()
                    chosen.add(variant)
                }
                selectedState.value = chosen.firstOrNull()
            }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(ticked, null)
                Text("${product.name} - ${variant.name} · ${CurrencyFormatter.format(variant.price)}")
            }
        }
    }
}
