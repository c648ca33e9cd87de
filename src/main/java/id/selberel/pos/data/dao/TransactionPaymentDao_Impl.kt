/*
 * Stores and reads the payments of a split-payment transaction in `transaction_payments`. A single
 * insert adapter, built in `init`, holds the INSERT OR REPLACE SQL and the binding of each field.
 * It serves `insert` and `insertAll`, which each open their own write transaction, and the
 * companion's `write`/`writeAll`, which run on a caller's connection. `getByTransactionId` reads
 * rows back into `TransactionPayment` in `paymentOrder` order.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.TransactionPayment

/** TransactionPaymentDao in the shape Room generates (written by hand: the build has no Room annotation processor). */
public class TransactionPaymentDao_Impl(__db: RoomDatabase) : TransactionPaymentDao {
  /**
   * The database that each suspend member opens its connection on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfTransactionPayment: EntityInsertAdapter<TransactionPayment>

  init {
    this.__db = __db
    this.__insertAdapterOfTransactionPayment = object : EntityInsertAdapter<TransactionPayment>() {
      // An id of 0 becomes NULL through `nullif`, so SQLite assigns a new rowid. A non-zero id
      // replaces the row that already has it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `transaction_payments` (`id`,`transactionId`,`paymentMethodId`,`paymentMethodName`,`amount`,`paidAmount`,`changeAmount`,`paymentOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TransactionPayment) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.transactionId)
        val _tmpPaymentMethodId: Long? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPaymentMethodId)
        }
        // `paymentMethodName` is bound without a null branch, so the entity field must hold text.
        // `paymentMethodId` above may be NULL.
        statement.bindText(4, entity.paymentMethodName)
        statement.bindDouble(5, entity.amount)
        statement.bindDouble(6, entity.paidAmount)
        statement.bindDouble(7, entity.changeAmount)
        // `paymentOrder` is an `Int` widened to the `Long` that SQLite binding takes. The read
        // back below narrows it again with `toInt()`.
        statement.bindLong(8, entity.paymentOrder.toLong())
        statement.bindLong(9, entity.createdAt)
      }
    }
  }

  /**
   * Returns the rowid of the written row. For an id of 0 this is the newly assigned id, which a
   * caller needs in order to link further rows to it.
   */
  public override suspend fun insert(payment: TransactionPayment): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransactionPayment.insertAndReturnId(_connection, payment)
  }

  /**
   * All payments commit in one transaction, or none do. An empty list writes nothing.
   */
  public override suspend fun insertAll(payments: List<TransactionPayment>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTransactionPayment.insert(_connection, payments)
  }

  /**
   * The result is empty when the transaction has no payments. Equal `paymentOrder` values have no
   * defined relative order.
   */
  public override suspend fun getByTransactionId(transactionId: Long): List<TransactionPayment> {
    val _sql: String = "SELECT * FROM transaction_payments WHERE transactionId = ? ORDER BY paymentOrder ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, transactionId)
        // Column positions are looked up by name once before the loop, so `SELECT *` column order
        // does not matter. A missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTransactionId: Int = getColumnIndexOrThrow(_stmt, "transactionId")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentMethodName: Int = getColumnIndexOrThrow(_stmt, "paymentMethodName")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfChangeAmount: Int = getColumnIndexOrThrow(_stmt, "changeAmount")
        val _columnIndexOfPaymentOrder: Int = getColumnIndexOrThrow(_stmt, "paymentOrder")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<TransactionPayment> = mutableListOf()
        while (_stmt.step()) {
          val _item: TransactionPayment
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpTransactionId: Long = _stmt.getLong(_columnIndexOfTransactionId)
          // `paymentMethodId` is the only nullable column read back. Every other column is read as
          // if it always has a value.
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentMethodName: String = _stmt.getText(_columnIndexOfPaymentMethodName)
          val _tmpAmount: Double = _stmt.getDouble(_columnIndexOfAmount)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpChangeAmount: Double = _stmt.getDouble(_columnIndexOfChangeAmount)
          val _tmpPaymentOrder: Int = _stmt.getLong(_columnIndexOfPaymentOrder).toInt()
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = TransactionPayment(_tmpId, _tmpTransactionId, _tmpPaymentMethodId, _tmpPaymentMethodName, _tmpAmount, _tmpPaidAmount, _tmpChangeAmount, _tmpPaymentOrder, _tmpCreatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()

    /** insert's body on a given connection (DispatchingAction runs it inside a write). */
    @JvmStatic
    public fun write(dao: TransactionPaymentDao_Impl, payment: TransactionPayment, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfTransactionPayment.insertAndReturnId(connection, payment)

    /** insertAll's body on a given connection. */
    @JvmStatic
    public fun writeAll(dao: TransactionPaymentDao_Impl, payments: List<TransactionPayment>, connection: SQLiteConnection) {
      // Same as `insertAll`, but on the caller's connection. The caller decides commit or
      // rollback.
      dao.__insertAdapterOfTransactionPayment.insert(connection, payments)
    }
  }
}
