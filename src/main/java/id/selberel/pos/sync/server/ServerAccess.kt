package id.selberel.pos.sync.server

// Static-style accessors of SelberelSyncServer as the handler files call them (getX(this)).

internal fun getJson(server: SelberelSyncServer): SelberelSyncServer.JsonCodec = server.jsonParser
internal fun getCustomerDao(server: SelberelSyncServer) = server.customerDao
internal fun getCustomerOrderDao(server: SelberelSyncServer) = server.customerOrderDao
internal fun getCustomerDebtDao(server: SelberelSyncServer) = server.customerDebtDao
internal fun getExpenseDao(server: SelberelSyncServer) = server.expenseDao
internal fun jsonResponse(server: SelberelSyncServer, value: Any?) = server.jsonResponse(value)

/** Shift as handleOpenShift builds it: opener and opening balance; the outlet has no column. */
internal fun Shift(
    openedBy: Long,
    openingBalance: Double,
    openedAt: Long,
    status: String,
    outletId: String?,
): id.selberel.pos.data.entity.Shift =
    id.selberel.pos.data.entity.Shift(userId = openedBy, openingCash = openingBalance, openedAt = openedAt, status = status)

/** Ktor-style name one handler uses for NanoHTTPD's statuses. */
internal object HttpStatusCode {
    val NotFound: fi.iki.elonen.NanoHTTPD.Response.IStatus = fi.iki.elonen.NanoHTTPD.Response.Status.NOT_FOUND
    val BadRequest: fi.iki.elonen.NanoHTTPD.Response.IStatus = fi.iki.elonen.NanoHTTPD.Response.Status.BAD_REQUEST
}

internal fun getDepositRepository(server: SelberelSyncServer) = server.depositRepository
