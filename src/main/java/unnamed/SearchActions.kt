package unnamed

import id.selberel.pos.data.model.ProductWithCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product list's search field actions (by kind): 1 takes the typed text as the query; 0 (the keyboard's search key,
 * a scanner's Enter) opens the product whose barcode (its own, a variant's or a unit's) is the query.
 */
class SearchActions(
    @JvmField val cart: CartRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val query: MutableState<Any?>,
    @JvmField val variants: ProductVariantRepository,
    @JvmField val navigator: NavController,
    @JvmField val units: ProductUnitRepository,
    @JvmField val products: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1 {
    override fun invoke(p1: Any?): Any? {
        if (kind == 1) {
            query.value = p1 as String
            return kotlin.Unit
        }
        val code = (query.value as String).trim()
        scope.launch(Dispatchers.Main) {
            val listed = (products.value as? List<*>)?.filterIsInstance<ProductWithCategory>()
                ?.firstOrNull { it.product.barcode == code || it.product.sku == code }?.product?.id
            val id = listed ?: cart.findProductIdByBarcode(code)
            if (id != null) (navigator as b46).navigate("edit_product/$id")
        }
        return kotlin.Unit
    }
}
