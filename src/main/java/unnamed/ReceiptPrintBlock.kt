/*
 * Runs as a suspend block that ignores its scope and returns whatever PrintHelper.printReceipt
 * returns for the held context and transaction id.
 */
package unnamed

import android.content.Context
import id.selberel.pos.util.PrintHelper
import kotlinx.coroutines.CoroutineScope

/** The suspend block of ReceiptClickAction: PrintHelper.printReceipt(context, transactionId). */
class ReceiptPrintBlock(private val context: Context, private val transactionId: Long) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = PrintHelper.printReceipt(context, transactionId)
}
