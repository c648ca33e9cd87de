package unnamed

import id.selberel.pos.data.dao.BundleWithItems
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.QuantityFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The bundle editor's load (a LaunchedEffect block keyed on the stored bundle and the products): once both are there,
 * the bundle's name, barcode, price, category and description go into the form and its items become the rows
 * (BundleViewModel.editorRows); done once (loaded), so later edits are kept.
 */
class uo0(
    private val repository: BundleViewModel,
    private val bundleState: StateHolder<Any?>,
    private val loaded: StateHolder<Any?>,
    private val productsState: StateHolder<Any?>,
    private val name: StateHolder<Any?>,
    private val sku: StateHolder<Any?>,
    private val price: StateHolder<Any?>,
    private val category: StateHolder<Any?>,
    private val description: StateHolder<Any?>,
    private val rows: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        if (loaded.value == true) return
        val bundle = bundleState.value as BundleWithItems? ?: return
        val products = productsState.value as List<Product>
        if (products.isEmpty()) return
        name.value = bundle.bundle.name
        sku.value = bundle.bundle.barcode ?: ""
        price.value = QuantityFormatter.format(bundle.bundle.price)
        category.value = bundle.bundle.categoryId?.toString() ?: ""
        description.value = bundle.bundle.description ?: ""
        rows.value = repository.editorRows(bundle, products)
        loaded.value = true
    }
}
