package unnamed

import id.selberel.pos.data.entity.Customer
import id.selberel.pos.sync.client.SyncApiClient

// Names PosDataCoroutine and the customer-order screens call on app classes, joined to their members.

/** The customer with this id from the server (getCustomer). */
suspend fun SyncApiClient.fetchCustomer(id: Long): Result<Customer?> = getCustomer(id)

/**
 * A customer order's status on the server: cancelling and the pickup (completeCustomerOrder: the server records the sale; the
 * order is paid before, so nothing is paid with it) have their own calls; other statuses have no endpoint.
 */
suspend fun SyncApiClient.updateOrderStatus(orderId: Long, status: String): Result<Boolean> = when (status) {
    "CANCELLED" -> cancelCustomerOrder(orderId)
    "COMPLETED" -> completeCustomerOrder(orderId, 0L, "", 0.0, null, null).map { it.success }
    else -> Result.failure(Exception("Status pesanan $status tidak bisa diubah dari kasir klien"))
}

/** The latest stock load of this salesperson (findLatestStockLoad), as PosDataCoroutine names it. */
suspend fun StockLoadViewModel.findWarehouseId(id: Long): Long? = findLatestStockLoad(id)

/** What remains of a stock load per product and variant (computeRemainingQuantities). */
suspend fun StockLoadViewModel.getStockMap(stockLoadId: Long): Map<Pair<Long, Long?>, Double> = computeRemainingQuantities(stockLoadId)
