/*
 * Records a manual balance movement from a JSON body. A zero amount is rejected, and a negative
 * amount is rejected if it would overdraw the current balance. Otherwise the movement is written
 * through the recorder, and its new id is returned in a JSON map.
 */
package id.selberel.pos.sync.server

import unnamed.Session

internal suspend fun SelberelSyncServer.recordManualSaldoMovement(session: Session): Any? {
    val body = readBody(session)
    val req = gson.parse(SelberelSyncServer.ManualSaldoMovementRequest::class.java, body) as SelberelSyncServer.ManualSaldoMovementRequest
    // This is an exact comparison, so any non-zero amount passes here, however small.
    if (req.amount == 0.0) return errorResponse(13, "Jumlah tidak boleh 0")
    // Withdrawals must not take the balance below zero
    if (req.amount < 0) {
        val balance = balanceMovementDao.getBalance()
        // For example, a balance of 50,000 with an amount of -60,000 gives -10,000 and is
        // rejected, while -50,000 gives exactly 0 and passes.
        if (balance + req.amount < 0) return errorResponse(13, "Saldo tidak cukup")
    }
    val id = balanceMovementRecorder.record(
        type = req.type,
        amount = req.amount,
        description = req.description,
        supplierName = req.supplierName,
        supplierNotes = req.supplierNotes,
        referenceId = req.referenceId,
        userId = req.userId,
        paymentMethod = req.paymentMethod,
        note = req.notes
    )
    return jsonResponse(this, mapOf("id" to id, "success" to true))
}
