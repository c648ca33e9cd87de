package id.selberel.pos.sync.server

// getDebtPaymentsResponse: returns the payments recorded for the debt whose
// id sits between "/api/debts/" and "/payments".
internal suspend fun SelberelSyncServer.getDebtPaymentsResponse(path: String): Any {
    // For "/api/debts/12/payments" this yields 12; a non-numeric segment throws
    // NumberFormatException.
    val id = path
        .substringAfter("/api/debts/")
        .removeSuffix("/payments")
        .toLong()
    val items = paymentDao().findPaymentsByDebt(id)
    return jsonResponse(items)
}
