package unnamed

/** The customer-order screens' state helpers that LazyActionTask calls. */
object OrderScreens {
    /** Sets a busy or open flag state. */
    @JvmStatic
    fun updateFlag(state: q16<Any?>, value: Boolean) {
        state.value = value
    }
}
