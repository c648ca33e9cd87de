package unnamed

import id.selberel.pos.data.entity.Product

/** The bundle picker's product tap: BundleEditorKt.selectProduct (its variants and units, or the row at once). */
class q9(
    private val dialogs: ErrorDialogs,
    private val scope: js2,
    private val variantRepo: AdjustmentScope,
    private val unitRepo: ProductRepository3,
    private val rows: StateHolder<Any?>,
    private val selectedProduct: StateHolder<Any?>,
    private val variantOptions: StateHolder<Any?>,
    private val unitOptions: StateHolder<Any?>,
) : OneArgFunction {
    override fun invoke(product: Any?): Any? {
        BundleEditorKt.selectProduct(dialogs, scope, variantRepo, unitRepo, rows, selectedProduct, variantOptions, unitOptions, product as Product)
        return Unit
    }
}
