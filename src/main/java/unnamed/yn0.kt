/*
 * Restart block for the labeled value row: m re-runs it with the captured label, value, color and
 * emphasis, OR-ing bit 0 into the changed flags first.
 */
package unnamed

/** BundleEditorKt.LabeledValueRow's restart block. */
class yn0(
    private val label: String, private val value: String, private val valueColor: Long, private val emphasized: Boolean,
    private val changed: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : oe4<Any?, Any?, Any?> {
    override fun m(composer: Any?, changed: Any?): Any? {
        BundleEditorKt.LabeledValueRow(BitUtil.updateChangedFlags(this.changed or 1), defaults, valueColor, composer as UiComposer, label, value, emphasized)
        return Unit
    }
}
