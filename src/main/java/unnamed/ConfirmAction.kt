package unnamed

/** The variant picker sheet's confirm (PackageItemContent kind 2, kind 7 here): the chosen variants go to onConfirm. */
class ConfirmAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val onConfirm: (Any?) -> Any?, private val selection: VariantSelection) :
    ClickAction {
    override fun invoke(): Any? = onConfirm.invoke(selection.chosen.toList())
}
