package unnamed

/** The bundle picker's close: the picker goes and its search text is cleared. */
class z6(private val showPicker: StateHolder<Any?>, private val query: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        showPicker.value = false
        query.value = ""
        return Unit
    }
}
