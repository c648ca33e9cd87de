/*
 * Returns the customer debts that findUnpaid reports, as a JSON response.
 */
package id.selberel.pos.sync.server

internal suspend fun SelberelSyncServer.handleGetUnpaidDebts(): Any {
    val debts = customerDebtDao().findUnpaid()
    return jsonResponse(debts)
}
