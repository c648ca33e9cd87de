package id.selberel.pos.sync.cloud

import android.content.Context
import id.selberel.pos.util.DeviceLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Cloud sync of this device's data. It runs only under a licence in force (without one the app
 * shows "Butuh lisensi — aktifkan lisensi untuk lanjut sync"); the exchange itself is CloudServer's.
 */
object CloudSyncManager {
    /** One sync, given at most timeoutMs; true when it finished in time, false when skipped or late. */
    suspend fun syncWithTimeout(context: Context, timeoutMs: Long): Boolean {
        if (DeviceLicenseManager.getLicense(context) == null) return false
        return withTimeoutOrNull(timeoutMs) { withContext(Dispatchers.IO) { CloudServer.sync(context) } } ?: false
    }

    /** The text the cloud card shows for a sync error ("Gangguan: ..."): the error as it came. */
    @JvmStatic
    fun describeError(error: String): String = error

    /** syncWithTimeout under the name the customer-order payment calls (a sync before reading the order). */
    suspend fun syncNow(context: Context, timeoutMs: Long): Boolean = syncWithTimeout(context, timeoutMs)
}
