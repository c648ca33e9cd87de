package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.model.ProductWithCategory

/**
 * The product list's rows (a LazyColumn's content): each product drawn by the first commit's ProductItemContent
 * (with the bundles it is in); a tap opens edit_product/<id>.
 */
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
            Card(onClick = { (navigator as b46).navigate("edit_product/${product.id}") }, modifier = Modifier.fillMaxWidth()) {
                Box(Modifier.padding(12.dp)) {
                    ProductItemContent(product, product.hasSerialNumber, bundles, variants).invoke(null, zf4.wrap(currentComposer), 0)
                }
            }
        }
        return kotlin.Unit
    }
}
