/*
 * Checks, just before a payment, that the open order still exists and that the selected customer
 * still has the deposit balance and points the payment would use. It returns an Indonesian error
 * message for the first check that fails, or null when all pass. validate reads the current
 * database state each time. syncAndRevalidate first runs a cloud sync capped at 3000 ms and then
 * repeats validate on the IO dispatcher, so changes made on another device can be caught.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.sync.cloud.CloudSyncManager
import id.selberel.pos.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerBalanceValidator(
    private val orderId: Long?,
    private val database: SelberelDatabase,
    private val amount: Double,
    private val points: Long,
    private val customerLiveData: MutableState<Customer?>,
) {

    /** Returns pesan error, atau null kalau tetap aman. */
    suspend fun validate(): String? {
        // The customer id is read once from the Compose state, so both checks use the same id;
        // with no customer selected, both balance checks are skipped.
        val currentCustomerId = customerLiveData.value?.id
        if (orderId != null) {
            val order = database.openOrderDao().getOpenOrder(orderId)
            if (order == null) {
                return "Pesanan ini sudah dibayar atau dibatalkan di HP lain. Kembali ke daftar pesanan."
            }
        }
        // A zero or negative amount skips this check; for example, a balance of 50000 against an
        // amount of 75000 fails, while equal values pass.
        if (amount > 0.0 && currentCustomerId != null) {
            val live = database.customerDepositDao().getBalance(currentCustomerId)
            if (live < amount) {
                // The balance is read again for the message.
                val current = database.customerDepositDao().getBalance(currentCustomerId)
                return "Saldo deposit pelanggan berubah (mungkin dipakai di HP lain). " +
                    "Tersedia ${CurrencyFormatter.format(current)}, dibutuhkan ${CurrencyFormatter.format(amount)}."
            }
        }
        if (points > 0 && currentCustomerId != null) {
            // A customer that is not found counts as 0 points, so any positive redemption then
            // fails.
            val live = database.customerDao().getCustomer(currentCustomerId)?.points ?: 0L
            if (live < points) {
                // The points are read again for the message.
                val current = database.customerDao().getCustomer(currentCustomerId)?.points ?: 0L
                // Where the default locale groups digits with commas, 12500 is shown as 12.500
                // after the replace.
                return "Poin pelanggan berubah (mungkin ditukar di HP lain). " +
                    "Tersedia ${String.format("%,d", current).replace(",", ".")} poin, " +
                    "akan ditukar ${String.format("%,d", points).replace(",", ".")} poin."
            }
        }
        return null
    }

    suspend fun syncAndRevalidate(context: Context): String? {
        CloudSyncManager.syncWithTimeout(context, 3000L)
        return withContext(Dispatchers.IO) { validate() }
    }
}
