package id.selberel.pos.data.dao

import android.util.Log
import androidx.room.util.performSuspending
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.ReceivablesRefresh

/**
 * Sisa piutang (remaining receivable). The database companion (unnamed/AppFunctionHelper.getDatabase)
 * calls recalculate once after building a new SelberelDatabase; the test data reset runs its SQL
 * after deleting the debts. No caller reads a row of this type, so it declares no row properties.
 */
object SisaPiutang {
    // Each customer's currentDebt becomes the sum of remainingAmount over that customer's unpaid
    // customer_debts rows (0.0 when there are none). Only rows whose value changes are written and
    // get updatedAt (bound as a parameter) stamped.
    const val RECALCULATE_SQL: String =
        "UPDATE customers SET currentDebt = (SELECT COALESCE(SUM(cd.remainingAmount), 0.0) FROM customer_debts cd WHERE cd.customerId = customers.id AND cd.isPaid = 0), updatedAt = ? " +
            "WHERE currentDebt <> (SELECT COALESCE(SUM(cd.remainingAmount), 0.0) FROM customer_debts cd WHERE cd.customerId = customers.id AND cd.isPaid = 0)"

    /**
     * Returns at once. getDatabase may run on the main thread, so the update runs in a coroutine
     * on Dispatchers.IO, in one write transaction on refresh.database (opening it, and running any
     * migrations, if it is not open yet). A failure is logged, never thrown to the caller's thread.
     */
    @JvmStatic
    fun recalculate(refresh: ReceivablesRefresh) {
        val db = refresh.database
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                performSuspending(db, false, true) { _connection ->
                    val _stmt = _connection.prepare(RECALCULATE_SQL)
                    try {
                        _stmt.bindLong(1, System.currentTimeMillis())
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("SelberelDatabase", "Recalculating customers.currentDebt failed", e)
            }
        }
    }
}
