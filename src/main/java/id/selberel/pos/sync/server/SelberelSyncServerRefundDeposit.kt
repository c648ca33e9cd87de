/*
 * Refunds a deposit claim. It parses the refund request and passes every field to the deposit
 * repository. The repository's Result is mapped to a JSON response that carries the new entry id
 * on success, or error code 13 with the failure message.
 */
package id.selberel.pos.sync.server

import unnamed.Session

internal suspend fun SelberelSyncServer.refundDeposit(session: Session): Any? {
    val body = readBody(session)
    val req = gson.parse(SelberelSyncServer.DepositRefundRequest::class.java, body) as SelberelSyncServer.DepositRefundRequest

    // No field is validated here, and the request goes to the repository as parsed. A failure
    // without a message falls back to a fixed text.
    return depositRepository.refundDeposit(
        claimId = req.claimId,
        refundAmount = req.refundAmount,
        refundTransactionId = req.refundTransactionId,
        refundPaymentMethod = req.refundPaymentMethod,
        refundedBy = req.refundedBy,
        approvedBy = req.approvedBy,
        approvalPin = req.approvalPin,
        approvalNotes = req.approvalNotes,
        refundNote = req.refundNote,
        shiftId = req.shiftId,
        paymentMethodId = req.paymentMethodId
    ).fold(
        onSuccess = { entryId ->
            jsonResponse(this, mapOf("entryId" to entryId, "success" to true))
        },
        onFailure = { t ->
            errorResponse(13, t.message ?: "Refund gagal")
        }
    )
}
