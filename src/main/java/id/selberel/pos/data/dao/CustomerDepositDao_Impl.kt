/*
 * Implements CustomerDepositDao over a Room database for the customer_deposits table. Inserts go
 * through the adapter in a write transaction. Balances and totals are SQL sums, computed by
 * balanceOf and shiftCashTotal. getBalance reads once through performSuspending, while
 * getBalanceLive and the other LiveData members use the invalidation tracker and recompute when
 * customer_deposits changes. Row lists come from list, which backs both the getByCustomer flow and
 * the one-shot history queries.
 */
package id.selberel.pos.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerDeposit
import unnamed.QueryFlow

/** CustomerDepositDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class CustomerDepositDao_Impl(__db: RoomDatabase) : CustomerDepositDao {
  private val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE overwrites a conflicting row, and an id of 0 binds as NULL through nullif so
   * the database assigns the id.
   */
  private val __insertAdapterOfCustomerDeposit: EntityInsertAdapter<CustomerDeposit> = object : EntityInsertAdapter<CustomerDeposit>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_deposits` (`id`,`customerId`,`type`,`amount`,`balanceBefore`,`balanceAfter`,`paymentMethod`,`paymentMethodId`,`transactionId`,`transactionNumber`,`shiftId`,`description`,`notes`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerDeposit) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.customerId)
      // type is bound as non-null text. shiftCashTotal filters on it with the values TOP_UP and
      // REFUND.
      statement.bindText(3, entity.type)
      statement.bindDouble(4, entity.amount)
      statement.bindDouble(5, entity.balanceBefore)
      statement.bindDouble(6, entity.balanceAfter)
      val _tmpPaymentMethod = entity.paymentMethod
      if (_tmpPaymentMethod == null) statement.bindNull(7) else statement.bindText(7, _tmpPaymentMethod)
      val _tmpPaymentMethodId = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(8) else statement.bindLong(8, _tmpPaymentMethodId)
      val _tmpTransactionId = entity.transactionId
      if (_tmpTransactionId == null) statement.bindNull(9) else statement.bindLong(9, _tmpTransactionId)
      val _tmpTransactionNumber = entity.transactionNumber
      if (_tmpTransactionNumber == null) statement.bindNull(10) else statement.bindText(10, _tmpTransactionNumber)
      val _tmpShiftId = entity.shiftId
      if (_tmpShiftId == null) statement.bindNull(11) else statement.bindLong(11, _tmpShiftId)
      val _tmpDescription = entity.description
      if (_tmpDescription == null) statement.bindNull(12) else statement.bindText(12, _tmpDescription)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(13) else statement.bindText(13, _tmpNotes)
      statement.bindLong(14, entity.createdAt)
      val _tmpDeviceId = entity.deviceId
      if (_tmpDeviceId == null) statement.bindNull(15) else statement.bindText(15, _tmpDeviceId)
      statement.bindLong(16, entity.updatedAt)
    }
  }

  override suspend fun insert(deposit: CustomerDeposit): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerDeposit.insertAndReturnId(_connection, deposit)
      }

  /**
   * Sums every row of the customer, for example +100 and -30 give 70. COALESCE already turns no
   * rows into 0.0, and the elvis only covers a null from balanceOf.
   */
  override suspend fun getBalance(customerId: Long): Double =
      performSuspending(__db, true, false) { _connection -> balanceOf(_connection, customerId) ?: 0.0 }

  /**
   * Recomputes balanceOf on each change to customer_deposits, so the value follows every insert
   * for any customer.
   */
  override fun getBalanceLive(customerId: Long): LiveData<Double?> =
      __db.invalidationTracker.createLiveData(arrayOf("customer_deposits"), false) { _connection ->
        balanceOf(_connection, customerId)
      }

  /**
   * One entry per customer with at least one row; customers without deposit rows are absent rather
   * than listed with 0.0.
   */
  override fun getAllDepositBalances(): LiveData<List<CustomerDepositBalance>> =
      __db.invalidationTracker.createLiveData(arrayOf("customer_deposits"), false) { _connection ->
        val _stmt = _connection.prepare("SELECT customerId, COALESCE(SUM(amount), 0.0) AS balance FROM customer_deposits GROUP BY customerId")
        try {
          val _result = mutableListOf<CustomerDepositBalance>()
          while (_stmt.step()) _result.add(CustomerDepositBalance(_stmt.getLong(0), _stmt.getDouble(1)))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Sums all customers' signed amounts. With no rows, COALESCE gives 0.0 rather than null.
   */
  override fun getTotalOutstandingDeposit(): LiveData<Double?> =
      __db.invalidationTracker.createLiveData(arrayOf("customer_deposits"), false) { _connection ->
        val _stmt = _connection.prepare("SELECT COALESCE(SUM(amount), 0.0) FROM customer_deposits")
        try {
          if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
        } finally {
          _stmt.close()
        }
      }

  /**
   * Ties on createdAt are broken by id DESC, so rows with the same timestamp keep a stable order.
   */
  override fun getByCustomer(customerId: Long): QueryFlow<List<CustomerDeposit>> =
      QueryFlow.of(createFlow(__db, false, arrayOf("customer_deposits")) { _connection ->
        list(_connection, "SELECT * FROM customer_deposits WHERE customerId = ? ORDER BY createdAt DESC, id DESC") { it.bindLong(1, customerId) }
      })

  override suspend fun getHistoryByCustomer(customerId: Long): List<CustomerDeposit> =
      performSuspending(__db, true, false) { _connection ->
        list(_connection, "SELECT * FROM customer_deposits WHERE customerId = ? ORDER BY createdAt DESC, id DESC") { it.bindLong(1, customerId) }
      }

  /**
   * Oldest first, ties broken by id ASC, the reverse of the history order.
   */
  override suspend fun getByTransactionId(transactionId: Long): List<CustomerDeposit> =
      performSuspending(__db, true, false) { _connection ->
        list(_connection, "SELECT * FROM customer_deposits WHERE transactionId = ? ORDER BY createdAt ASC, id ASC") { it.bindLong(1, transactionId) }
      }

  /**
   * Sums TOP_UP rows of the shift through shiftCashTotal.
   */
  override suspend fun getTotalDeposits(shiftId: Long, cashMethodId: Long): Double =
      performSuspending(__db, true, false) { _connection -> shiftCashTotal(_connection, "TOP_UP", shiftId, cashMethodId) }

  override suspend fun getTotalRefunds(shiftId: Long, cashMethodId: Long): Double =
      performSuspending(__db, true, false) { _connection -> shiftCashTotal(_connection, "REFUND", shiftId, cashMethodId) }

  /**
   * Rows without a paymentMethodId count as cash along with those matching cashMethodId. ABS makes
   * each amount positive whatever its sign, so REFUND rows of -20 and -5 give 25. No matching rows
   * gives 0.0.
   */
  private fun shiftCashTotal(connection: SQLiteConnection, type: String, shiftId: Long, cashMethodId: Long): Double {
    val _stmt = connection.prepare("SELECT COALESCE(SUM(ABS(amount)), 0.0) FROM customer_deposits WHERE type = ? AND shiftId = ? AND (paymentMethodId IS NULL OR paymentMethodId = ?)")
    try {
      _stmt.bindText(1, type)
      _stmt.bindLong(2, shiftId)
      _stmt.bindLong(3, cashMethodId)
      return if (_stmt.step()) _stmt.getDouble(0) else 0.0
    } finally {
      _stmt.close()
    }
  }

  /**
   * COALESCE turns an empty sum into 0.0, so the null branch is only reached if the statement
   * yields no row.
   */
  private fun balanceOf(connection: SQLiteConnection, customerId: Long): Double? {
    val _stmt = connection.prepare("SELECT COALESCE(SUM(amount), 0.0) FROM customer_deposits WHERE customerId = ?")
    try {
      _stmt.bindLong(1, customerId)
      return if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every row into a new list, empty when nothing matches, and closes the statement even if
   * reading throws.
   */
  private fun list(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit): List<CustomerDeposit> {
    val _stmt = connection.prepare(sql)
    try {
      bind(_stmt)
      val _result = mutableListOf<CustomerDeposit>()
      while (_stmt.step()) _result.add(readCustomerDeposit(_stmt))
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
