/*
 * Fetches from the database either the debt record tied to a transaction or the transaction's
 * customer, depending on kind.
 */
package unnamed

import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction

class CustomerLookup(
    private val database: SelberelDatabase,
    private val transaction: Transaction,
    private val kind: Int, // 0 looks up the transaction's debt, any other value its customer
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                database.customerDebtDao().getByTransactionId(transaction.id)
            }
            else -> {
                // A transaction without a customer id gives null here and no query is made.
                transaction.customerId?.let { database.customerDao().getById(it) }
            }
        }
    }
}
