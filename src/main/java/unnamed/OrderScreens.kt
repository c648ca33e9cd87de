package unnamed

/** The customer-order screens' state helpers that LazyActionTask calls. */
object OrderScreens {
    /** Sets a busy or open flag state. */
    @JvmStatic
    fun updateFlag(state: q16<Any?>, value: Boolean) {
        state.value = value
    }

    /** A customer order in the list (ComposeLambda kind 11): number, customer, total and what is left; a tap calls onClick, a long press hands the order to onAction. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun orderRow(order: id.selberel.pos.data.entity.CustomerOrder, onClick: Callback, onAction: OrderAction) {
        OrderCard(order, { onClick.invoke() }, { onAction.invoke(order) })
    }
}
