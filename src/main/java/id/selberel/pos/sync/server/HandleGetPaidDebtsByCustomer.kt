/*
 * Returns a customer's paid debts, with the customer id taken from the request path.
 */
package id.selberel.pos.sync.server

suspend fun handleGetPaidDebtsByCustomer(uri: String, server: SelberelSyncServer): Any? {
    // Customer id sits between "/api/debts/customer/" and "/paid"
    val idStr = uri.substringAfter("/api/debts/customer/", uri).removeSuffix("/paid")
    // If the prefix is missing, the whole uri remains and toLong throws NumberFormatException.
    val customerId = idStr.toLong()
    val keys = server.customerDebtDao().findPaidByCustomer(customerId)
    return server.toResponse(keys)
}
