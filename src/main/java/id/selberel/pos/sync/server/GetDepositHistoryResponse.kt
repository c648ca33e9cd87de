package id.selberel.pos.sync.server

// getDepositHistoryResponse: returns the customer's deposit transaction log.
internal suspend fun SelberelSyncServer.getDepositHistoryResponse(path: String): Any {
    val customerId = parseId(path)
    // The DAO's result is serialized unchanged, with no paging or filtering.
    val items = depositDao().depositHistory(customerId)
    return jsonResponse(items)
}
