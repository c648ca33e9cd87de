package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.model.ProductWithCategory

/** The product list's selection (ProductManagementScreen's selectionState: null when not selecting), which the frame provides to the rows. */
val LocalProductSelection = compositionLocalOf<androidx.compose.runtime.MutableState<Any?>?> { null }

/**
 * The product list's rows (a LazyColumn's content): each product drawn by the first commit's ProductItemContent
 * (with the bundles it is in); a tap opens edit_product/<id>, a long press starts the selection with it. While
 * selecting (LocalProductSelection holds a set of ids), a row is a checkbox and the first commit's product card
 * (PosUiLambda kind 0: initials, name, category chip in the category's colour, price), and a tap adds or removes it.
 */
/** A category's colour ("#RRGGBB") as a packed Compose colour; blue when it has none. */
private fun categoryColor(hex: String?): Long =
    Color(runCatching { android.graphics.Color.parseColor(hex) }.getOrDefault(0xFF2196F3.toInt())).value.toLong()

@OptIn(ExperimentalFoundationApi::class)
class ProductListItems(
    @JvmField val items: List<*>,
    @JvmField val navigator: NavController,
    @JvmField val repository: ProductRepository,
    @JvmField val variants: ProductVariantRepository,
    @JvmField val units: ProductUnitRepository,
    @JvmField val dialogState: MutableState<Any?>,
    @JvmField val panel: MutableState<Any?>,
    @JvmField val confirmState: MutableState<Any?>,
) : Function1 {
    override fun invoke(p1: Any?): Any? {
        val rows = items.filterIsInstance<ProductWithCategory>()
        (p1 as LazyListScope).items(rows, key = { it.product.id }) { row ->
            val product = row.product
            val context = LocalContext.current.applicationContext
            val bundles by produceState(0, product.id) {
                value = SelberelDatabase.getInstance(context).bundleDao().getAllItems()
                    .filter { it.productId == product.id }.map { it.bundleId }.distinct().size
            }
            val selection = LocalProductSelection.current
            @Suppress("UNCHECKED_CAST")
            val chosen = selection?.value as Set<Long>?
            val toggle = { if (selection != null) selection.value = if (product.id in chosen.orEmpty()) chosen.orEmpty() - product.id else chosen.orEmpty() + product.id }
            Card(modifier = Modifier.fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().combinedClickable(
                        onLongClick = { if (chosen == null) toggle() },
                        onClick = { if (chosen != null) toggle() else (navigator as b46).navigate("edit_product/${product.id}") },
                    ).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (chosen != null) {
                        Checkbox(product.id in chosen, null)
                        Column(Modifier.weight(1f)) {
                            PosUiLambda(0, categoryColor(row.category?.color), product, row.category?.name ?: "")
                                .j(ed2.of(this), zf4.wrap(currentComposer), 0)
                        }
                    } else {
                        Box(Modifier.weight(1f)) {
                            ProductItemContent(product, product.hasSerialNumber, bundles, variants).invoke(null, zf4.wrap(currentComposer), 0)
                        }
                    }
                }
            }
        }
        return kotlin.Unit
    }
}
