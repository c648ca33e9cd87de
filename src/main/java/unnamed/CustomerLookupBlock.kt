package unnamed

import android.content.Context
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.Transaction
import kotlinx.coroutines.CoroutineScope

/**
 * The block withContext(Dispatchers.IO, CustomerLookup2(...)) runs: the transaction's customer, from
 * the server when [fromServer] (null without a connection or on a failed call), else from the local
 * database; null for a transaction without a customer. [continuation] is the decompiled trailing null
 * and is not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CustomerLookup2(
    transaction: Transaction,
    fromServer: Boolean,
    context: Context,
    continuation: Any?,
): suspend CoroutineScope.() -> Customer? = { CustomerLookup2(transaction, fromServer, context).lookup() }
