package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager

// The transaction lookups TransactionReferenceLoader uses: one transaction by id, from the server
// on a client device (GET /api/transactions/{id}), else from the local database; null when absent.

/** The transaction with this id, or null. */
suspend fun loadTransaction(context: Context, transactionId: Long): Transaction? {
    val manager = MultiKasirManager.getInstance(context)
    if (manager.isClientMode()) {
        val client = manager.getApiClient() ?: return null
        return client.getTransactionById(transactionId).getOrNull()?.transaction
    }
    return SelberelDatabase.getInstance(context).transactionDao().getTransactionById(transactionId)
}

/** The transaction with this id for its customer fields (customerId, customerName), or null. */
suspend fun loadTransactionDetails(context: Context, transactionId: Long): Transaction? =
    loadTransaction(context, transactionId)

/** The receipt number (documentNumber), as id.selberel.pos.util.printer.transactionNumber. */
val Transaction.transactionNumber: String? get() = documentNumber

/** The amount to pay (totalAmount), as id.selberel.pos.util.printer.total. */
val Transaction.total: Double get() = totalAmount
