/*
 * Restart block that recomposes BundleEditorKt.ProductOptionsSheet with the arguments captured
 * from its previous call.
 */
package unnamed

import id.selberel.pos.data.entity.Product

/** BundleEditorKt.ProductOptionsSheet's restart block. */
class ko0(
    private val product: Product?, private val variants: List<*>, private val units: List<*>, private val rows: List<*>,
    private val onDismiss: NoArgFunction, private val onAdd: ThreeArgFunction, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any? {
        // Sets bit 1 of the captured changed flags, the Compose force-recompose bit, before
        // passing them through updateChangedFlags.
        BundleEditorKt.ProductOptionsSheet(product, variants, units, rows, onDismiss, onAdd, composer as UiComposer, BitUtil.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
