package unnamed

import id.selberel.pos.data.entity.Product
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The bundle picker's load of a tapped product's options (BundleEditorKt.selectProduct launches it): its active variants
 * (for a product with variants) and its units other than the base one. With neither, the product's row goes in at once
 * (addBundleItem); otherwise they are offered in the option sheet (the selected product).
 */
class a8(
    private val product: Product, private val variantRepo: AdjustmentScope, private val unitRepo: ProductRepository3,
    private val dialogs: ErrorDialogs, private val rows: StateHolder<Any?>, private val selectedProduct: StateHolder<Any?>,
    private val variantOptions: StateHolder<Any?>, private val unitOptions: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun load() {
        val variants = if (product.hasVariants) (variantRepo as ProductOptionViewModel).getVariants(product.id).filter { it.isActive } else emptyList()
        val units = (unitRepo as ProductUnitViewModel).getUnits(product.id).filter { !it.isBaseUnit }
        if (variants.isEmpty() && units.isEmpty()) {
            BundleEditorKt.addBundleItem(dialogs, rows, selectedProduct, product, null, null)
        } else {
            variantOptions.value = variants
            unitOptions.value = units
            selectedProduct.value = product
        }
    }
}
