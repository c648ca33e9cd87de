/*
 * Writes the rows recording which batches a sale consumed into `transaction_batch_usages`. One
 * insert adapter, built once in `init`, holds the SQL and the binding of each entity's fields.
 * `insertAll` runs it in its own write transaction through Room's `performSuspending`. `writeAll`
 * runs the same adapter on a connection the caller supplies, which lets the rows join a larger
 * write.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.TransactionBatchUsage

/** TransactionBatchUsageDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class TransactionBatchUsageDao_Impl(__db: RoomDatabase) : TransactionBatchUsageDao {
  /**
   * The database that `insertAll` opens its write transactions on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfTransactionBatchUsage: EntityInsertAdapter<TransactionBatchUsage>

  init {
    this.__db = __db
    this.__insertAdapterOfTransactionBatchUsage = object : EntityInsertAdapter<TransactionBatchUsage>() {
      // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a new rowid. Any other id
      // replaces the existing row with that id because of OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `transaction_batch_usages` (`id`,`transactionId`,`transactionItemId`,`batchId`,`productId`,`variantId`,`quantity`,`costPrice`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TransactionBatchUsage) {
        // Bind positions are 1-based and follow the column list of the query above, so a column
        // added there needs its bind here at the matching position.
        statement.bindLong(1, entity.id)
        // Nullable references are bound as SQL NULL instead of a number.
        val _tmpTransactionId: Long? = entity.transactionId
        if (_tmpTransactionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpTransactionId)
        }
        val _tmpTransactionItemId: Long? = entity.transactionItemId
        if (_tmpTransactionItemId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpTransactionItemId)
        }
        statement.bindLong(4, entity.batchId)
        statement.bindLong(5, entity.productId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVariantId)
        }
        statement.bindDouble(7, entity.quantity)
        statement.bindDouble(8, entity.costPrice)
        statement.bindLong(9, entity.createdAt)
      }
    }
  }

  /**
   * Arguments (false, true) mean a writable connection inside a transaction, so all rows commit
   * together or none do. An empty list writes nothing.
   */
  public override suspend fun insertAll(usages: List<TransactionBatchUsage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransactionBatchUsage.insert(_connection, usages)
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** insertAll's body on a given connection (DispatchingAction runs it inside a write). */
    @JvmStatic
    public fun writeAll(dao: TransactionBatchUsageDao_Impl, usages: List<TransactionBatchUsage>, connection: SQLiteConnection) {
      // Opens no transaction of its own. The caller's connection must be writable, and the caller
      // owns commit and rollback.
      dao.__insertAdapterOfTransactionBatchUsage.insert(connection, usages)
    }
  }
}
