package unnamed

/** The import preview's import button click (kinds 6 customers, 11 products): runs onImport unless an import is running. */
class ActionLambda2(@JvmField val onImport: BooleanSupplier, @JvmField val isImporting: MutableState<*>, @JvmField val kind: Int) : BooleanSupplier {
    override fun invoke(): Any {
        if (isImporting.value != true) onImport.invoke()
        return kotlin.Unit
    }
}
