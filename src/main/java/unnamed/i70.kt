package unnamed

import android.content.Context
import id.selberel.pos.util.printer.PrinterConnectionPool
import kotlinx.coroutines.CoroutineScope

/** Kind 3: keep-alive turned on opens the saved printer's connection and keeps it in the pool; a failure leaves it closed. */
class i70(private val context: Context, private val kind: Int, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            .getString("saved_printer_address", null) ?: return
        try {
            PrinterConnectionPool.release(PrinterConnectionPool.acquire(context, address, true, 1), true)
        } catch (e: Exception) {
        }
    }
}
