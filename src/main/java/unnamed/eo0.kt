/*
 * Restarts the bundle editor screen: m calls BundleEditorKt.BundleEditorScreen again with the
 * navigation, id, view models and repositories captured at construction.
 */
package unnamed

/** BundleEditorKt.BundleEditorScreen's restart block: calls it again with the view models it used. */
class eo0(
    private val navController: AdjustmentView, private val bundleId: Long, private val repository: BundleViewModel,
    private val products: ProductRepository2, private val variants: AdjustmentScope, private val units: ProductRepository3,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any? {
        // The stored flags are passed with bit 0 set; m's own changed argument is not used.
        BundleEditorKt.BundleEditorScreen(navController, bundleId, repository, products, variants, units, composer as UiComposer,
            BitUtil.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
