/*
 * Returns as JSON the debts findUpcoming gives for the window from now to one week ahead.
 */
package id.selberel.pos.sync.server

internal suspend fun SelberelSyncServer.handleGetUpcomingDebts(): Any {
    val now = System.currentTimeMillis()
    // One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000; the 7L keeps the product in
    // Long.
    val weekFromNow = now + 7L * 24 * 60 * 60 * 1000
    val debts = customerDebtDao().findUpcoming(now, weekFromNow)
    return jsonResponse(debts)
}
