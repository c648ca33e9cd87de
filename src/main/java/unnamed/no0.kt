/*
 * Restart block that runs BundleEditorKt.ProductPickerScreen again with the captured arguments and
 * the composer it is handed; the changed argument passed to m is ignored.
 */
package unnamed

/** BundleEditorKt.ProductPickerScreen's restart block: calls it again with the same arguments. */
class no0(
    private val products: List<*>, private val rows: List<*>, private val query: String,
    private val onQueryChange: (Any?) -> Any?, private val onProductClick: (Any?) -> Any?,
    private val onCodeScanned: (Any?) -> Any?, private val onClose: NoArgFunction, private val dialogs: ErrorDialogs,
    private val variantRepo: AdjustmentScope, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any? {
        // The stored changed word, with bit 0 set, goes through updateChangedFlags; products must
        // be an ArrayList or the cast throws.
        BundleEditorKt.ProductPickerScreen(products as java.util.ArrayList<*>, rows, query, onQueryChange, onProductClick, onCodeScanned,
            onClose, dialogs, variantRepo, composer as UiComposer, BitUtil.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
