package unnamed

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant

/** The option sheet's choice of a variant and/or unit: BundleEditorKt.addBundleItem puts that row in the bundle. */
class do0(
    private val dialogs: ErrorDialogs,
    private val rows: StateHolder<Any?>,
    private val selectedProduct: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ThreeArgFunction, TriFunction {
    override fun invoke(product: Any?, variant: Any?, unit: Any?): Any? {
        BundleEditorKt.addBundleItem(dialogs, rows, selectedProduct, product as Product, variant as ProductVariant?, unit as ProductUnit?)
        return Unit
    }
}
