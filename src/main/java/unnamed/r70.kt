/*
 * Re-calls BundleEditorKt.SelectableLabel with its captured arguments, on the composer that m
 * receives.
 */
package unnamed

/** BundleEditorKt.SelectableLabel's restart block. */
class r70(
    private val title: String, private val subtitle: String, private val selected: Boolean, private val onClick: NoArgFunction,
    private val changed: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any? {
        // The flags are the stored value with bit 1 set; m's own changed argument is not read.
        BundleEditorKt.SelectableLabel(title, subtitle, selected, onClick, composer as UiComposer, BitUtil.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
