package id.selberel.pos.sync.server

// getDebtReportResponse: returns the debts the DAO reports as overdue at the
// current time.
internal suspend fun SelberelSyncServer.getDebtReportResponse(): Any {
    // The cutoff is the current epoch-millisecond time, so results shift between calls.
    val overdue = debtDao().findOverdueDebts(System.currentTimeMillis())
    return jsonResponse(overdue)
}
