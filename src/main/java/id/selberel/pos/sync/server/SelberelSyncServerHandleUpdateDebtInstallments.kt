/*
 * Replaces a debt's installments with the body's list, stamped with the current time, or returns
 * error 16 when no debt has that id.
 */
package id.selberel.pos.sync.server

import unnamed.u26

internal suspend fun SelberelSyncServer.handleUpdateDebtInstallments(uri: String, session: u26): Any {
    // For "/api/debts/42/installments" this gives 42; a non-numeric id makes toLong throw.
    val debtId = uri
        .substringAfter("/api/debts/", uri)
        .substringBefore("/installments")
        .toLong()
    val body = readBody(session)
    val req = getJson(this).decode(SelberelSyncServer.UpdateInstallmentsRequest::class.java, body)
    val debt = getCustomerDebtDao(this).getById(debtId)
    if (debt == null) {
        return errorResponse(16, "Debt not found")
    }
    getCustomerDebtDao(this).updateInstallments(debtId, req.installments, System.currentTimeMillis())
    return successResponse("Installments updated")
}
