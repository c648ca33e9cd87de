package unnamed

/** The bundle editor's dismiss of its option sheet (kinds 15, 16: no product chosen) and of its quantity dialog (17: no row edited). */
class wl0(private val state: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : NoArgFunction {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
