/*
 * Handles a deposit top-up by decoding the request, passing its fields to the deposit repository's
 * topUpDeposit, and turning the returned Result into a JSON success with the new entry id or an
 * error response.
 */
package id.selberel.pos.sync.server

import unnamed.u26

internal suspend fun SelberelSyncServer.handleTopUpDeposit(session: u26): Any {
    val body = readBody(session)
    val req = getJson(this).decode(SelberelSyncServer.DepositTopUpRequest::class.java, body)
    val repo = getDepositRepository(this)
    val result = repo.topUpDeposit(
        req.customerId,
        req.amount,
        req.sourceDepositId,
        req.newPurchaseCategoryName,
        req.newPurchaseHpp,
        req.newPurchaseSellPrice,
        req.notes,
        req.paymentMethod,
        req.referenceCode,
        shiftId = req.shiftId,
        paymentMethodId = req.paymentMethodId
    )
    // getOrThrow below runs only when no exception is held, so it cannot throw there.
    val err = result.exceptionOrNull()
    return if (err == null) {
        jsonResponse(this, mapOf(
            "entryId" to result.getOrThrow(),
            "success" to true
        ))
    } else {
        errorResponse(13, err.message ?: "Top up gagal")
    }
}
