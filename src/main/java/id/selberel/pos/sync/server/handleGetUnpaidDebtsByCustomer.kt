/*
 * Lists as JSON the unpaid debts of the customer whose id is read from the path after the
 * /api/debts/customer/ prefix.
 */
package id.selberel.pos.sync.server

import unnamed.d0

internal suspend fun SelberelSyncServer.handleGetUnpaidDebtsByCustomer(uri: String): Any {
    // Unlike the unit handlers, toLong throws NumberFormatException on a non-numeric id instead of
    // defaulting to 0.
    val customerId = uri.substringAfter("/api/debts/customer/").d0("/unpaid").toLong()
    val debts = customerDebtDao().findUnpaidByCustomer(customerId)
    return jsonResponse(debts)
}
