/*
 * Loads a transaction on the IO dispatcher and writes to Compose state either its number and
 * total, or its customer id or name.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionReferenceLoader(
    private val context: Context
) {
    suspend fun loadName(transactionId: Long?, nameLiveData: MutableState<Pair<String, Double>?>) {
        if (transactionId == null) {
            nameLiveData.value = null
            return
        }
        val transaction = withContext(Dispatchers.IO) {
            loadTransaction(context, transactionId)
        }
        nameLiveData.value = transaction?.let {
            // A transaction without a number shows as "#" plus its id, for example "#42".
            Pair(it.transactionNumber ?: "#$transactionId", it.total)
        }
    }

    suspend fun loadTotal(transactionId: Long?, totalLiveData: MutableState<Long?>, nameLiveData: MutableState<String?>) {
        // Returns early when there is no id or a value is already present, so filled state is
        // never overwritten.
        if (transactionId == null || totalLiveData.value != null) return
        if (!nameLiveData.value.isNullOrBlank()) return
        val transaction = withContext(Dispatchers.IO) {
            loadTransactionDetails(context, transactionId)
        }
        transaction?.let {
            // The customer id wins; the name is written only when there is no id and the name is
            // non-blank.
            if (it.customerId != null) {
                totalLiveData.value = it.customerId
            } else if (!it.customerName.isNullOrBlank()) {
                nameLiveData.value = it.customerName
            }
        }
    }
}
