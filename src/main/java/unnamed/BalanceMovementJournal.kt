package unnamed

import androidx.room.util.getLastInsertedRowId
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Writes of `balance_movements` (the store's cash balance ledger) for BalanceMovementRecorder.record:
// balanceBefore/balanceAfter come from the ledger's running sum in the same write transaction.

/** Inserts one movement inside the caller's write transaction; balanceBefore is the ledger's current sum. */
fun insertBalanceMovement(
    connection: SQLiteConnection,
    type: String,
    amount: Double,
    description: String,
    referenceType: String?,
    referenceId: Long?,
    paymentMethod: String?,
    paymentMethodId: Long?,
    notes: String?,
    userId: Long?,
    shiftId: Long?,
    createdAt: Long,
): Long {
    val before = connection.sqlDouble("SELECT COALESCE(SUM(amount), 0.0) FROM balance_movements")
    connection.runSql(
        "INSERT INTO balance_movements (type, amount, balanceBefore, balanceAfter, referenceType, referenceId, " +
            "paymentMethod, paymentMethodId, description, notes, userId, shiftId, createdAt, deviceId, updatedAt) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, ?)",
        type, amount, before, before + amount, referenceType, referenceId, paymentMethod, paymentMethodId,
        description, notes, userId, shiftId, createdAt, System.currentTimeMillis(),
    )
    return getLastInsertedRowId(connection)
}

/** Binds each argument by its type (null, whole number, number, text) and steps the statement once. */
fun SQLiteConnection.runSql(sql: String, vararg args: Any?) {
    prepare(sql).use { it.bindAll(args); it.step() }
}

/** The first column of the first row as a number (0 when there is no row). */
fun SQLiteConnection.sqlDouble(sql: String, vararg args: Any?): Double =
    prepare(sql).use { it.bindAll(args); if (it.step() && !it.isNull(0)) it.getDouble(0) else 0.0 }

/** The first column of the first row as text (null when there is no row). */
fun SQLiteConnection.sqlText(sql: String, vararg args: Any?): String? =
    prepare(sql).use { it.bindAll(args); if (it.step() && !it.isNull(0)) it.getText(0) else null }

private fun SQLiteStatement.bindAll(args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> bindNull(i + 1)
            is Boolean -> bindLong(i + 1, if (value) 1L else 0L)
            is Long, is Int -> bindLong(i + 1, (value as Number).toLong())
            is Number -> bindDouble(i + 1, value.toDouble())
            else -> bindText(i + 1, value.toString())
        }
    }
}
