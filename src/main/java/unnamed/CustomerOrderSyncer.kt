/*
 * Copies the customer orders from the server client into ordersState, raising loadingState for the
 * duration, and does so only when enabled and syncState is ReadyState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.sync.client.apiClient

suspend fun syncCustomerOrders(
    enabled: Boolean,
    cvm: CustomerOrdersViewModel,
    syncState: MutableState<UiState>,
    loadingState: MutableState<Boolean>,
    ordersState: MutableState<List<Any?>>
) {
    if (!enabled || syncState.value != ReadyState) {
        return
    }
    loadingState.value = true
    val manager = cvm.multiKasirManager.apiClient
    // With no client, the loading flag is cleared before returning so it is not left set.
    if (manager == null) {
        loadingState.value = false
        return
    }
    val result = manager.getCustomerOrders()
    result.onSuccess { orders ->
        ordersState.value = orders.map { it }
    }
    loadingState.value = false
}
