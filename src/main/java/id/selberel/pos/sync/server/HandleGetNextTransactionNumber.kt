/*
 * Returns the next transaction document number, derived from the highest stored one, wrapped in a
 * map under "documentNumber".
 */
package id.selberel.pos.sync.server

import android.util.Log
import id.selberel.pos.util.DocumentNumberGenerator

suspend fun handleGetNextTransactionNumber(server: SelberelSyncServer): Any? {
    val currentMax = server.transactionDao().maxDocumentNumber()
    Log.d("SelberelSyncServer", "Current max document number: $currentMax")
    // Working out the next number is left to the generator, keyed by the transaction document
    // type.
    val nextNumber = server.documentNumberGenerator().generate(DocumentNumberGenerator.DocumentType.TRANSACTION, currentMax)
    Log.d("SelberelSyncServer", "Generated next transaction number: $nextNumber")
    val result = mapOf("documentNumber" to nextNumber)
    return server.toResponse(result)
}
