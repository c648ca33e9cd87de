package unnamed

import id.selberel.pos.data.dao.ShiftDao
import id.selberel.pos.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The shift repository: the shifts DAO and the cash a shift's drawer should hold. */
class ShiftRepository(@JvmField val database: SelberelDatabase) {
    val shiftDao: ShiftDao get() = database.shiftDao()

    /** The cash a shift's drawer should hold ([balance]). */
    class CashDrawerBalance(@JvmField val shiftId: Long, @JvmField val balance: Double)

    /**
     * The drawer of shift [shiftId] as the home screen counts it (opening cash, plus its sales, less its
     * cash expenses), plus the cash debt payments booked to it; null for an unknown shift.
     */
    suspend fun getCashDrawerBalance(shiftId: Long): CashDrawerBalance? = withContext(Dispatchers.IO) {
        val db = database.openHelper.readableDatabase
        fun sum(sql: String): Double = db.query(sql, arrayOf<Any?>(shiftId)).use { if (it.moveToFirst()) it.getDouble(0) else 0.0 }
        val opening = db.query("SELECT openingCash FROM shifts WHERE id = ?", arrayOf<Any?>(shiftId))
            .use { if (it.moveToFirst()) it.getDouble(0) else null } ?: return@withContext null
        val sales = sum("SELECT COALESCE(SUM(totalAmount), 0) FROM transactions WHERE shiftId = ? AND (type IS NULL OR type = 'SALE')")
        val debtPayments = sum("SELECT COALESCE(SUM(amount), 0) FROM customer_debt_payments WHERE shiftId = ? AND paymentMethod = 'Cash'")
        val expenses = sum("SELECT COALESCE(SUM(amount), 0) FROM expenses WHERE shiftId = ? AND isNonCash = 0")
        CashDrawerBalance(shiftId, opening + sales + debtPayments - expenses)
    }
}
