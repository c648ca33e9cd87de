/*
 * Appends one row to balance_movements: it reads the current balance through the DAO, stores it as
 * balanceBefore and stores balanceBefore plus delta as balanceAfter.
 */
package unnamed

import id.selberel.pos.data.database.SelberelDatabase

/** The store balance ledger (balance_movements): one movement with the balance before and after it. */
class BalanceLedger(private val database: SelberelDatabase) {
    /**
     * reason fills the description column and note fills notes. createdAt and updatedAt share one
     * timestamp. For example, a balance of 50000 with delta -20000 stores 50000 and 30000.
     */
    suspend fun record(
        direction: String, delta: Double, reason: String, refType: String?, refId: Long?, paymentMethod: String?,
        paymentMethodId: Long?, note: String?, shiftId: Long?,
    ) {
        val before = database.balanceMovementDao().getBalance()
        val now = System.currentTimeMillis()
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO balance_movements (type, amount, balanceBefore, balanceAfter, referenceType, referenceId, paymentMethod, " +
                "paymentMethodId, description, notes, shiftId, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(direction, delta, before, before + delta, refType, refId, paymentMethod, paymentMethodId, reason, note, shiftId, now, now),
        )
    }
}
