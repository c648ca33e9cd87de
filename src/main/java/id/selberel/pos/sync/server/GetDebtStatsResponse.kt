/*
 * Builds the stats payload by running three separate count queries on the customer and debt DAOs
 * and returning their results as one JSON object.
 */
package id.selberel.pos.sync.server

// getDebtStatsResponse: single-object payload with three counts:
//
//   - activeCustomerCount
//   - customersWithDebtCount
//   - overdueDebtCount (as of now)
internal suspend fun SelberelSyncServer.getDebtStatsResponse(): Any {
    // Epoch milliseconds, passed to the debt DAO as the cutoff for which debts count as overdue.
    val now = System.currentTimeMillis()
    val sevenDays = now + 7L * 24L * 60L * 60L * 1000L
    val activeCustomers = customerDao().countActive()
    val customersWithDebt = customerDao().countWithDebt()
    val overdue = debtDao().countOverdue(now)
    // These map keys become the JSON field names, so renaming one changes the response.
    return jsonResponse(
        mapOf(
            "activeCustomerCount" to activeCustomers,
            "customersWithDebtCount" to customersWithDebt,
            "overdueDebtCount" to overdue,
        )
    )
}
