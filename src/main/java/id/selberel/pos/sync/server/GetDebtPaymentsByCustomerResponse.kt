package id.selberel.pos.sync.server

// getDebtPaymentsByCustomerResponse: returns the debt payments recorded for
// the customer whose id sits between "/api/debts/customer/" and "/payments",
// each with its debt and customer as the standalone history reads them.
internal suspend fun SelberelSyncServer.getDebtPaymentsByCustomerResponse(path: String): Any {
    // For "/api/debts/customer/7/payments" this yields 7; anything else left in the segment makes
    // toLong throw.
    val customerId = path
        .substringAfter("/api/debts/customer/")
        .removeSuffix("/payments")
        .toLong()
    val items = paymentDao().getAllPayments().filter { it.customerId == customerId }
    return jsonResponse(items)
}
