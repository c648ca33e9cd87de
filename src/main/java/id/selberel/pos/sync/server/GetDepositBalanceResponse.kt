package id.selberel.pos.sync.server

// getDepositBalanceResponse: returns the customer's deposit balance
// together with the customer id:
//
//   { "customerId": 3, "balance": 250.00 }
internal suspend fun SelberelSyncServer.getDepositBalanceResponse(path: String): Any {
    val customerId = parseId(path)
    val balance = depositDao().depositBalance(customerId)
    // Echoing the id lets a caller pair the balance with its customer.
    return jsonResponse(
        mapOf(
            "customerId" to customerId,
            "balance" to balance,
        )
    )
}
