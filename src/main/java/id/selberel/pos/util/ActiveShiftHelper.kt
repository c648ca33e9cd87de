package id.selberel.pos.util

import android.content.Context
import id.selberel.pos.data.database.SelberelDatabase
import id.selberel.pos.sync.MultiKasirManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Finds the open shift a payment is booked to, in the shifts table (on a client device, the server's current one). */
object ActiveShiftHelper {
    /** The id of the open shift [target] names, or null when no such shift is open. */
    suspend fun activeShiftId(context: Context, target: DrawerTarget): Long? = withContext(Dispatchers.IO) {
        val api = MultiKasirManager.getInstance(context).takeIf { it.isClientMode() }?.getApiClient()
        if (api != null && target == DrawerTarget.Current) return@withContext api.getActiveShift(SessionManager(context).getUserId()).getOrNull()?.id
        val db = SelberelDatabase.getInstance(context).openHelper.readableDatabase
        val (sql, args) = when (target) {
            is DrawerTarget.Shift ->
                "SELECT id FROM shifts WHERE id = ? AND status = 'OPEN'" to arrayOf<Any?>(target.shiftId)
            DrawerTarget.Current ->
                "SELECT id FROM shifts WHERE status = 'OPEN' ORDER BY (userId = ?) DESC, openedAt DESC LIMIT 1" to
                    arrayOf<Any?>(SessionManager(context).getUserId())
        }
        db.query(sql, args).use { if (it.moveToFirst()) it.getLong(0) else null }
    }

    /** activeShiftId under the customer-order payment's name. */
    suspend fun getActiveShiftId(context: Context, target: DrawerTarget): Long? = activeShiftId(context, target)
}
