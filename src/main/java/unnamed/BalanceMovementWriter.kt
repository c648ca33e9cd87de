package unnamed

import id.selberel.pos.data.dao.BalanceMovementDao
import id.selberel.pos.data.dao.CustomerDepositDao
import id.selberel.pos.data.database.SelberelDatabase

/**
 * The customer deposit repository (CustomerDepositViewModel.depositRepository): the deposit DAO, which
 * Kotlin callers name depositDao and the decompiled deposit screen reads as the field dao, and the
 * balance-movement journal its writes go through.
 */
class BalanceMovementWriter(@JvmField val dao: CustomerDepositDao, val recorder: BalanceMovementRecorder) {
    val depositDao: CustomerDepositDao get() = dao

    /**
     * Records the payment of [total] for order [orderId] as a balance movement ([header] its description, [note] its
     * note, [shiftId] the shift the money goes to).
     */
    suspend fun recordPayment(
        orderId: Long, total: Double, methodId: Long?, methodName: String?, shiftId: Long?, customerId: Long?,
        header: String?, note: String,
    ): Long = recorder.record(
        "ORDER_PAYMENT", total, header, "ORDER", orderId, methodId, methodName, note = note, shiftId = shiftId,
    )
}

/** The balance-movement journal: the database the movements are written in and its DAO. */
class BalanceMovementRecorder(val database: SelberelDatabase, val balanceMovementDao: BalanceMovementDao) {
    /**
     * Records a movement of [amount] (negative = money out) and returns its id. [paymentMethod] is
     * the method's name, or its payment_methods id (the sync server's Expense.paymentMethod() gives the id), whose name
     * is then looked up. [cashierId] is [userId] under the expense's name; [date] is the movement's
     * time (now when null). The supplier fields go into notes after [note]; [categoryId] and
     * [userName] have no column in balance_movements and are not stored.
     */
    suspend fun record(
        type: String,
        amount: Double,
        description: String?,
        referenceType: String? = null,
        referenceId: Long? = null,
        paymentMethodId: Long? = null,
        paymentMethod: Any? = null,
        categoryId: Any? = null,
        note: String? = null,
        shiftId: Long? = null,
        cashierId: Long? = null,
        userId: Long? = null,
        userName: String? = null,
        date: Long? = null,
        supplierName: String? = null,
        supplierNotes: String? = null,
    ): Long = androidx.room.util.performSuspending(database, false, true) { connection ->
        val methodId = paymentMethodId ?: (paymentMethod as? Number)?.toLong()
        val methodName = paymentMethod as? String
            ?: methodId?.let { id -> connection.sqlText("SELECT name FROM payment_methods WHERE id = ?", id) }
        val notes = listOfNotNull(
            note?.takeUnless { it.isBlank() },
            supplierName?.takeUnless { it.isBlank() }?.let { "Supplier: $it" },
            supplierNotes?.takeUnless { it.isBlank() },
        ).joinToString(" | ").ifBlank { null }
        insertBalanceMovement(
            connection, type, amount, description ?: type, referenceType, referenceId, methodName, methodId,
            notes, userId ?: cashierId, shiftId, date ?: System.currentTimeMillis(),
        )
    }
}
