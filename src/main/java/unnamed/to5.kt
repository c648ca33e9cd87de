package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation

/**
 * androidx.room.util.DBUtil as the compiled build named it: j = performSuspending (from Java with
 * the continuation first, as DatabaseCalls.perform; from Kotlin as a suspend call), i =
 * performInTransactionSuspending. Blocks get the connection wrapped as DatabaseConnection / ms7.
 */
object to5 {
    @JvmStatic
    fun j(continuation: Continuation<*>, block: (Any?) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        DatabaseCalls.perform(continuation, block, db, isReadOnly, inTransaction)

    @JvmStatic
    suspend fun <R> j(block: (ms7) -> R, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction) { connection -> block(DatabaseConnection.of(connection)) }

    @JvmStatic
    suspend fun <R> i(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}
