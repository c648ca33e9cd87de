/*
 * Finds the customer linked to a transaction. In multi-cashier mode it asks the API client;
 * otherwise it reads the local database.
 */
package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Transaction
import id.selberel.pos.sync.MultiKasirManager

class CustomerLookup2(
    private val transaction: Transaction,
    private val multiKasirEnabled: Boolean,
    private val context: Context
) {
    suspend fun lookup(): id.selberel.pos.data.entity.Customer? {
        // A transaction without a customer id returns null before either source is queried.
        val customerId = transaction.customerId ?: return null
        return if (multiKasirEnabled) {
            // A failed remote call yields no customer
            MultiKasirManager.getInstance(context).getApiClient()?.getCustomer(customerId.toLong())?.getOrNull()
        } else {
            SelberelDatabase.getInstance(context).customerDao().getById(customerId.toLong())
        }
    }
}
