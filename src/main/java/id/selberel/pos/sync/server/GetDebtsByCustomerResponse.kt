package id.selberel.pos.sync.server

// getDebtsByCustomerResponse: returns every debt for the customer whose id
// follows "/api/debts/customer/" in the path.
internal suspend fun SelberelSyncServer.getDebtsByCustomerResponse(path: String): Any {
    // Any suffix after the id, such as "/payments", makes toLong throw.
    val customerId = path.substringAfter("/api/debts/customer/").toLong()
    val items = debtDao().findDebtsByCustomer(customerId)
    return jsonResponse(items)
}
