package unnamed

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.CoroutineScope

/** The IO block of PosDataCoroutine case 4: the transaction with this id, or null. */
class TransactionLoader(
    private val context: Context,
    private val transactionId: Long,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        SelberelDatabase.getInstance(context).transactionDao().getTransactionById(transactionId)
}
