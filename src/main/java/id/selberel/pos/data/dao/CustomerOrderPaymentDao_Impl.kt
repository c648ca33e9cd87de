/*
 * Runs CustomerOrderPaymentDao on a RoomDatabase. The insert goes through a positional bind
 * adapter inside a write transaction. Each read prepares its own SELECT on a read-only connection
 * and closes the statement in finally. Whole-row reads map through readCustomerOrderPayment by
 * column name, but the date-range report reads its joined columns by position.
 */
package id.selberel.pos.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.CustomerOrderPayment

/** CustomerOrderPaymentDao on the Room runtime, in the shape Room's Kotlin code generation gives. */
class CustomerOrderPaymentDao_Impl(__db: RoomDatabase) : CustomerOrderPaymentDao {
  private val __db: RoomDatabase = __db

  /**
   * Twelve placeholders in column order. nullif(?, 0) makes an id of 0 insert as NULL so SQLite
   * picks the id, and OR REPLACE overwrites a row that conflicts on a unique key.
   */
  private val __insertAdapterOfCustomerOrderPayment: EntityInsertAdapter<CustomerOrderPayment> = object : EntityInsertAdapter<CustomerOrderPayment>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `customer_order_payments` (`id`,`orderId`,`amount`,`paymentMethodId`,`paymentMethodName`,`notes`,`createdAt`,`transactionId`,`appliedAmount`,`paymentCustomerId`,`paymentNote`,`shiftId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: CustomerOrderPayment) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.orderId)
      statement.bindDouble(3, entity.amount)
      val _tmpPaymentMethodId = entity.paymentMethodId
      if (_tmpPaymentMethodId == null) statement.bindNull(4) else statement.bindLong(4, _tmpPaymentMethodId)
      val _tmpPaymentMethodName = entity.paymentMethodName
      if (_tmpPaymentMethodName == null) statement.bindNull(5) else statement.bindText(5, _tmpPaymentMethodName)
      val _tmpNotes = entity.notes
      if (_tmpNotes == null) statement.bindNull(6) else statement.bindText(6, _tmpNotes)
      statement.bindLong(7, entity.createdAt)
      val _tmpTransactionId = entity.transactionId
      if (_tmpTransactionId == null) statement.bindNull(8) else statement.bindLong(8, _tmpTransactionId)
      // appliedAmount is bound apart from amount, so both figures are stored exactly as the caller
      // set them; nothing here checks one against the other.
      statement.bindDouble(9, entity.appliedAmount)
      val _tmpPaymentCustomerId = entity.paymentCustomerId
      if (_tmpPaymentCustomerId == null) statement.bindNull(10) else statement.bindLong(10, _tmpPaymentCustomerId)
      val _tmpPaymentNote = entity.paymentNote
      if (_tmpPaymentNote == null) statement.bindNull(11) else statement.bindText(11, _tmpPaymentNote)
      val _tmpShiftId = entity.shiftId
      if (_tmpShiftId == null) statement.bindNull(12) else statement.bindLong(12, _tmpShiftId)
    }
  }

  /**
   * Returns the inserted payment's row id, which is the assigned id when the payment had id 0.
   */
  override suspend fun insert(payment: CustomerOrderPayment): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfCustomerOrderPayment.insertAndReturnId(_connection, payment)
      }

  /**
   * Payments taken in one shift, oldest first. Rows with equal createdAt have no fixed order among
   * themselves, unlike getByOrderId, which breaks ties by id. Rows whose shiftId is NULL never
   * match.
   */
  override suspend fun getByShiftId(shiftId: Long): List<CustomerOrderPayment> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM customer_order_payments WHERE shiftId = ? ORDER BY createdAt ASC")
        try {
          _stmt.bindLong(1, shiftId)
          val _result = mutableListOf<CustomerOrderPayment>()
          while (_stmt.step()) _result.add(readCustomerOrderPayment(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * An order's payments in time order with id breaking ties; for example, two payments at
   * createdAt 700 come back as id 3 then id 4.
   */
  override suspend fun getByOrderId(orderId: Long): List<CustomerOrderPayment> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM customer_order_payments WHERE orderId = ? ORDER BY createdAt ASC, id ASC")
        try {
          _stmt.bindLong(1, orderId)
          val _result = mutableListOf<CustomerOrderPayment>()
          while (_stmt.step()) _result.add(readCustomerOrderPayment(_stmt))
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Payments whose createdAt lies between startDate and endDate, newest first; BETWEEN includes
   * both ends, so 1000 to 2000 includes payments at 1000 and at 2000. The INNER JOIN drops any
   * payment whose order row is not found.
   */
  override suspend fun getOrderPaymentsWithOrder(startDate: Long, endDate: Long): List<CustomerOrderPaymentWithOrder> =
      performSuspending(__db, true, false) { _connection ->
        val _stmt = _connection.prepare("""
            SELECT p.id, p.orderId, p.amount, p.paymentMethodId, p.paymentMethodName, p.notes,
                p.createdAt AS paymentDate, o.orderNumber, o.customerName
            FROM customer_order_payments p
            INNER JOIN customer_orders o ON p.orderId = o.id
            WHERE p.createdAt BETWEEN ? AND ?
            ORDER BY p.createdAt DESC
        """)
        try {
          _stmt.bindLong(1, startDate)
          _stmt.bindLong(2, endDate)
          val _result = mutableListOf<CustomerOrderPaymentWithOrder>()
          while (_stmt.step()) {
            // Columns are read by position, so the SELECT list and this constructor call must
            // change together. Index 6 is the createdAt aliased as paymentDate, and 7 and 8 are
            // the order's number and customer name.
            _result.add(CustomerOrderPaymentWithOrder(
                _stmt.getLong(0), _stmt.getLong(1), _stmt.getDouble(2),
                if (_stmt.isNull(3)) null else _stmt.getLong(3),
                if (_stmt.isNull(4)) null else _stmt.getText(4),
                if (_stmt.isNull(5)) null else _stmt.getText(5),
                _stmt.getLong(6), _stmt.getText(7), _stmt.getText(8)))
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  public companion object
}
