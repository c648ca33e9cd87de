/*
 * Returns the debts the DAO judges overdue as of the current time.
 */
package id.selberel.pos.sync.server

suspend fun handleGetOverdueDebts(server: SelberelSyncServer): Any? {
    val keys = server.customerDebtDao().findOverdue(System.currentTimeMillis())
    return server.toResponse(keys)
}
