package id.selberel.pos.sync.server

// getDebtsResponse: returns the full debt list across every customer.
internal suspend fun SelberelSyncServer.getDebtsResponse(): Any {
    // No filter or paging: every debt row goes into one response.
    val items = debtDao().findAllDebts()
    return jsonResponse(items)
}
