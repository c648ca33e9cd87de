package id.selberel.pos.sync.server

// getDebtResponse: looks up one debt by the id in the path and returns a
// not-found error when no row matches.
internal suspend fun SelberelSyncServer.getDebtResponse(path: String): Any {
    val id = parseId(path)
    val debt = debtDao().findById(id)
    // A missing row yields 404 rather than serializing null into the body.
    return if (debt == null) errorResponse(HttpStatusCode.NotFound, "Debt not found")
    else jsonResponse(debt)
}
