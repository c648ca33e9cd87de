package unnamed

/** The state in which the customer-order list may sync from the server (CustomerOrderSyncer). */
object ReadyState : UiState()
