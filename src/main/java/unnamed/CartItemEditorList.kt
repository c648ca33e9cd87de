@file:JvmName("CartItemEditorList")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.ProductVariant
import java.util.Locale

/** VariantListContent's list: grouped by option with a header per group, else the sorted variants; a tap picks the variant. */
@Suppress("UNCHECKED_CAST")
fun variantList(scope: LazyListScope, hasGroups: Boolean, groups: Map<*, *>, sorted: List<*>, trackStock: Boolean,
                allowDecimal: Boolean, selectedVariant: MutableState<*>, reservedStock: Map<*, *>) {
    val onSelect = ae4<Any?, Any?> { (selectedVariant as MutableState<Any?>).value = it; kotlin.Unit }
    fun LazyListScope.rows(list: List<ProductVariant>) = items(list, key = { it.id }) { variant ->
        ProductCheckoutKt.VariantSelectableItem(variant, onSelect, false, trackStock,
            ProductCheckoutKt.computePaidLabel(reservedStock, variant), allowDecimal, zf4.wrap(currentComposer), 0)
    }
    if (hasGroups) {
        for ((key, list) in groups) {
            scope.item(key = "group-$key") {
                Text((key as String).replaceFirstChar { it.titlecase(Locale.ROOT) }, style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 4.dp))
            }
            scope.rows(list as List<ProductVariant>)
        }
    } else {
        scope.rows(sorted as List<ProductVariant>)
    }
}
