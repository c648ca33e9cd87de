/*
 * Turns a scanned or entered code into a bundle editor pick: the trimmed code is matched against
 * the loaded products; a hit goes to BundleEditorKt.selectProduct with the shared row and option
 * states, a miss to an error dialog.
 */
package unnamed

import id.selberel.pos.data.entity.Product

/** The bundle picker's scanned or typed-and-entered code: the product with that barcode is picked as if tapped (q9). */
class ga0(
    private val dialogs: ErrorDialogs,
    private val productsState: StateHolder<Any?>,
    private val scope: js2,
    private val variantRepo: AdjustmentScope,
    private val unitRepo: ProductRepository3,
    private val rows: StateHolder<Any?>,
    private val selectedProduct: StateHolder<Any?>,
    private val variantOptions: StateHolder<Any?>,
    private val unitOptions: StateHolder<Any?>,
) : OneArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(code: Any?): Any? {
        val text = (code as String).trim()
        // Only active products match exactly; with duplicate barcodes the first in list order
        // wins.
        val product = (productsState.value as List<Product>).find { it.isActive && it.barcode == text }
        if (product == null) {
            dialogs.showError("Produk dengan barcode $text tidak ditemukan")
        } else {
            BundleEditorKt.selectProduct(dialogs, scope, variantRepo, unitRepo, rows, selectedProduct, variantOptions, unitOptions, product)
        }
        return Unit
    }
}
