/*
 * Handles a payment on a customer debt. It takes the debt id from the request path, parses the
 * JSON body and checks that the debt exists. It then passes the payment to the debt repository,
 * tagged with the open shift of the person who received it.
 */
package id.selberel.pos.sync.server

import unnamed.Session

internal suspend fun SelberelSyncServer.recordDebtPayment(uri: String, session: Session): Any? {
    // Path has the form /api/debts/{id}/payment
    val raw = uri.substringAfter("/api/debts/").substringBefore("/payment")
    // This conversion throws if the path segment is not a whole number, and it runs before the try
    // block below, so that failure is not turned into an error response.
    val debtId = raw.toLong()
    val body = readBody(session)
    val req = gson.parse(SelberelSyncServer.DebtPaymentRequest::class.java, body) as SelberelSyncServer.DebtPaymentRequest
    val debtDao = customerDebtDao
    // A missing debt stops the request with error code 16 before anything is written.
    val debt = debtDao.getById(debtId) ?: return errorResponse(16, "Debt not found")
    // Only an IllegalArgumentException from recordPayment becomes error code 13, using its message
    // or the fixed fallback text; any other exception propagates.
    try {
        debtRepository.recordPayment(
            debtId,
            req.amount,
            req.paymentMethod,
            req.receivedBy,
            req.notes,
            paidBy = req.paidBy,
            shiftId = openShiftId(req.receivedBy),
        )
    } catch (ex: IllegalArgumentException) {
        return errorResponse(13, ex.message ?: "Pembayaran tidak valid")
    }
    return messageResponse("Payment recorded")
}
